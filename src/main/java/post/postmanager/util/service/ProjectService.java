/*
 * Drives the project-creation window and builds projects in the workspace. doAction either creates
 * a project from the window's choices or, for a paper-type command or empty input, enables the
 * window's controls to match the selected paper types. doInformation turns either the window's
 * controls or a saved map into a map of paper keys. It looks up paper, envelope and sender rows in
 * the workspace database, runs one builder per paper slot (0 label, 1 sender, 2 envelope, 3 sheet)
 * and stores each row in the window's row array at that slot. It then makes the project current,
 * hands the map to the main window and, for a new project, creates its folder and file.
 */
package post.postmanager.util.service;

import com.healthmarketscience.jackcess.Row;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.builder.IDirector;
import post.postmanager.builder.implementation.Director;
import post.postmanager.builder.implementation.EvelopeBuilder;
import post.postmanager.builder.implementation.LabelBuilder;
import post.postmanager.builder.implementation.SenderBuilder;
import post.postmanager.builder.implementation.SheetBuilder;
import post.postmanager.factory.AddressFactory;
import post.postmanager.factory.ProjectFactory;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

public class ProjectService {

    private AProjectWindow projectWindow;
    private AMainWindow mainWindow;

    public ProjectService(AProjectWindow projectWindow, AMainWindow mainWindow) {
        this.projectWindow = projectWindow;
        this.mainWindow = mainWindow;
    }

    public void doAction(String input) {
        // Empty input skips the lookup and leaves an empty command, which the refresh branch below
        // accepts.
        String command = "";
        if (!input.equals("")) {
            command = LanguageUtil.findIndex(input);
        }

        if (command.equals("Create")) {
            String projectName = "";
            // A placeholder as the first sender entry means no sender exists; creation stops here,
            // since doInformation needs a sender row.
            if (projectWindow.getSenderCombo().getItemAt(0).equals("---- No sender ----")) {
                return;
            }
            if (!projectWindow.getNameField().getText().equals("")) {
                projectName = projectWindow.getNameField().getText();
            } else {
                // The default name joins day, zero-based month, year and 12-hour hour without
                // separators: day 5, month field 2 and hour 2 give "5", "2", the year digits, then
                // "2".
                Calendar calendar = Calendar.getInstance();
                StringBuilder sB = new StringBuilder();
                sB.append(calendar.get(Calendar.DAY_OF_MONTH));
                sB.append(calendar.get(Calendar.MONTH));
                sB.append(calendar.get(Calendar.YEAR));
                sB.append(calendar.get(Calendar.HOUR));
                projectName = sB.toString();
            }
            // The project object exists before the overwrite check, but nothing is registered or
            // written if that check stops creation.
            Project project = ProjectFactory.createProject(projectName,
                    projectWindow.getWorkspace().getPath());

            // Only an answer of 0 goes on; any other returns at once. Even then, a project of that
            // name already open in the workspace stops creation with a message.
            int answer = FileUtil.isRewrited(mainWindow.getWorkspace().getPath() + "/"
                    + projectName);
            boolean isOpenedNow = FileUtil.isFileOpenedNow(mainWindow.getWorkspace(),
                    projectName);
            if (answer == 0) {
                if (isOpenedNow) {
                    Message.showMessageOfApplication(LanguageUtil.findWord("FileOpen"),
                            0);
                    return;
                }
            } else {
                return;
            }

            // Null is passed because the window's combo exists, so doInformation reads the choices
            // from the controls.
            doInformation(project, null);
            projectWindow.getMainWindow().getMainService().setMenuToVisible(true);
            mainWindow.setEnabled(true);
            projectWindow.dispose();
        } else if (command.equals("Sticky paper") || command.equals("Evelope") || command.equals("Sheet")
                || command.equals("Empty paper") || command.equals("")) {
            // The paper-size combo is usable only for sticky paper; the sender combo and QR box
            // only when a real sender exists.
            if (projectWindow.getStickyPaper().isSelected()) {
                projectWindow.getCombo().setEnabled(true);
                if (!projectWindow.getSenderCombo().getItemAt(0).toString().equals("---- No sender ----")) {
                    projectWindow.getSenderCombo().setEnabled(true);
                    projectWindow.getQRCheck().setEnabled(true);
                }
            } else {
                projectWindow.getCombo().setEnabled(false);
            }
            // Any one of the four types makes the create button usable.
            if (projectWindow.getStickyPaper().isSelected() || projectWindow.getEvelope().isSelected() || projectWindow.getSheet().isSelected()
                    || projectWindow.getEmptyPaper().isSelected()) {
                projectWindow.getSenderBox().setEnabled(true);
                projectWindow.getButton().setEnabled(true);
                if (!projectWindow.getSenderCombo().getItemAt(0).equals("---- No sender ----")) {
                    projectWindow.getSenderCombo().setEnabled(true);
                    projectWindow.getQRCheck().setEnabled(true);
                }
            } else {
                projectWindow.getButton().setEnabled(false);
                projectWindow.getQRCheck().setEnabled(false);
            }

            if (projectWindow.getEvelope().isSelected()) {
                projectWindow.getEvelopeCombo().setEnabled(true);
                if (!projectWindow.getSenderCombo().getItemAt(0).equals("---- No sender ----")) {
                    projectWindow.getSenderCombo().setEnabled(true);
                    projectWindow.getQRCheck().setEnabled(true);
                }
            } else {
                projectWindow.getEvelopeCombo().setEnabled(false);
            }

            // Empty paper alone falls through here: the block above enables the sender combo and
            // QR box, and this one disables them again, while the create button stays enabled.
            if (!projectWindow.getStickyPaper().isSelected() && !projectWindow.getEvelope().isSelected()
                    && !projectWindow.getSheet().isSelected()) {
                projectWindow.getSenderCombo().setEnabled(false);
                projectWindow.getQRCheck().setEnabled(false);
            }
        }
    }

