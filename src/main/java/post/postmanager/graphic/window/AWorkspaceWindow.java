package post.postmanager.graphic.window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import post.postmanager.main.Config;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.WorkspaceService;

/**
 * AWorkspaceWindow is abstract class
 *
 */
public abstract class AWorkspaceWindow extends JFrame {

    /**
     * Button to call the search form
     */
    private JButton searchButton;

    /**
     * Button to create a project for an existing file
     */
    private JButton runButton;

    /**
     * Label to indicate the workspace's name
     */
    private JLabel label;

    /**
     * Text field to contain the workspace's name
     */
    private JTextField textField;

    /**
     * Window size
     */
    private static int SIZE_X = 1200;

    /**
     * Window size
     */
    private static int SIZE_Y = 700;

    /**
     * Window location
     */
    private static int LOCATION_X = 50;

    /**
     * Window location
     */
    private static int LOCATION_Y = 10;

    /**
     * Workspace service
     */
    private WorkspaceService workspaceService;

    /**
     * Constructor of abstract workspace window
     */
    public AWorkspaceWindow() {

        // The language must be set from the configuration before any word is looked up, including
        // the title on the next line.
        LanguageUtil.language = Config.getProperty("language");
        setTitle(LanguageUtil.findWord("Workspace"));
        // doPanel and doAction run inside this constructor, before the service is created, so
        // overrides must not use getWorkspaceService there; it is still null.
        add(doPanel());
        doAction();
        // Created after the form and actions so the service sees the finished components.
        this.workspaceService = new WorkspaceService(this);
        // Set last, after the panel is added.
        this.setResizable(false);
    }

    /**
     * Initialization of UI components in form
     */
    public JPanel doPanel() {
        // Returns null here; an override must return the panel that the constructor adds.
        return null;
    }

    /**
     * Initialization of action to UI components
     */
    public void doAction() {
        // This base version has no effect.
    }

    /**
     * @return JButton
     */
    public JButton getSearchButton() {
        return searchButton;
    }

    /**
     * @param searchButton
     */
    public void setSearchButton(JButton searchButton) {
        this.searchButton = searchButton;
    }

    /**
     * @return JButton
     */
    public JButton getRunButton() {
        return runButton;
    }

    /**
     * @param runButton
     */
    public void setRunButton(JButton runButton) {
        this.runButton = runButton;
    }

    /**
     * @return WorkspaceService
     */
    public WorkspaceService getWorkspaceService() {
        return workspaceService;
    }

    /**
     * @param workspaceService
     */
    public void setWorkspaceService(WorkspaceService workspaceService) {
        this.workspaceService = workspaceService;
    }

    /**
     * @return JLabel
     */
    public JLabel getLabel() {
        return label;
    }

    /**
     * @param label
     */
    public void setLabel(JLabel label) {
        this.label = label;
    }

    /**
     * @return JTextField
     */
    public JTextField getTextField() {
        return textField;
    }

    /**
     * @param textField
     */
    public void setTextField(JTextField textField) {
        this.textField = textField;
    }

    /**
     * @return static int
     */
    public static int getSIZE_X() {
        // These size and location values are static, so a setter changes them for every workspace
        // window, not one instance.
        return SIZE_X;
    }

    /**
     * @param aSIZE_X
     */
    public static void setSIZE_X(int aSIZE_X) {
        // No range check; any int, including zero or a negative value, is stored.
        SIZE_X = aSIZE_X;
    }

    /**
     * @return static int
     */
    public static int getSIZE_Y() {
        return SIZE_Y;
    }

    /**
     * @param aSIZE_Y
     */
    public static void setSIZE_Y(int aSIZE_Y) {
        SIZE_Y = aSIZE_Y;
    }

    /**
     * @return static int
     */
    public static int getLOCATION_X() {
        return LOCATION_X;
    }

    /**
     * @param aLOCATION_X
     */
    public static void setLOCATION_X(int aLOCATION_X) {
        LOCATION_X = aLOCATION_X;
    }

    /**
     * @return static int
     */
    public static int getLOCATION_Y() {
        return LOCATION_Y;
    }

    /**
     * @param aLOCATION_Y
     */
    public static void setLOCATION_Y(int aLOCATION_Y) {
        LOCATION_Y = aLOCATION_Y;
    }

}
