package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ImageIcon;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.model.Position;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.FontUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

/**
 * Class for drawing graphics used for label canvas
 */
public class LabelCanvas extends ICanvas {
    /**
     * Controller torn to graphic layer
     */
    private GraphicController graphicController;
    /**
     * Graphics used to specific rectangle
     */
    private Graphics g;
    /**
     * Defines if the label is printed
     */
    private boolean isPrinted = false;
    /**
     * Path to workspace, used to access generated QRCode images
     */
    private String workspacePath;
    /**
     * Actual name of project which is looked after
     */
    private String projectName;

    /**
     * Constructor of canvas
     *
     * @param workspacePath path to actual workspace
     * @param projectName   name of opened project
     */
    public LabelCanvas(String workspacePath, String projectName) {
        this.workspacePath = workspacePath;
        this.projectName = projectName;
    }

    /**
     * Method draw everything created. PAINT POSITIONS, LINES AND ADDRESSES
     *
     * @param g used to draw different lines and rectangles
     */
    @Override
    public void paint(Graphics g) {
        // The tooltip is set again on every paint, so it follows the current language.
        this.setToolTipText(LanguageUtil.findWord("HelpClick"));
        g.setFont(new Font("SansSerif", Font.BOLD, 15));
        g.setColor(Color.GRAY);
        // Painting order matters: gray background, white papers, guide lines, addresses, selection
        // and then crosses. Each step covers the previous one.
        g.fillRect(0, 0, graphicController.getCanvas().getWidth(), graphicController.getCanvas().getHeight());
        for (PaperView paperView : graphicController.getPaperList()) {
            if (paperView != null) {
                g.setColor(Color.WHITE);
                g.fillRect(paperView.getCoordinationX(), paperView.getCoordinationY(), paperView.getSizeX(), paperView.getSizeY());
            }
        }
        // Only one of "Horizontal" or "Vertical" can match.
        if (graphicController.getLine().equals("Horizontal")) {
            g.setColor(Color.BLACK);
            g.drawLine(0, graphicController.getY(), 1100, graphicController.getY());
            repaintCanvas(g);
        }if (graphicController.getLine().equals("Vertical")) {
            g.setColor(Color.BLACK);
            g.drawLine(graphicController.getX(), 0, graphicController.getX(), 900);
            repaintCanvas(g);
        }
        // Position grid and margin lines are drawn only after the controller reports the paper as
        // painted.
        if (graphicController.isIsPainted()) {
            // lengthX and lengthY position the margin lines.
            int lengthY = graphicController.getPaper().getSizeY() - graphicController.getPaper().getRightLength();
            int lengthX = graphicController.getPaper().getSizeX() - graphicController.getPaper().getUpLength();
            // When printing, grid lines are drawn in white so they vanish on the white paper and
            // only the addresses print.
            if (!isPrinted) {
                g.setColor(Color.BLACK);
            } else {
                g.setColor(Color.WHITE);
            }
            Collection<PaperView> paperList = graphicController.getPaperList();
            for (PaperView paper : paperList) {
                Collection<Position> positionList = paper.getPositionList();
                for (Position position : positionList) {
                    g.drawLine(paper.getCoordinationX(), position.getY(), paper.getCoordinationX() + paper.getSizeX(), position.getY());
                    g.drawLine(position.getX(), paper.getCoordinationY(), position.getX(), paper.getCoordinationY() + paper.getSizeY());
                }
                // Margin offsets come from the controller's current paper and are applied to every
                // paper in the list at its own origin.
                g.drawLine(paper.getCoordinationX(), paper.getCoordinationY() + lengthY, paper.getCoordinationX() + paper.getSizeX(), paper.getCoordinationY() + lengthY);
                g.drawLine(paper.getCoordinationX() + lengthX, paper.getCoordinationY(), paper.getCoordinationX() + lengthX, paper.getCoordinationY() + paper.getSizeY());
            }
        }
        // Addresses are drawn after the grid so their text lies on top of the grid lines.
        repaintAddress(g, null);
        repaintCanvas(g);
        // The green selection rectangle is drawn once, and then the controller's selection is
        // reset to zero. A later paint shows it again only if a new selection is set.
        if (graphicController.getX() > 0) {
            g.setColor(Color.GREEN);
            g.drawRect(graphicController.getX(), graphicController.getY(), graphicController.getLengthX(),
                    graphicController.getLengthY());
            graphicController.setX(0);
            graphicController.setY(0);
            graphicController.setLengthX(0);
            graphicController.setLengthY(0);
        }
        // Crosses over disabled positions are drawn last so they stay visible above any address
        // text.
        doLineAcrossAddress(g);
    }