    /**
     * Ta metoda ma dwa główne cele: 1) Uzupełnia nazwę papieru o wielkości
     * w parametrach w obiekcie labela. 2) Uzupełnia nazwę koperty o wielkości w
     * parametrach w obiekcie labela.
     */
    public void doInformation(Project project, Map<String, String> projectInformation) {

        Map<String, String> projectInfo = null;
        // Pozycja papieru
        String paperName = "";
        String senderSelection = "";
        // Nazwa koperty
        String evelopeType = "";
        boolean isLoaded;

        // A window with a paper combo means a new project built from its controls; otherwise
        // projectInformation, which must then be non-null, supplies a saved project's map.
        if (projectWindow.getCombo() != null) {
            projectInfo = new HashMap<>();
            if (projectWindow.getStickyPaper().isSelected()) {
                // Keys paper1, paper4, paper5 and paper7 mark sticky label, envelope, sheet and
                // empty paper; the builders below test only paper1, paper4 and paper5.
                projectInfo.put("paper1", "StickyLabel");
                paperName = (String) projectWindow.getCombo().getSelectedItem();
            }
            if (projectWindow.getEvelope().isSelected()) {
                projectInfo.put("paper4", "Evelope");
                evelopeType = (String) projectWindow.getEvelopeCombo().getSelectedItem();
            }
            if (projectWindow.getSheet().isSelected()) {
                projectInfo.put("paper5", "Sheet");
            }
            if (projectWindow.getEmptyPaper().isSelected()) {
                projectInfo.put("paper7", "EmptyLabel");
            }
            // A sender paper is always part of a new project.
            projectInfo.put("paper2", "SenderPaper");
            senderSelection = (String) projectWindow.getSenderCombo().getSelectedItem();
            // The QR choice is stored as the text "true" or "false".
            if (projectWindow.getQRCheck().isSelected()) {
                projectInfo.put("senderQR", "true");
            } else {
                projectInfo.put("senderQR", "false");
            }
            isLoaded = false;
        } else {
            // The caller's map itself is used, so the name and position entries added below end up
            // in it.
            projectInfo = projectInformation;
            if (projectInfo.containsKey("name1")) {
                paperName = projectInformation.get("name1");
            }
            if (projectInfo.containsKey("name4")) {
                evelopeType = projectInformation.get("name4");
            }

            // A saved project names its sender under the "Post" key.
            senderSelection = projectInformation.get("Post");
            isLoaded = true;
        }
        Map<String, Object> labelMap = new HashMap<>();
        Map<String, Object> evelopeMap = new HashMap<>();
        IDirector director = new Director();

        // The name must match a Paper row; the first match fills both slot 0 and slot 1, so the
        // sender paper shares the label's size.
        if (projectInfo.get("paper1") != null) {
            labelMap.put("PaperName", paperName);
            List<Row> rowList = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace",
                    "Workspace", "Paper", labelMap, "PaperName", null, 2);
            projectWindow.getRow()[0] = rowList.get(0);
            projectWindow.getRow()[1] = rowList.get(0);

            // The paper name is split on "x", so "4x11" gives the parts "4" and "11".
            projectWindow.setObjectSize(projectWindow.getRow()[0].get("PaperName").
                    toString().split("x"));

            projectInfo.put("name1", projectWindow.getRow()[0].get("PaperName").toString());
            projectInfo.put("name2", projectWindow.getRow()[1].get("PaperName").toString());

            // The slot indices passed to the builders match the row-array slots filled above.
            director.build(new LabelBuilder(), projectInfo, mainWindow, project, 0);
            director.build(new SenderBuilder(), projectInfo, mainWindow, project, 1);

        } else {
            // Without sticky paper, the sender paper uses the "4x11" row instead.
            labelMap.put("PaperName", "4x11");
            List<Row> rowList = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace",
                    "Workspace", "Paper", labelMap, "PaperName", "4x11", 2);
            projectWindow.getRow()[1] = rowList.get(0);

