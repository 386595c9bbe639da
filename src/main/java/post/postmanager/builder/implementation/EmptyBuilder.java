/*
 * Builds a controller with an empty canvas whose orientation comes from the "name7" format string,
 * then places positions from the workspace Paper row matching that name. createPosition reads the
 * paper from the controller stored by createGraphicControllerForPaper, so that method must run
 * first, and getResult returns whatever was last built.
 */
package post.postmanager.builder.implementation;

import com.healthmarketscience.jackcess.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.EmptyCanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Project;
import post.postmanager.util.general.AddressUtil;

public class EmptyBuilder implements IBuilder {

    /**
     * Null until createGraphicControllerForPaper runs, and each later call replaces it.
     */
    GraphicController graphicController;

    @Override
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        graphicController = new GraphicController(mainWindow,
                "EmptyPaper",
                new EmptyCanvas(),
                AddressUtil.isLandscape(projectInformation.get("name7").toString()),
                projectInformation.get("name7").toString(),
                project);
    }

    @Override
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        Map<String, Object> data = new HashMap<>();
        data.put("PaperName", projectInformation.get("name7"));
        // Mode 2 selects the rows whose PaperName equals the "name7" value from the workspace
        // database.
        List<Row> rowList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace", "Workspace", "Paper", data, "PaperName", null, 2);
        // Takes the sixth returned row, so fewer than six rows make get(5) throw
        // IndexOutOfBoundsException.
        AddressUtil.createPosition(rowList.get(5), graphicController.getPaper(), null, graphicController,221,251);
    }

    @Override
    public GraphicController getResult() {
        return this.graphicController;
    }

    @Override
    public String showString() {
        return "Something";
    }

}