    /**
     * Method draws the guide lines which separate the monitor
     *
     * @param g draws lines
     */
    public void repaintCanvas(Graphics g) {
        g.setColor(Color.WHITE);
        // This repeats the guide-line check from paint, using this component's coordinates. Stored
        // lines from getLineX and getLineY are always drawn over the full canvas.
        if (graphicController.getLine().equals("Vertical")) {
            g.setColor(Color.BLACK);
            g.drawLine(getX(), 0, getX(), graphicController.getCanvas().getHeight());
        }if (graphicController.getLine().equals("Horizontal")) {
            g.setColor(Color.BLACK);
            g.drawLine(0, getY(), graphicController.getCanvas().getWidth(), getY());
        }
        for (Integer i : graphicController.getLineX()) {
            g.setColor(Color.BLACK);
            g.drawLine(i, 0, i, graphicController.getCanvas().getHeight());
        }
        for (Integer j : graphicController.getLineY()) {
            g.setColor(Color.BLACK);
            g.drawLine(0, j, graphicController.getCanvas().getWidth(), j);
        }
    }

    /**
     * Method draw addresses in free and enabled positions of the actual paper
     * and marks these positions as used
     *
     * @param g used to draw on labels
     * @param g2 additional graphics passed on to drawing of addresses
     */
    public void addAddress(Graphics g, Graphics2D g2) {
        List<Position> list = null;
        if (graphicController.getPaper() != null) {
            if (graphicController.getPaper().getPositionList() != null) {
                // The position list is copied into an ArrayList for index access. The Position
                // objects are still the same ones, so setIsFree changes the paper itself.
                list = new ArrayList<>(graphicController.getPaper().getPositionList());
                g.setColor(Color.BLACK);
                for (int i = 0; i < list.size(); i++) {
                    // Only free, enabled positions that hold an address are filled. Marking them
                    // not free stops the next call from drawing them again and lets repaintAddress
                    // draw them on later paints.
                    if (list.get(i).isIsFree()) {
                        if (list.get(i).getAddress() != null && list.get(i).isIsEnable()) {
                           drawAddress(list, g, g2, i, i);
                           list.get(i).setIsFree(false);
                           }
                    }
                }
            }
        }
    }

