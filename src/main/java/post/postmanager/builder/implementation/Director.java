/*
 * Runs a builder's two steps in order, controller first and positions second, then stores the
 * builder's result in the project's graphic list at slot index.
 */
package post.postmanager.builder.implementation;

import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.builder.IDirector;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;

public class Director implements IDirector {

    @Override
    public Project build(IBuilder builder, Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        builder.createGraphicControllerForPaper(projectInformation, mainWindow, project, 1);
        builder.createPosition(projectInformation, mainWindow, project, 1);
        // The builders receive the literal 1 as their index, so index is used only to pick this
        // array slot.
        project.getGraphicList()[index] = builder.getResult();

        return project;
    }

}
