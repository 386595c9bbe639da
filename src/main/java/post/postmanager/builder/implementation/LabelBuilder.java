/*
 * Builds a sticky-label controller whose canvas works from the workspace path and the project
 * name, then positions it from the Paper row whose PaperName equals "name1". The "name1" format
 * string also picks the orientation through AddressUtil.isLandscape: "4x2" gives landscape and
 * "4x11" gives portrait, as AddressTest checks. Call createGraphicControllerForPaper before
 * createPosition.
 */
package post.postmanager.builder.implementation;

import com.healthmarketscience.jackcess.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.LabelCanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Project;
import post.postmanager.util.general.AddressUtil;

public class LabelBuilder implements IBuilder {

    /**
     * Set by createGraphicControllerForPaper; createPosition dereferences it, so calling
     * createPosition first throws NullPointerException.
     */
    GraphicController graphicController;

    @Override
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        this.graphicController = new GraphicController(mainWindow,
                "StickyLabel",
                new LabelCanvas(mainWindow.getWorkspace().getPath(), project.getProjectName()),
                AddressUtil.isLandscape(projectInformation.get("name1").toString()),
                projectInformation.get("name1").toString(), project);

    }

    @Override
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        Map<String, Object> data = new HashMap<>();
        data.put("PaperName", projectInformation.get("name1"));
        List<Row> rowList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace", "Workspace", "Paper", data, "PaperName", null, 2);

        // Uses the first matching row, so an empty result makes get(0) throw.
        AddressUtil.createPosition(rowList.get(0), graphicController.getPaper(),null,graphicController,1,1);
    }

    @Override
    public GraphicController getResult() {
        return graphicController;
    }

    @Override
    public String showString() {
        return "Something";
    }

}