    /**
     * Method draw addresses on positions when positions has address
     *
     * @param g used to draw on labels
     * @param g2 additional graphics passed on to drawing of addresses
     */
    public void repaintAddress(Graphics g, Graphics2D g2) {
        List<Position> list = null;
        for (PaperView paper : graphicController.getPaperList()) {
            if (paper != null) {
                if (paper.getPositionList() != null) {
                    // Every position not marked free is redrawn, on every paper. A used position
                    // without an address is skipped inside drawAddress.
                    list = new ArrayList<>(paper.getPositionList());
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isIsFree()) {
                            drawAddress(list, g, g2, i, i);
                            }
                    }
                }
            }
        }
    }

    /**
     * Method draws lines across addresses, which are in disabled positions
     *
     * @param g used to draw on labels
     */
    public void doLineAcrossAddress(Graphics g) {
        Collection<Position> list = null;
        g.setColor(Color.BLUE);
        for (PaperView paper : graphicController.getPaperList()) {
            if (paper != null) {
                list = paper.getPositionList();
                // The initial blue colour is always replaced: red crosses normally, white when
                // printing, so crosses do not print.
                g.setColor(Color.RED);
                if (isPrinted) {
                    g.setColor(Color.WHITE);
                }
                if (paper.getPositionList() != null) {
                    for(Position position : list){
                        if (!position.isIsEnable()) {
                            // The two diagonals corner to corner form an X over the whole position
                            // rectangle.
                            g.drawLine(position.getX(), position.getY(), position.getX() + position.getWidth(), position.getY() + position.getHeight());
                            g.drawLine(position.getX() + position.getWidth(), position.getY(), position.getX(), position.getY() + position.getHeight());
                        }
                    }
                }
            }
        }
    }

    /**
     * Method draw address of mail in specific position
     *
     * @param list list of all positions
     * @param g used to draw on labels
     * @param g2 additional graphics, not used here
     * @param i number of position in some label
     * @param j number of position in some label
     */
    public void drawAddress(List<Position> list, Graphics g, Graphics2D g2, int i, int j){
        g.setColor(Color.BLACK);
        if (list.get(i).getAddress() != null) {
            // The font size is fitted to the position, starting the search at 1. The left offset
            // is then computed for that size.
            int font = FontUtil.countFontForWord(list.get(i).getAddress(),
                        list.get(i), g, 1);
            int rightSpace = FontUtil.countLengthFromLine(list.get(i).getAddress(), list.get(i), g, font);
            g.setFont(new Font("SansSerif", Font.BOLD, font));
            int wordHeight = FontUtil.countHeightOfWord(g, g.getFont());
            int upSpace = FontUtil.countSpaceOnTopOfWord(list.get(i).getAddress(),
                        list.get(i), g, g.getFont());
            // Each following line is moved up by one more multiple of wordHeight/7. For example,
            // with wordHeight 14 the step is 2, so the fifth line sits at y + upSpace + 70 - 8.
            int upSpace2 = wordHeight / 7;
            // The check compares the exact class name, so only Receiver itself gets the gender and
            // last-name lines. Any other class, including a subclass, is shown as a company.
            if (list.get(i).getAddress().getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
                    g.drawString(LanguageUtil.findWord(((Receiver) list.get(i).getAddress()).getGender().toString()), list.get(i).getX() - rightSpace, list.get(i).getY() + wordHeight + upSpace);
                    g.drawString(list.get(i).getAddress().getName() + " " + ((Receiver) list.get(i).getAddress()).getLastName(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 2 * wordHeight - upSpace2);
                } else {
                    g.drawString(LanguageUtil.findWord("COMPANY"), list.get(i).getX() - rightSpace, list.get(i).getY() + wordHeight + upSpace);
                    g.drawString(list.get(i).getAddress().getName(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 2 * wordHeight);
                }
                g.drawString(list.get(i).getAddress().getAddress(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + (2 * wordHeight + wordHeight) - 2 * upSpace2);
                g.drawString(list.get(i).getAddress().getCity().getName(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 4 * wordHeight - 3 * upSpace2);
                g.drawString(list.get(i).getAddress().getNumber(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 5 * wordHeight - 4 * upSpace2);
                // The QR setting and its corner are taken from the first paper in the list and
                // applied to all positions.
                if (graphicController.getPaperList().get(0).isQRCode()) {
                    String place = graphicController.getPaperList().get(0).getQRCodePlace();
                    // The QR image is a square a quarter of the position width. A width of 200
                    // gives a 50 by 50 image in the chosen corner.
                    int positionForQRCodeInPaper = list.get(i).getWidth() / 4;
                    // The file name is the street with spaces and slashes removed plus the city
                    // without spaces, filtered by TextUtil. It must match the name used when the
                    // QR files were written.
                    Image image = new ImageIcon(workspacePath + "/" + projectName + "/QRCode/" + TextUtil.removeAllASCIISymbolsFromString(list.get(i).getAddress().getAddress().replace(" ", "").replace("/", "") + list.get(i).getAddress().getCity().getName().replace(" ", "") + ".png")).getImage();
                    // A place value other than the four corner names draws no image. Setting j has
                    // no effect outside this method.
                    if (place.equals("upRight")) {
                        int x = list.get(i).getX() + list.get(i).getWidth() - positionForQRCodeInPaper;
                        int y = list.get(i).getY();
                        g.drawImage(image, x, y, positionForQRCodeInPaper, positionForQRCodeInPaper, this);
                        j = 1;
                    } else if (place.equals("downRight")) {
                        int x = list.get(i).getX() + list.get(i).getWidth() - positionForQRCodeInPaper;
                        int y = list.get(i).getY() + list.get(i).getHeight() - positionForQRCodeInPaper;
                        g.drawImage(image, x, y, positionForQRCodeInPaper, positionForQRCodeInPaper, this);
                        j = 1;
                    } else if (place.equals("downLeft")) {
                        int x = list.get(i).getX();
                        int y = list.get(i).getY() + list.get(i).getHeight() - positionForQRCodeInPaper;
                        g.drawImage(image, x, y, positionForQRCodeInPaper, positionForQRCodeInPaper, this);
                        j = 1;
                    } else if (place.equals("upLeft")) {
                        int x = list.get(i).getX();
                        int y = list.get(i).getY();
                        g.drawImage(image, x, y, positionForQRCodeInPaper, positionForQRCodeInPaper, this);
                        j = 1;
                    }
                }
            }
    }

    /**
     * Getter for graphic which is used to draw on labels
     *
     * @return graphic
     */
    @Override
    public Graphics getGraphics2() {
        return g;
    }

    /**
     * Setter for graphic which is used to draw on mails
     *
     * @param g graphic
     */
    @Override
    public void setGraphics2(Graphics g) {
        this.g = g;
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
     * Getter for inspection if actual label is printed
     *
     * @return is printed
     */
    @Override
    public boolean isPrinted() {
        return isPrinted;
    }

    /**
     * Setter for boolean isPrinted
     *
     * @param isPrinted boolean if actual input is printed
     */
    @Override
    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }
}
