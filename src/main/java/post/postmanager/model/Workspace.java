package post.postmanager.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This class offers a model for the workspace, which holds the opened projects.
 */
public class Workspace {

    /**
     * The String workspaceName is the last folder name of the path.
     */
    private String workspaceName;
    /**
     * The String path includes the folder of the workspace.
     */
    private String path;
    /**
     * The live list of the opened projects.
     */
    private List<Project> projectList = new ArrayList<>();
    /**
     * The index of the current project in projectList.
     */
    private int currentProject;

    public String getWorkspaceName() {
        return this.workspaceName;
    }

    public void setWorkspaceName(String workspaceName) {
        this.workspaceName = workspaceName;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the live list, not a copy; callers add to it and even clear it directly.
     */
    public List<Project> getProjectList() {
        return this.projectList;
    }

    public void addProjectToList(Project project) {
        this.projectList.add(project);
    }

    public int getCurrentProject() {
        return this.currentProject;
    }

    /**
     * Not checked against the list size, so an index past the end is kept as given.
     */
    public void setCurrentProject(int currentProject) {
        this.currentProject = currentProject;
    }
}
