/*
 * Creates a Project whose name and folder are both the given name, linked to the named workspace,
 * starting with an empty graphic controller list.
 */
package post.postmanager.factory;

import java.util.ArrayList;

import post.postmanager.model.Project;

public class ProjectFactory {
    public static Project createProject(String name,String workspaceName){
        Project project = new Project();
        project.setProjectName(name);
        project.setFolder(name);
        project.setWorkspace(workspaceName);
        project.setGraphicControllerList(new ArrayList<>());
        
        return project;
    }
}
