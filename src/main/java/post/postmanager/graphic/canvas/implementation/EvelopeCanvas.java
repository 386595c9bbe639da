/*
 * Previews envelopes one address at a time. A navigation bar of <<, <, a count field, > and >>
 * moves an index through the AddressCanvas item collection, where the first entry is the header
 * and each later one is a table item holding an address. actionPerformed changes the index,
 * findAddress resolves the address and the button states, and the repaint that follows runs paint.
 * Paint draws each paper with its envelope frame, the sender block in the first position and the
 * current address in every other one. A graphic controller whose papers are Evelope instances must
 * be set before the first paint.
 */
package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.paper.implementation.Evelope;
import post.postmanager.util.general.AddressUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

public class EvelopeCanvas extends ICanvas implements ActionListener {

    /**
     * Must be set before painting; paint reads its canvas size, paper and paper list.
     */
    private GraphicController graphicController;
    private JPanel previousAndLastPanel;
    private JPanel previousPanel;
    private JPanel nextPanel;
    private JPanel nextAndLastPanel;
    private JTextField addressCount;
    private JButton previousAndLastButton;
    private JButton previousButton;
    private JButton nextButton;
    private JButton nextAndLastButton;
    /**
     * Set only by findAddress, so it stays null until that runs; paint runs it whenever the
     * collection size differs from 1.
     */
    private IAddress currentAddress;
    private AddressCanvas addressCanvas;
    /**
     * Zero-based position among the addresses, with the header excluded; the count field shows it
     * plus one.
     */
    private int index = 0;
    private Project project;
    /**
     * When true, frame and position outlines are drawn white on the white paper, leaving only text
     * and QR images visible.
     */
    private boolean isPrinted = false;

    public EvelopeCanvas(Project project, AddressCanvas addressCanvas){
        super();
        this.project = project;
        this.addressCanvas = addressCanvas;
        // Buttons and the count field exist from here on, and paint uses them on every call.
        doPanel();
    }

