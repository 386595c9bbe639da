/*
 * Builds the sender-paper controller from the "name2" format, which sets both its name and its
 * orientation. It then positions the controller from the matching Paper row and switches its QR
 * code on or off from "senderQR". Both steps share the graphicController field, so
 * createGraphicControllerForPaper must come first, and getResult returns the controller from the
 * last build.
 */
package post.postmanager.builder.implementation;

import com.healthmarketscience.jackcess.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IBuilder;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.SenderCanvas;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Project;
import post.postmanager.util.general.AddressUtil;

public class SenderBuilder implements IBuilder {

    /**
     * Replaced on every createGraphicControllerForPaper call and never reset to null.
     */
    GraphicController graphicController;

    @Override
    public void createGraphicControllerForPaper(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        graphicController = new GraphicController(mainWindow,
                "SenderPaper",
                new SenderCanvas(mainWindow.getWorkspace().getPath(), project),
                AddressUtil.isLandscape(projectInformation.get("name2").toString()),
                projectInformation.get("name2").toString(),
                project
        );
    }

    @Override
    public void createPosition(Map<String, String> projectInformation, AMainWindow mainWindow, Project project, int index) {
        Map<String, Object> data = new HashMap<>();
        data.put("PaperName", projectInformation.get("name2"));
        List<Row> rowList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace", "Workspace", "Paper", data, "PaperName", null, 2);

        // The first matching row drives placement, so an empty result makes get(0) throw
        // IndexOutOfBoundsException.
        AddressUtil.createPosition(rowList.get(0), graphicController.getPaper(), null, graphicController, 1, 1);

        // Sets setIsQrCode, whereas EvelopeBuilder reads the same key into setQRCodeForSender; any
        // value other than "true" turns the flag off.
        if (projectInformation.get("senderQR").equals("true")) {
            graphicController.getPaper().setIsQrCode(true);
        } else {
            graphicController.getPaper().setIsQrCode(false);
        }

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
