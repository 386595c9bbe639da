package post.postmanager.builder;

import java.util.Map;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;

/**
 * IBuilder is interface for other builder.
 */
public interface IBuilder {
    
    /**
     * It creates the GraphicController for the paper of the project.
     *
     * @param projectInformation - project information about value which he
     * should select to application.
     * @param mainWindow - main window of application.
     * @param project - current project.
     * @param index - additional value.
     */
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index);

    /**
     * It creates positions on the paper of the GraphicController.
     * @param projectInformation - project information about value which he
     * should select to application.
     * @param mainWindow - main window of application.
     * @param project - current project.
     * @param index - additional value.
     */
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index);

      /**
     * It returns help string.
     * @return - String
     */
    public String showString();
    
    /**
     * It returns result suppose like a graphicController.
     * @return - GraphicController
     */
    public GraphicController getResult();
    
}
