package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Collection;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.LanguageUtil;

/**
 * Class for drawing graphics used for sheet canvas
 */
public class SheetCanvas extends ICanvas {

    /**
     * Controller torn to graphic layer
     */
    private GraphicController graphicController;
    /**
     * Stored graphics of the sheet
     */
    private Graphics g;
    /**
     * Constant for LENGTH_NUMBER
     */
    private final int LENGTH_NUMBER = 34;
    /**
     * Constant for LENGTH_SYMBOL
     */
    private final int LENGTH_SYMBOL = 168;
    /**
     * Constant for LENGTH_ADDRESS
     */
    private final int LENGTH_ADDRESS = 148;
    /**
     * Constant for LENGTH_TYPE_OF_SENDING number
     */
    private final int LENGTH_TYPE_OF_SENDING = 60;
    /**
     * Constant for LENGTH_PRICE number
     */
    private final int LENGTH_PRICE = 57;
    /**
     * Constant for LENGTH_INFORMATION number
     */
    private final int LENGTH_INFORMATION = 85;
    /**
     * Left margin of the table on the paper
     */
    private final int WIDTH = 20;
    /**
     * Top margin of the table on the paper
     */
    private final int HEIGHT = 71;
    /**
     * Project which is painted
     */
    private Project project;

    /**
     * Constructor of Sheet canvas
     *
     * @param project project that is opened
     */
    public SheetCanvas(Project project) {
        this.project = project;
    }

    /**
     * OVERWRITE METHOD PAINT. DRAW TABLE IN CANVAS
     *
     * @param g draw table and text
     */
    @Override
    public void paint(Graphics g) {
        Collection<PaperView> paperList = graphicController.getPaperList();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (PaperView paperView : paperList) {
            Font font = new Font("SansSerif", Font.BOLD, 12);
            Font columnFont = new Font("SansSerif", Font.BOLD, 11);
            Font smallFont = new Font("SansSerif", Font.BOLD, 9);
            Font titleFont = new Font("SansSerif", Font.BOLD, 16);
            g.setColor(Color.WHITE);
            g.fillRect(paperView.getCoordinationX(), paperView.getCoordinationY(), paperView.getSizeX(), paperView.getSizeY());
            // The table starts 20 px from the paper's left edge and 71 px below its top.
            int startX = paperView.getCoordinationX() + WIDTH;
            int startY = paperView.getCoordinationY() + HEIGHT;
            // Column widths come from the LENGTH constants: 34+168+148+60+57+85 = 552 px in total.
            int lengthY = 60; // Height of row
            
            // The sender is cast to Receiver for the last name. A sender of another IAddress type
            // throws ClassCastException here.
            IAddress senderAddress = project.getSender();
            g.setColor(Color.BLACK);
            g.setFont(titleFont);
            // The title starts over the address column, at the summed width of the number and
            // symbol columns.
            g.drawString(LanguageUtil.findWord("PostSheet"), startX + LENGTH_NUMBER + LENGTH_SYMBOL, paperView.getCoordinationY() + 20);
            g.setFont(smallFont);
            g.drawString(LanguageUtil.findWord("Receiver"), startX, startY - 40);
            g.drawString(LanguageUtil.findWord("Sender"), startX, startY - 15);
            g.drawString(senderAddress.getName() + " " + 
                    ((Receiver)senderAddress).getLastName() + " " + 
                    senderAddress.getAddress() + " " + senderAddress.getNumber(), startX + 50, startY - 15);
            g.drawString(LanguageUtil.findWord("Cash"), startX + LENGTH_NUMBER + LENGTH_SYMBOL + WIDTH, startY);
            g.setFont(font);
            // The localized texts use '>' to split header lines. Each key must contain at least as
            // many parts as indexes read here (Id 2, Haeder 4, Price 2, Information 3), or the
            // split index fails.
            g.drawString(LanguageUtil.findWord("Id").split(">")[0], startX + 5, startY + 20);
            g.drawString(LanguageUtil.findWord("Id").split(">")[1], startX + 5, startY + 40);
            g.drawString(LanguageUtil.findWord("Symbol"), startX + LENGTH_NUMBER + 52, startY + 40);
            g.setFont(columnFont);
            g.drawString(LanguageUtil.findWord("Haeder").split(">")[0], startX + LENGTH_NUMBER + LENGTH_SYMBOL + 1, startY + 15);
            g.drawString(LanguageUtil.findWord("Haeder").split(">")[1], startX + LENGTH_NUMBER + LENGTH_SYMBOL + 21, startY + 30);
            g.drawString(LanguageUtil.findWord("Haeder").split(">")[2], startX + LENGTH_NUMBER + LENGTH_SYMBOL + 27, startY + 45);
            g.drawString(LanguageUtil.findWord("Haeder").split(">")[3], startX + LENGTH_NUMBER + LENGTH_SYMBOL + 7, startY + 60);
            g.setFont(font);
            g.drawString(LanguageUtil.findWord("Taking"), startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + 5, startY + 35);
            g.drawString(LanguageUtil.findWord("Price").split(">")[0], startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + 5, startY + 35);
            g.drawString(LanguageUtil.findWord("Price").split(">")[1], startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + 5, startY + 45);
            g.drawString(LanguageUtil.findWord("Information").split(">")[0], startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + LENGTH_PRICE + 10, startY + 20);
            g.drawString(LanguageUtil.findWord("Information").split(">")[1], startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + LENGTH_PRICE + 18, startY + 40);
            g.drawString(LanguageUtil.findWord("Information").split(">")[2], startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + LENGTH_PRICE + 16, startY + 60);
            
            // This draws 11 rows of 60 px each, 660 px in all. startY ends at paper top + 71 +
            // 660, which places the footer below the last row.
            for (int i = 0; i < 11; i++) {
                g.drawRect(startX, startY, LENGTH_NUMBER, lengthY);
                g.drawRect(startX + LENGTH_NUMBER, startY, LENGTH_SYMBOL, lengthY);
                g.drawRect(startX + LENGTH_NUMBER + LENGTH_SYMBOL, startY, LENGTH_ADDRESS, lengthY);
                g.drawRect(startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS, startY, LENGTH_TYPE_OF_SENDING, lengthY);
                g.drawRect(startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING, startY, LENGTH_PRICE, lengthY);
                g.drawRect(startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS + LENGTH_TYPE_OF_SENDING + LENGTH_PRICE, startY, LENGTH_INFORMATION, lengthY);
                startY += lengthY;
            }
            g.setFont(smallFont);
            g.drawString(LanguageUtil.findWord("PostCheck"), startX + LENGTH_NUMBER + LENGTH_SYMBOL + LENGTH_ADDRESS, startY + 20);
            // Addresses are drawn in smallFont, the font last set above. paintAddress sets no font of
            // its own.
            paintAddress(g, paperView);
        }
    }

