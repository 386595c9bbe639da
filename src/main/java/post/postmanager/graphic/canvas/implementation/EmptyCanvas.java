/*
 * Paints a blank preview: it fills the graphic controller's whole canvas area grey, then draws
 * each paper view in the controller's paper list as a white rectangle at its coordinates and size.
 * setGraphicController must be called before the first paint, because paint reads the controller
 * without a null check.
 */
package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Graphics;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.paper.PaperView;

public class EmptyCanvas extends ICanvas {

    private GraphicController graphicController;
    private boolean isPrinted;

    public EmptyCanvas(){
        super();
    }

    public void paint(Graphics g){
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, graphicController.getCanvas().getWidth(), graphicController.getCanvas().getHeight());
        g.setColor(Color.WHITE);
        for (PaperView paperView : graphicController.getPaperList())
            g.fillRect(paperView.getCoordinationX(), paperView.getCoordinationY(), paperView.getSizeX(), paperView.getSizeY());
    }

    public GraphicController getGraphicController(){
        return graphicController;
    }

    public void setGraphicController(GraphicController graphicController){
        this.graphicController = graphicController;
    }

    public boolean isPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

}
