package post.postmanager.builder;

import java.util.Map;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;

/**
 * It is interface for directors which let a builder build the GraphicController
 * of a project step by step.
 */
public interface IDirector {
    
     /**
      * This method runs the builder steps, stores the result in the project's graphic list at
      * index, and returns the same project.
      */
     public Project build(IBuilder builder, Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index);

}
