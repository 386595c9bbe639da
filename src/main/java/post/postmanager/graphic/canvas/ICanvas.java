/*
 * Abstract Swing panel type for the canvases in which every member has a do-nothing default:
 * getters return null, setters, the constructor and paint do nothing, and isPrinted reports true.
 * A subclass overrides only the accessors it backs with its own fields, so calls to the others
 * have no effect.
 */
package post.postmanager.graphic.canvas;

import java.awt.Graphics;

import javax.swing.JPanel;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;

public abstract class ICanvas extends JPanel{

    public ICanvas(){

    }

    public void paint(Graphics g){

    }

    public Graphics getGraphics2(){
        return null;
    }

    public void setGraphics2(Graphics g){

    }

    public GraphicController getGraphicController(){
            return null;
    }

    public void setGraphicController(GraphicController graphicsControl){

    }

    public JPanel getPanel(){
        return null;
    }

    public void setPanel(JPanel panel){

    }

    public boolean isPrinted(){

        return true;
    }

    public void setIsPrinted(boolean isPrinted){

    }

    public AddressCanvas getAddressCanvas(){
        return null;
    }

    public void setAddressCanvas(AddressCanvas addressCanvas){

    }
}
