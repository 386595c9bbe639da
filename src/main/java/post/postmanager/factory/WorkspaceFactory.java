/*
 * Keeps one Workspace for the whole process. The first call sets its path and its name, and every
 * later call returns that same object and ignores its argument.
 */
package post.postmanager.factory;

import post.postmanager.model.Workspace;

public class WorkspaceFactory {  
    private static Workspace workspace;
    public static Workspace createWorkspace(String workspaceName){  
        // Backslashes become slashes before splitting, so "C:\a\ws" and "a/ws/" both give the name
        // "ws", because split drops trailing empty pieces.
        String[] nameArray = workspaceName.replace("\\", "/").split("/");
        String name = nameArray[nameArray.length-1];
        
        if(workspace == null) {
            workspace = new Workspace();
            workspace.setWorkspaceName(name);
            workspace.setPath(workspaceName);
        }

        return workspace;
    }
}
