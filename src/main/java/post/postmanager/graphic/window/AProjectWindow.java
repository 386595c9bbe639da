package post.postmanager.graphic.window;

import com.healthmarketscience.jackcess.Row;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.ProjectService;

/**
 * AProjectWindow is abstract class
 *
 */
public abstract class AProjectWindow extends JFrame {

    /**
     * Main window
     */
    private AMainWindow mainWindow;

    /**
     * Workspace
     */
    private Workspace workspace;

    /**
     * Text field to contain name of project
     */
    private JTextField nameField;

    /**
     * Check box shows sticky paper
     */
    private JCheckBox stickyPaper;

    /**
     * Check box shows evelope
     */
    private JCheckBox evelope;

    /**
     * Check box shows sheet
     */
    private JCheckBox sheet;

    /**
     * Check box shows empty paper
     */
    private JCheckBox emptyPaper;

    /**
     * Check box shows accepter address
     */
    private JCheckBox accepterAddress;

    /**
     * Check box shows sender address
     */
    private JCheckBox senderAdrress;

    /**
     * Check box shows sender box
     */
    private JCheckBox senderBox;

    /**
     * Check box shows qr code
     */
    private JCheckBox qrCheck;

    /**
     * Combo box of accepter address
     */
    private JComboBox combo;

    /**
     * Combo box of sender address
     */
    private JComboBox senderCombo;

    /**
     * Combo box of first evelope
     */
    private JComboBox evelopeCombo;

    /**
     * Combo box of second evelope
     */
    private JComboBox evelopeCombo2;

    /**
     * Create button
     */
    private JButton button;

    /**
     * Array of object size
     */
    private String[] objectSize;

    /**
     * Array of row (retrieve from database)
     */
    private Row[] row = new Row[5];

    /**
     * Instance of project service
     */
    private ProjectService projectService;

    /**
     * Constructor of abstract project window
     *
     * @param main Main window
     * @param i Flag, the panel is added only when it is 1
     */
    public AProjectWindow(AMainWindow main, int i) {
        // The title key is resolved through findIndex, not the findWord used by the other windows.
        super.setTitle(LanguageUtil.findIndex("NewProject"));
        this.mainWindow = main;
        // main must not be null; its workspace is read at once and kept, so a later change of
        // workspace in the main window is not seen here.
        this.workspace = main.getWorkspace();
        // Only when i equals 1 is the panel built and added; with any other value the frame has no
        // content and doPanel is never called, so fields it would set stay null.
        if (i == 1) {
            // doPanel runs before projectService exists, so an override must not use
            // getProjectService during construction.
            add(doPanel());
        }
        // The service gets both this window and the main window; it is created after any panel, so
        // it can see the components built there.
        this.projectService = new ProjectService(this, mainWindow);
        // Set after the panel so the frame keeps a fixed size.
        this.setResizable(false);
    }

    /**
     * Initialization of UI components in form
     *
     * @return JPanel
     */
    public JPanel doPanel() {
        // Returns null here; when i is 1 an override must return a panel, since the value goes
        // straight to add.
        return null;
    }

    /**
     * Initialization of create button
     *
     * @return JButton
     */
    public JButton doButton() {
        // Returns null here; an override supplies the create button.
        return null;
    }

    /**
     * doInformation contains action of create project
     *
     * @param project to create
     * @param projectInformation map contains project's information
     */
    public void doInformation(Project project, Map<String, Object> projectInformation) {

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
    public void setMainWindow(MainWindow mainWindow) {
        // Takes the concrete MainWindow, while the field and getter are typed AMainWindow.
        this.mainWindow = mainWindow;
    }

    /**
     * @return Workspace
     */
    public Workspace getWorkspace() {
        return workspace;
    }

    /**
     * @param workspace
     */
    public void setWorkspace(Workspace workspace) {
        this.workspace = workspace;
    }

    /**
     * @return JTextField
     */
    public JTextField getNameField() {
        return nameField;
    }

    /**
     * @param nameField
     */
    public void setNameField(JTextField nameField) {
        this.nameField = nameField;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getStickyPaper() {
        return stickyPaper;
    }

    /**
     * @param stickyPaper
     */
    public void setStickyPaper(JCheckBox stickyPaper) {
        this.stickyPaper = stickyPaper;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getEvelope() {
        return evelope;
    }

    /**
     * @param evelope
     */
    public void setEvelope(JCheckBox evelope) {
        this.evelope = evelope;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getSheet() {
        return sheet;
    }

    /**
     * @param sheet
     */
    public void setSheet(JCheckBox sheet) {
        this.sheet = sheet;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getEmptyPaper() {
        return emptyPaper;
    }

    /**
     * @param emptyPaper
     */
    public void setEmptyPaper(JCheckBox emptyPaper) {
        this.emptyPaper = emptyPaper;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getAccepterAddress() {
        return accepterAddress;
    }

    /**
     * @param accepterAddress
     */
    public void setAccepterAddress(JCheckBox accepterAddress) {
        this.accepterAddress = accepterAddress;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getSenderAdrress() {
        return senderAdrress;
    }

    /**
     * @param senderAdrress
     */
    public void setSenderAdrress(JCheckBox senderAdrress) {
        this.senderAdrress = senderAdrress;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getSenderBox() {
        return senderBox;
    }

    /**
     * @param senderBox
     */
    public void setSenderBox(JCheckBox senderBox) {
        this.senderBox = senderBox;
    }

    /**
     * @return JComboBox
     */
    public JComboBox getCombo() {
        return combo;
    }

    /**
     * @param combo
     */
    public void setCombo(JComboBox combo) {
        this.combo = combo;
    }

    /**
     * @return JComboBox
     */
    public JComboBox getSenderCombo() {
        return senderCombo;
    }

    /**
     * @param senderCombo
     */
    public void setSenderCombo(JComboBox senderCombo) {
        this.senderCombo = senderCombo;
    }

    /**
     * @return JComboBox
     */
    public JComboBox getEvelopeCombo() {
        return evelopeCombo;
    }

    /**
     * @param evelopeCombo
     */
    public void setEvelopeCombo(JComboBox evelopeCombo) {
        this.evelopeCombo = evelopeCombo;
    }

    /**
     * @return JComboBox
     */
    public JComboBox getEvelopeCombo2() {
        return evelopeCombo2;
    }

    /**
     * @param evelopeCombo2
     */
    public void setEvelopeCombo2(JComboBox evelopeCombo2) {
        this.evelopeCombo2 = evelopeCombo2;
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
        this.button = button;
    }

    /**
     * @return String[]
     */
    public String[] getObjectSize() {
        return objectSize;
    }

    /**
     * @param objectSize
     */
    public void setObjectSize(String[] objectSize) {
        this.objectSize = objectSize;
    }

    /**
     * @return Row[]
     */
    public Row[] getRow() {
        return row;
    }

    /**
     * @param row
     */
    public void setRow(Row[] row) {
        // Replaces the five-element array made at construction; a shorter or null array is
        // accepted as given.
        this.row = row;
    }

    /**
     * @return ProjectService
     */
    public ProjectService getProjectService() {
        return projectService;
    }

    /**
     * @param projectService
     */
    public void setProjectService(ProjectService projectService) {
        this.projectService = projectService;
    }

    /**
     * @return JCheckBox
     */
    public JCheckBox getQRCheck() {
        return qrCheck;
    }

    /**
     * @param qrCheck
     */
    public void setQRCheck(JCheckBox qrCheck) {
        this.qrCheck = qrCheck;
    }

}