    /**
     * Method draw addresses on possitions
     *
     * @param g used to draw on sheet
     * @param paper paper whose positions are drawn
     */
    public void paintAddress(Graphics g, PaperView paper) {
        // Text is placed relative to each position's own coordinates, not the table rows. The
        // first line is 10 px above the position y, and lines follow every 10 px.
        Collection<Position> positionList = paper.getPositionList();
        
        for(Position position : positionList){
            if (position.getAddress() != null) {
                IAddress address = position.getAddress();
                // As on labels, only the exact Receiver class gets the gender and full name. Other
                // types are shown as a company.
                if (address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
                    g.drawString(LanguageUtil.findWord(((Receiver) address).getGender().toString()), position.getX() + 5, position.getY() - 10);
                    g.drawString(address.getName() + " " + ((Receiver) address).getLastName(), position.getX() + 5, position.getY());
                } else {
                    g.drawString(LanguageUtil.findWord("COMPANY"), position.getX() + 5, position.getY() - 10);
                    g.drawString(address.getName(), position.getX() + 5, position.getY());
                }
                g.drawString(address.getAddress(), position.getX() + 5, position.getY() + 10);
                g.drawString(address.getCity().getName(), position.getX() + 5, position.getY() + 20);
                g.drawString(address.getNumber(), position.getX() + 5, position.getY() + 30);
            }
        }
    }

    /**
     * Getter of graphic controller
     *
     * @return graphic controller
     */
    @Override
    public GraphicController getGraphicController() {
        return graphicController;
    }

    /**
     * Setter for graphic controller
     *
     * @param graphicController object of graphic controller, which connects
     * logical ant graphic layers
     */
    @Override
    public void setGraphicController(GraphicController graphicController) {
        this.graphicController = graphicController;
    }

    /**
     * Getter for graphics
     *
     * @return stored graphic of the sheet
     */
    @Override
    public Graphics getGraphics2() {
        return g;
    }

    /**
     * Setter for graphic
     *
     * @param g graphic
     */
    @Override
    public void setGraphics2(Graphics g) {
        this.g = g;
    }

}