    public void paint(Graphics g){
        // A size of exactly 1 means only the header is present; then all four buttons are disabled
        // and no address text is drawn.
        if(addressCanvas.getItemCollection().size() != 1) {
            // All buttons are enabled first, and findAddress then disables the pair that would
            // step past an end. With a header and one address, index 0 is both first and last, so
            // all four end up disabled.
            previousAndLastButton.setEnabled(true);
            previousButton.setEnabled(true);
            nextButton.setEnabled(true);
            nextAndLastButton.setEnabled(true);

            findAddress(addressCanvas.getItemCollection(), index);

            // The count shows position over address total: with four items (three addresses),
            // index 2 displays 3/3.
            if(addressCanvas.getItemCollection().size() > 1)
                addressCount.setText((index + 1) + "/" + (addressCanvas.getItemCollection().size() - 1));
            else
                addressCount.setText("0/0");
        }
        else{
            previousAndLastButton.setEnabled(false);
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
            nextAndLastButton.setEnabled(false);
            if(addressCanvas.getItemCollection().size() > 1)
                addressCount.setText((index + 1) + "/" + (addressCanvas.getItemCollection().size() - 1));
            else
                addressCount.setText("0/0");
        }
        previousAndLastPanel.repaint();
        previousButton.repaint();
        nextButton.repaint();
        nextAndLastPanel.repaint();

        g.setColor(Color.GRAY);
        g.fillRect(0, 0, graphicController.getCanvas().getWidth(), graphicController.getCanvas().getHeight());
        g.setColor(Color.WHITE);

        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Declared outside the paper loop and raised only in the sender branch, so only the first
        // position met across all papers gets the sender block. Every later position, on any
        // paper, gets the current address.
        int counter = 0;

        // The cast assumes the controller's paper is an Evelope. Only element 1 of the result is
        // read below, as the vertical offset of the envelope frame inside each paper.
        int[] coordination = AddressUtil.countCoordinationOfEvelope(graphicController.getPaper().getSizeX(), graphicController.getPaper().getSizeY(),
                ((Evelope)graphicController.getPaper()).getEvelopeX(), ((Evelope)graphicController.getPaper()).getEvelopeY());

        for(PaperView paperView : graphicController.getPaperList()){
            Collection<Position> positionList = paperView.getPositionList();
            g.setColor(Color.WHITE);
            g.fillRect(paperView.getCoordinationX(), paperView.getCoordinationY(), paperView.getSizeX(), paperView.getSizeY());
            if(isPrinted)
                g.setColor(Color.WHITE);
            else
                g.setColor(Color.BLACK);
            // Frame width and height come from the paper view's own Evelope size, so every paper
            // view must also be an Evelope.
            g.drawRect(paperView.getCoordinationX(), paperView.getCoordinationY() + coordination[1], ((Evelope)paperView).getEvelopeX(), ((Evelope)paperView).getEvelopeY());
            for(Position position : positionList){
                if(isPrinted)
                    g.setColor(Color.WHITE);
                else
                    g.setColor(Color.BLACK);

                g.drawRect(position.getX(), position.getY(), position.getWidth(), position.getHeight());
                // Text is always black, whatever isPrinted says.
                g.setColor(Color.BLACK);
                if(addressCanvas.getItemCollection().size() != 1) {
                    if (counter == 0) {//sender
                        g.drawString(LanguageUtil.findWord("Sender"), position.getX() + 5, position.getY() + 15);
                        // Exact class-name match: a Receiver shows first and last name, while
                        // anything else, including a subclass of Receiver, shows the name alone.
                        if(project.getSender().getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
                            g.drawString(project.getSender().getName() + " " + ((Receiver) project.getSender()).getLastName(), position.getX() + 5, position.getY() + 30);
                        else
                            g.drawString(project.getSender().getName(), position.getX() + 5, position.getY() + 30);
                        // Lines sit 15 px apart, all 5 px in from the left edge: label at +15,
                        // name +30, street address +45, city +60, number +75.
                        g.drawString(project.getSender().getAddress(), position.getX() + 5, position.getY() + 45);
                        g.drawString(project.getSender().getCity().getName(), position.getX() + 5, position.getY() + 60);
                        g.drawString(project.getSender().getNumber(), position.getX() + 5, position.getY() + 75);
                        ++counter;
                        if (paperView.getQRCodeForSender()) {
                            // The file name joins the address (spaces and slashes removed) with
                            // the city (spaces removed) and passes the result through TextUtil.
                            // The image is drawn 50 by 50 px, 2 px below the position box.
                            Image image = new ImageIcon(project.getWorkspace() + "/QRCode/" + TextUtil.removeAllASCIISymbolsFromString(project.getSender().getAddress().replace(" ", "").replace("/", "") + project.getSender().getCity().getName().replace(" ", "")) + ".png").getImage();
                            g.drawImage(image, position.getX(), position.getY() + position.getHeight() + 2, 50, 50, this);
                        }
                    } else {
                        // Receivers get their gender, translated by LanguageUtil, as the label;
                        // anything else is labelled as a company.
                        if (currentAddress.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
                            g.drawString(LanguageUtil.findWord(((Receiver) currentAddress).getGender().toString()), position.getX() + 5, position.getY() + 15);
                        else
                            g.drawString(LanguageUtil.findWord("COMPANY"), position.getX() + 5, position.getY() + 15);

                        if (currentAddress.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
                            g.drawString(currentAddress.getName() + " " + ((Receiver) currentAddress).getLastName(), position.getX() + 5, position.getY() + 30);
                        else
                            g.drawString(currentAddress.getName(), position.getX() + 5, position.getY() + 30);

                        g.drawString(currentAddress.getAddress(), position.getX() + 5, position.getY() + 45);
                        g.drawString(currentAddress.getCity().getName(), position.getX() + 5, position.getY() + 60);
                        g.drawString(currentAddress.getNumber(), position.getX() + 5, position.getY() + 75);

                        if (paperView.isQRCode()) {
                            // Receiver QR images come from a folder named after the project inside
                            // the workspace, unlike the sender's, and are drawn 50 by 50 px
                            // directly above the position box.
                            Image image = new ImageIcon(project.getWorkspace() + "/" + project.getProjectName() + "/QRCode/" + TextUtil.removeAllASCIISymbolsFromString(currentAddress.getAddress().replace(" ", "").replace("/", "") + currentAddress.getCity().getName().replace(" ", "") + ".png")).getImage();
                            g.drawImage(image, position.getX(), position.getY() - 50, 50, 50, this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the navigation bar once, from the constructor. Each button's action command defaults
     * to its label text, which actionPerformed matches. With the panel's default flow layout the
     * parts sit in the order added: <<, <, count, >, >>. Every button starts disabled and the
     * count field is read-only.
     */
    public void doPanel(){
        previousPanel = new JPanel();
        nextPanel = new JPanel();

        previousAndLastPanel = new JPanel();
        nextAndLastPanel = new JPanel();

        previousButton = new JButton("<");
        nextButton = new JButton(">");

        previousAndLastButton = new JButton("<<");
        nextAndLastButton = new JButton(">>");

        previousButton.setEnabled(false);
        previousAndLastButton.setEnabled(false);

        nextButton.setEnabled(false);
        nextAndLastButton.setEnabled(false);

        addressCount = new JTextField("0/0");
        addressCount.setEditable(false);

        previousPanel.add(previousButton);
        nextPanel.add(nextButton);

        previousAndLastPanel.add(previousAndLastButton);
        nextAndLastPanel.add(nextAndLastButton);

        add(previousAndLastPanel);
        add(previousPanel);

        add(addressCount);

        add(nextPanel);
        add(nextAndLastPanel);

        previousButton.addActionListener(this);
        nextButton.addActionListener(this);
        previousAndLastButton.addActionListener(this);
        nextAndLastButton.addActionListener(this);
    }

    /**
     * Moves the index without its own bounds check, relying on findAddress having disabled the
     * buttons that would step past an end. The last index is size - 2 because the header takes one
     * slot: with five items, >> sets index 3 and the field reads 4/4.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        String action = ae.getActionCommand();
        Collection<Item> itemCollection = addressCanvas.getItemCollection();

        if(action.equals(">")) {
            ++index;
        }
        else if(action.equals("<")){
            --index;
        }
        else if(action.equals("<<")){
            index = 0;
        }
        else if(action.equals(">>")){
            index = addressCanvas.getItemCollection().size() - 2;
        }
        // Resolves the address and button states now; the repaint below runs paint, which calls
        // findAddress again with the same index.
        findAddress(itemCollection, index);

        addressCount.setText((index + 1) + "/" + (addressCanvas.getItemCollection().size() - 1));

        this.revalidate();
        this.repaint();
    }

    /**
     * Skips the first item as the header, casts each later one to TableItem and stores its
     * address, stopping when the count reaches index. Example: items header, A, B, C with index 1
     * assign A, then B, and stop at B; an index that never matches leaves the last address. Then
     * at the last index the forward pair is disabled, at 0 the backward pair, and strictly between
     * both pairs are enabled. At an end the opposite pair keeps its previous state.
     */
    public void findAddress(Collection<Item> itemCollection, int index) {
        int addressIndex = 0;
        int  first = 0;
        for (Item item : itemCollection) {
            if (first <= 0) {
                ++first;
                continue;
            }

            currentAddress = ((TableItem) item).getAddress();

            if (addressIndex == index)
                break;

            ++addressIndex;
        }

        if (index == itemCollection.size() - 2) {
            nextButton.setEnabled(false);
            nextAndLastButton.setEnabled(false);
        }
        if (index == 0) {
            previousButton.setEnabled(false);
            previousAndLastButton.setEnabled(false);
        }
        if (index > 0 && index < itemCollection.size() - 2) {
            nextButton.setEnabled(true);
            nextAndLastButton.setEnabled(true);
        }
        if (index > 0 && index < itemCollection.size() - 2) {
            previousButton.setEnabled(true);
            previousAndLastButton.setEnabled(true);
        }
    }

    public JPanel getPreviousPanel() {
        return previousPanel;
    }

    public void setPreviousPanel(JPanel previousPanel) {
        this.previousPanel = previousPanel;
    }

    public JPanel getNextPanel() {
        return nextPanel;
    }

    public void setNextPanel(JPanel nextPanel) {
        this.nextPanel = nextPanel;
    }

    public JButton getPreviousAndLastButton() {
        return previousAndLastButton;
    }

    public void setPreviousAndLastButton(JButton previousAndLastButton) {
        this.previousAndLastButton = previousAndLastButton;
    }

    public JButton getNextAndLastButton() {
        return nextAndLastButton;
    }

    public void setNextAndLastButton(JButton nextAndLastButton) {
        this.nextAndLastButton = nextAndLastButton;
    }

    public JPanel getPreviousAndLastPanel() {
        return previousAndLastPanel;
    }

    public void setPreviousAndLastPanel(JPanel previousAndLastPanel) {
        this.previousAndLastPanel = previousAndLastPanel;
    }

    public JPanel getNextAndLastPanel() {
        return nextAndLastPanel;
    }

    public void setNextAndLastPanel(JPanel nextAndLastPanel) {
        this.nextAndLastPanel = nextAndLastPanel;
    }

    public AddressCanvas getAddressCanvas() {
        return addressCanvas;
    }

    public void setAddressCanvas(AddressCanvas addressCanvas) {
        this.addressCanvas = addressCanvas;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only stores the index; the display and buttons update on the next paint.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public GraphicController getGraphicController(){
        return graphicController;
    }

    public void setGraphicController(GraphicController graphicController){
        this.graphicController = graphicController;
    }

    @Override
    public boolean isPrinted() {
        return isPrinted;
    }

    @Override
    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

}
