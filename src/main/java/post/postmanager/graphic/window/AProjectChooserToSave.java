package post.postmanager.graphic.window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.ProjectChooserToSaveWithService;

/**
 *
 * AProjectChooserToSave is abstract class
 *
 */
public abstract class AProjectChooserToSave extends JFrame {

    /**
     * Workspace of current project
     */
    private Workspace workspace;

    /**
     * Button of form
     */
    private JButton button;

    /**
     * Current project
     */
    private Project currentProject;

    /**
     * Combo box contains available project
     */
    private JComboBox comboBox;

    /**
     * Main window
     */
    private AMainWindow mainWindow;

    /**
     * Project chooser save with service
     */
    private ProjectChooserToSaveWithService projectChooserToSaveWithService;

    /**
     * Constructor of abstract project chooser save
     */
    public AProjectChooserToSave(AMainWindow mainWindow, Workspace workspace) {
        // The title is looked up by key before any component is added.
        setTitle(LanguageUtil.findWord("ProjectChooser"));
        this.mainWindow = mainWindow;
        this.workspace = workspace;
        // doPanel and doAction run inside this constructor, before the service exists, so
        // overrides must not call getProjectChooserToSaveWithService; it still returns null at
        // that point.
        add(doPanel());
        doAction();
        // Created after the panel and actions, so the service sees the finished components.
        this.projectChooserToSaveWithService = new ProjectChooserToSaveWithService(this);
        // Set last, so an override that changes resizability during doPanel or doAction is
        // overridden.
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

    }

    /**
     * @return Project
     */
    public Project getCurrentProject() {
        return currentProject;
    }

    /**
     * @param currentProject
     */
    public void setCurrentProject(Project currentProject) {
        this.currentProject = currentProject;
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
     * @return JComboBox
     */
    public JComboBox getComboBox() {
        return comboBox;
    }

    /**
     * @param comboBox
     */
    public void setComboBox(JComboBox comboBox) {
        this.comboBox = comboBox;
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
        // Takes the concrete MainWindow although the field and getter use AMainWindow, so only a
        // MainWindow can be set afterward.
        this.mainWindow = mainWindow;
    }

    /**
     * @return ProjectChooserToSaveWithService
     */
    public ProjectChooserToSaveWithService getProjectChooserToSaveWithService() {
        return projectChooserToSaveWithService;
    }

    /**
     * @param projectCHooserToSaveWithService
     */
    public void setProjectChooserToSaveWithService(ProjectChooserToSaveWithService projectCHooserToSaveWithService) {
        this.projectChooserToSaveWithService = projectCHooserToSaveWithService;
    }

}
