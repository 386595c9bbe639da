/*
 * Builds an envelope controller named by "name4" whose canvas draws from the project's address
 * canvas, then reads the matching Evelope table row and sets the sender QR flag from "senderQR".
 * createPosition works on the paper of the stored controller, so createGraphicControllerForPaper
 * has to run first.
 */
package post.postmanager.builder.implementation;

import com.healthmarketscience.jackcess.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.EvelopeCanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Project;
import post.postmanager.util.general.AddressUtil;

public class EvelopeBuilder implements IBuilder {

    GraphicController graphicController;

    @Override
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        // Orientation is fixed to true here instead of being derived from the name through
        // AddressUtil.isLandscape, as the paper builders do.
        graphicController = new GraphicController(mainWindow,
                "Evelope",
                new EvelopeCanvas(project, project.getAddressCanvas()),
                true,
                projectInformation.get("name4").toString(),
                project
        );
    }

    @Override
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
         Map<String, Object> data = new HashMap<>();
        data.put("EvelopeName", projectInformation.get("name4"));
        final List<Row> rowList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace", "Workspace", "Evelope", data, "EvelopeName", null, 2);
        // Uses the two-argument createPosition overload with the first matching row.
        AddressUtil.createPosition(graphicController.getPaper(), rowList.get(0));

        // Only the exact string "true" turns the flag on, and a missing key makes equals throw
        // NullPointerException.
        if(projectInformation.get("senderQR").equals("true")){
            graphicController.getPaper().setQRCodeForSender(true);
        }
        else {
            graphicController.getPaper().setQRCodeForSender(false);
        }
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