            projectInfo.put("name2", projectWindow.getRow()[1].get("PaperName").toString());
            director.build(new SenderBuilder(), projectInfo, mainWindow, project, 1);
        }
        if (projectInfo.get("paper5") != null) {
            // A sheet always uses the "1x10" paper row.
            labelMap.put("PaperName", "1x10");
            List<Row> rowList = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace",
                    "Workspace", "Paper", labelMap, "PaperName", "1x10", 2);
            projectWindow.getRow()[3] = rowList.get(0);

            projectInfo.put("name5", projectWindow.getRow()[3].get("PaperName").toString());
            director.build(new SheetBuilder(), projectInfo, mainWindow, project, 3);
        }
        if (projectInfo.get("paper4") != null) {
            // The envelope type chosen in the window, or name4 from a saved map, selects the
            // Evelope row stored in slot 2.
            evelopeMap.put("EvelopeName", evelopeType);
            Row evelopeRow = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace.mdb",
                    "Workspace", "Evelope", evelopeMap, "EvelopeName", evelopeType, 2).get(0);
            projectWindow.getRow()[2] = evelopeRow;

            projectInfo.put("name4", projectWindow.getRow()[2].get("EvelopeName").toString());
            director.build(new EvelopeBuilder(), projectInfo, mainWindow, project, 2);
        }
        Row senderRow = null;
        Map<String, Object> senderMap = new HashMap<>();

        // A numeric selection is a sender ID and fetches that row directly; text is matched by
        // FirstName.
        if (!TextUtil.isNumber(senderSelection)) {
            String[] senderName = senderSelection.split(" ");
            String item = "";
            // With the "C." marker, the marker is removed and the trimmed rest is the key, so "C.
            // Foo Bar" gives "Foo Bar"; otherwise the first word is used, so "Foo Bar" gives
            // "Foo".
            if (senderSelection.contains("C.")) {
                senderSelection = senderSelection.replace("C.", "");
                item = senderSelection.trim();
            } else {
                item = senderName[0];
            }
            senderMap.put("FirstName", item);
            List<Row> senderList = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace.mdb",
                    "Workspace", "Sender", senderMap, "FirstName", null, 2);
            // senderName was split before the marker was removed. For a multi-word selection, the
            // last row whose FirstName equals the key wins; a single word takes the first row
            // returned.
            if (senderName.length != 1) {
                for (Row row : senderList) {
                    if (row.get("FirstName").equals(item)) {
                        senderRow = row;
                    }
                }
            } else {
                senderRow = senderList.get(0);
            }
        } else {
            senderMap.put("ID", senderSelection);
            senderRow = Config.workWithDataInDatabase(
                    projectWindow.getWorkspace().getPath() + "/Workspace.mdb",
                    "Workspace", "Sender", senderMap, "ID", null, 2).get(0);
        }

        // The sender address is always created with "MALE" and the row's name, address, city and
        // number fields.
        IAddress senderAddress = AddressFactory.createAddress("MALE",
                senderRow.get("FirstName").toString(), senderRow.get("LastName").toString(),
                senderRow.get("Address").toString(), senderRow.get("City").toString(),
                senderRow.get("Number").toString());

        project.setSender(senderAddress);

        // The position is the sticky paper name, which stays empty for a new project without
        // sticky paper.
        projectInfo.put("position", paperName);
        projectWindow.getWorkspace().addProjectToList(project);
        // The project was just appended, so the last index makes it current.
        projectWindow.getWorkspace().setCurrentProject(
                projectWindow.getWorkspace().getProjectList().size() - 1);

        // The main window receives the completed map, including the name entries added above.
        projectWindow.getMainWindow().doList(projectInfo, project);
        if (isLoaded == false) {
            // Only a new project gets its folder and file written here; a loaded one does not.
            FileUtil.createFolderAndFileForProject(mainWindow.getWorkspace().getPath(), project, null,
                    mainWindow.getWorkspace(), false);
        }
        setMenuToVisible();
    }

    /**
     * Enables the six file-menu items; nothing here disables them.
     */
    public void setMenuToVisible() {
        projectWindow.getMainWindow().getNewItem().setEnabled(true);
        projectWindow.getMainWindow().getOpenItem().setEnabled(true);
        projectWindow.getMainWindow().getSaveItem().setEnabled(true);
        projectWindow.getMainWindow().getSaveAsItem().setEnabled(true);
        projectWindow.getMainWindow().getPrintItem().setEnabled(true);
        projectWindow.getMainWindow().getEndItem().setEnabled(true);
    }
}
