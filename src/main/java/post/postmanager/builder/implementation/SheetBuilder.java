/*
 * Builds a portrait sheet controller whose canvas comes from the project, and passes it the
 * "name5" value. Its positions always come from the "1x10" Paper row, whatever the project
 * information holds. Unlike the other paper builders it passes the project into
 * AddressUtil.createPosition. createGraphicControllerForPaper must run before createPosition.
 */
package post.postmanager.builder.implementation;

import com.healthmarketscience.jackcess.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.SheetCanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Project;
import post.postmanager.util.general.AddressUtil;

public class SheetBuilder implements IBuilder {

    GraphicController graphicController;

    @Override
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        // Orientation is always false here, and "name5" is not read for orientation or for the
        // position lookup.
        graphicController = new GraphicController(mainWindow,
                "Sheet",
                new SheetCanvas(project),
                false,
                projectInformation.get("name5").toString(),
                project
        );
    }

    @Override
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        Map<String, Object> data = new HashMap<>();
        data.put("PaperName", "1x10");
        // Both the filter map and the extra argument hold "1x10", and the final 2 selects matching
        // rows as it does in the other builders.
        List<Row> rowList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace", "Workspace", "Paper", data, "PaperName", "1x10", 2);
        AddressUtil.createPosition(rowList.get(0), graphicController.getPaper(), project, graphicController,221,151);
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
