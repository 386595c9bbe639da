package post.postmanager.graphic.window;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import post.postmanager.graphic.GraphicController;
import post.postmanager.util.service.PaperChooserWithService;

/**
 * APaperChooser is abstract class
 *
 */
public abstract class APaperChooser extends JFrame {

    /**
     * Sticky label radio btn
     */
    private JRadioButton stickyLabel;

    /**
     * Evelope radio btn
     */
    private JRadioButton envelope;

    /**
     * Sheet radio btn
     */
    private JRadioButton sheet;

    /**
     * Sender paper radio btn
     */
    private JRadioButton senderPaper;

    /**
     * variable
     */
    private int index;

    /**
     * Confirm button
     */
    private JButton button;

    /**
     * printer job
     */
    private PrinterJob pjob;

    /**
     * Current page format
     */
    private PageFormat pageFormat;

    /**
     * Graphic controller array
     */
    private GraphicController[] graphicList;

    /**
     * Paper chooser with service
     */
    private PaperChooserWithService paperChooserWithService;

    /**
     * Main window
     */
    private AMainWindow mainWindow = null;

    /**
     * Constructor of abstract paper chooser
     */
    public APaperChooser(String s, GraphicController[] graphicAddresses, AMainWindow main, int i) {
        // The title is set before the service and form are built, so the frame is already titled
        // when the service receives this half-built window.
        super.setTitle(s);
        // The button starts null; a subclass form must set it before anything reads it.
        this.setButton(null);
        this.setGraphicList(graphicAddresses);
        // The service is handed this frame before the main window is stored and before the form
        // exists, so its constructor sees a null main window and no components.
        this.paperChooserWithService = new PaperChooserWithService(this);
        this.setMainWindow(main);
        // doForm runs while this constructor is still running, so subclass field initializers have
        // not yet run when an override executes. The argument i is never stored, so getIndex stays
        // 0 until setIndex is called.
        add(doForm());
    }

    /**
     * Initialization of UI components in form
     */
    public JPanel doForm() {
        // Returns null here; an override must return the panel, since this value is passed
        // straight to add.
        return null;
    }

    /**
     * Initialization of action to UI components
     */
    public void doAction() {

    }

    /**
     * @return int
     */
    public int getIndex() {
        // Holds 0 unless setIndex was called, because the constructor ignores its int argument.
        return index;
    }

    /**
     * @param index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @return JRadioButton
     */
    public JRadioButton getStickyLabel() {
        return stickyLabel;
    }

    /**
     * @param stickyLabel
     */
    public void setStickyLabel(JRadioButton stickyLabel) {
        this.stickyLabel = stickyLabel;
    }

    /**
     * @return JRadioButton
     */
    public JRadioButton getEnvelope() {
        return envelope;
    }

    /**
     * @param envelope
     */
    public void setEnvelope(JRadioButton envelope) {
        this.envelope = envelope;
    }

    /**
     * @return JRadioButton
     */
    public JRadioButton getSheet() {
        return sheet;
    }

    /**
     * @param sheet
     */
    public void setSheet(JRadioButton sheet) {
        this.sheet = sheet;
    }

    /**
     * @return JRadioButton
     */
    public JRadioButton getSenderPaper() {
        return senderPaper;
    }

    /**
     * @param senderPaper
     */
    public void setSenderPaper(JRadioButton senderPaper) {
        this.senderPaper = senderPaper;
    }

    /**
     * @return JButton
     */
    public JButton getButton() {
        return button;
    }

    /**
     * @param button
     */
    public void setButton(JButton button) {
        // Accepts null; the constructor itself passes null.
        this.button = button;
    }

    /**
     * @return PrinterJob
     */
    public PrinterJob getPjob() {
        return pjob;
    }

    /**
     * @param pjob
     */
    public void setPjob(PrinterJob pjob) {
        this.pjob = pjob;
    }

    /**
     * @return PageFormat
     */
    public PageFormat getPageFormat() {
        return pageFormat;
    }

    /**
     * @param pageFormat
     */
    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * @return GraphicController[]
     */
    public GraphicController[] getGraphicList() {
        return graphicList;
    }

    /**
     * @param graphicList
     */
    public void setGraphicList(GraphicController[] graphicList) {
        // Stores the given array itself, so later changes to it by the caller show through here.
        this.graphicList = graphicList;
    }

    /**
     * @return AMainWindow
     */
    public AMainWindow getMainWindow() {
        return mainWindow;
    }

    /**
     * @param mainWindow
     */
    public void setMainWindow(AMainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    /**
     * @return PaperChooserWithService
     */
    public PaperChooserWithService getPaperChooserWithService() {
        return paperChooserWithService;
    }

    /**
     * @param paperChooserWithService
     */
    public void setPaperChooserWithService(PaperChooserWithService paperChooserWithService) {
        this.paperChooserWithService = paperChooserWithService;
    }

}
