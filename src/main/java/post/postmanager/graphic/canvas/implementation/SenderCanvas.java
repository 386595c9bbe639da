/*
 * Reuses the label painting inherited from LabelCanvas but replaces how a single position is
 * drawn, because paint and repaintAddress call drawAddress on this object. Each position with an
 * address is crossed by two diagonals, then gets a "Sender" heading and the name, street, city and
 * number stacked beneath it, optionally with a QR image in one corner. The overridden printed flag
 * is copied into the parent's flag at the start of each drawAddress call. QR drawing is switched
 * on by the paper of graphic entry 1, while the corner comes from the paper of graphic entry 0.
 */
package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.List;

import javax.swing.ImageIcon;

import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.util.general.FontUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

/**
 * Canvas to draw sender's address
 */
public class SenderCanvas extends LabelCanvas {

    /**
     * Path to workspace
     */
    private String workspacePath;
    /**
     * Project which is painted
     */
    private Project project;
    /**
     * Inspection if is printed
     */
    private boolean isPrinted;

    /**
     * Constructor for object
     * @param workspacePath path for save
     * @param project actual project
     */
    public SenderCanvas(String workspacePath, Project project) {
        // The parent keeps the workspace path and project name for its own QR image lookup; this
        // class keeps its own copies for its overridden drawing.
        super(workspacePath, project.getProjectName());
        this.project = project;
        this.workspacePath = workspacePath;
    }



    /**
     * Overrode method to draw sender's address
     * @param list list of all positions
     * @param g used to draw on labels
     * @param g2 additional graphics, not used here
     * @param i number of position in some label
     * @param j number of position in some label
     */
    @Override
    public void drawAddress(List<Position> list, Graphics g, Graphics2D g2, int i, int j){
        // Calls through this object reach the overridden setter, so super is used to store the
        // flag in the parent's field, which its paint and doLineAcrossAddress read to pick black
        // or red versus white.
        super.setIsPrinted(isPrinted);
        super.repaint();
        g.setColor(Color.BLACK);
        if (list.get(i).getAddress() != null) {
            // Both diagonals span the whole position box, the same cross the parent draws only for
            // disabled positions, but here it is drawn for every position with an address.
            g.drawLine(list.get(i).getX(), list.get(i).getY(), list.get(i).getX() + list.get(i).getWidth(), list.get(i).getY() + list.get(i).getHeight());
            g.drawLine(list.get(i).getX() + list.get(i).getWidth(), list.get(i).getY(), list.get(i).getX(), list.get(i).getY() + list.get(i).getHeight());
            // The font size is computed by FontUtil with a starting value of 1, and rightSpace
            // then shifts every text line left of the position's X.
            int font = FontUtil.countFontForWord(list.get(i).getAddress(),
                    list.get(i), g, 1);
            int rightSpace = FontUtil.countLengthFromLine(list.get(i).getAddress(), list.get(i), g, font);
            g.setFont(new Font("SansSerif", Font.BOLD, font));
            int wordHeight = FontUtil.countHeightOfWord(g, g.getFont());
            int upSpace = FontUtil.countSpaceOnTopOfWord(list.get(i).getAddress(),
                    list.get(i), g, g.getFont());
            // With wordHeight 14, upSpace2 is 2, so a Receiver's lines sit at Y + upSpace plus 14,
            // 26, 40, 54 and 68.
            int upSpace2 = wordHeight / 7;
            g.drawString(LanguageUtil.findWord("Sender"), list.get(i).getX() - rightSpace, list.get(i).getY() + wordHeight + upSpace);
            // The class name must match exactly, so any other address type, including a subclass,
            // takes the else branch and shows only its name, placed at 2 * wordHeight with no
            // upSpace2 subtracted.
            if (list.get(i).getAddress().getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
                g.drawString(list.get(i).getAddress().getName() + " " + ((Receiver) list.get(i).getAddress()).getLastName(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 2 * wordHeight - upSpace2);
            } else {
                g.drawString(list.get(i).getAddress().getName(), list.get(i).getX() - rightSpace, list.get(i).getY() + wordHeight + upSpace + 1 * wordHeight);
            }
            g.drawString(list.get(i).getAddress().getAddress(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + (2 * wordHeight + wordHeight) - upSpace2);
            g.drawString(list.get(i).getAddress().getCity().getName(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 4 * wordHeight - upSpace2);

            g.drawString(list.get(i).getAddress().getNumber(), list.get(i).getX() - rightSpace, list.get(i).getY() + upSpace + 5 * wordHeight - upSpace2);
            if (project.getGraphicList()[1].getPaper().isQRCode()) {
                // place falls back to "upRight" when graphic entry 0 is null or its stored place
                // is the text "null".
                String place = "";
                if (project.getGraphicList()[1].getPaper().isQRCode()) {
                    if (project.getGraphicList()[0] != null) {
                        place = project.getGraphicList()[0].getPaper().getQRCodePlace();
                        if (place.equals("null")) {
                            place = "upRight";
                        }
                    } else {
                        place = "upRight";
                    }
                } else {
                    place = "upRight";
                }

                // The QR code is a square a quarter of the position's width, for example 50 px for
                // a width of 200.
                int positionForQRCodeInPaper = list.get(i).getWidth() / 4;
                // The file name joins the street without spaces or slashes and the city without
                // spaces, filtered by TextUtil, then ".png", under the workspace's QRCode folder.
                Image image = new ImageIcon(workspacePath + "/QRCode/" + TextUtil.removeAllASCIISymbolsFromString(list.get(i).getAddress().getAddress().replace(" ", "").replace("/", "") + list.get(i).getAddress().getCity().getName().replace(" ", "") + ".png")).getImage();
                // Any place other than the four corner names draws no image; for upRight with X
                // 100 and width 200 the image starts at x 250.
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
     * Getter for inspection
     * @return boolean is printed
     */
    @Override
    public boolean isPrinted() {
        return isPrinted;
    }

    /**
     * Setter for inspection (if is printed)
     * @param isPrinted boolean
     */
    @Override
    public void setIsPrinted(boolean isPrinted) {
        // Only this class's field is set here; the parent's field changes only when drawAddress
        // copies it across.
        this.isPrinted = isPrinted;
    }

}
