/*
 * Drives the File menu and the language switch by passing action names to MainService.doAction, on
 * one workspace with a sender that is opened once for the class. Each test uses its own project
 * names, so the tests can share the workspace and its path. Dialogs are answered ahead of time
 * with UserSteps.answerNextMessage and chooseInNextFileDialog, and the message shown is read back
 * from UserSteps.lastMessage. Saved results are checked by reading a project's database tables
 * through UserSteps.projectTable.
 */
package post.postmanager.util.service;

import com.healthmarketscience.jackcess.Row;

import java.awt.Window;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import post.postmanager.UserSteps;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.ProjectChooserToSave;
import post.postmanager.main.Config;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * The File menu: Save, Save As, Open, reopening at start, and End program; and the language.
 */
public class MainServiceTest {

    private static MainWindow mainWindow;
    private static String path;

    @BeforeClass
    public static void openWorkspaceWithSender() {
        mainWindow = UserSteps.openWorkspaceWithSender("MainJobs");
        path = mainWindow.getWorkspace().getPath();
    }

    /**
     * Copies the position collection of the first paper of the first canvas into a list so that it
     * can be indexed; the order is the collection's iteration order.
     */
    private static Position position(Project project, int index) {
        return new ArrayList<>(project.getGraphicList()[0].getPaperList().get(0).getPositionList()).get(index);
    }

    @Test
    public void saveWritesChangedProjectsAndShowsTheTime() throws Exception {
        Project project = UserSteps.newProject(mainWindow, "Saved", true, false, false);
        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        // The autosave is awaited before the click, so the changed flag checked next comes from
        // the click.
        UserSteps.waitForAutosave(project);

        UserSteps.clickPosition(mainWindow, project, 0, position(project, 3));
        Assert.assertTrue(project.isIsChanged());
        mainWindow.getMainService().doAction("Save");

        Assert.assertFalse(project.isIsChanged());
        // The time has unpadded hours and two-digit minutes and seconds, as in "Project saved:
        // 9:05:03".
        Assert.assertTrue(mainWindow.getMessageLabel().getText().matches("Project saved: \\d+:\\d\\d:\\d\\d"));
        List<Row> disabled = UserSteps.projectTable(mainWindow, "Saved", "AddressTable");
        // Position index 3 was clicked, and the first AddressTable row must hold that index as the
        // text "3".
        Assert.assertEquals("3", disabled.get(0).get("Item"));
    }

    @Test
    public void saveAsWritesTheChosenProjectUnderTheNewName() throws Exception {
        Project original = UserSteps.newProject(mainWindow, "Original", true, false, true);
        UserSteps.newProject(mainWindow, "Other", false, false, true);
        UserSteps.addAddress(original, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        UserSteps.waitForAutosave(original);

        // With several projects open, Save As first asks which one.
        mainWindow.getMainService().doAction("Save As");
        // Scans every open window for the chooser; the last showing one wins, and if none shows,
        // chooser stays null and the next line throws.
        ProjectChooserToSave chooser = null;
        for (Window window : Window.getWindows()) {
            if (window instanceof ProjectChooserToSave && window.isShowing()) {
                chooser = (ProjectChooserToSave) window;
            }
        }
        chooser.getComboBox().setSelectedItem("Original");
        // The file answer is queued before the click that opens the dialog.
        UserSteps.chooseInNextFileDialog(new File(path + "/Copy"));
        chooser.getButton().doClick();

        Assert.assertEquals("Copy", original.getProjectName());
        Assert.assertEquals(1, UserSteps.projectTable(mainWindow, "Copy", "Address").size());
        Assert.assertEquals("true", UserSteps.projectRow(mainWindow, "Copy").get("Sheet"));
        // The tab component is a panel whose first child is the title label, so the rename must
        // reach the tab as well as the project object.
        int tab = FileUtil.findIndexOfPaper(mainWindow.getWorkspace(), original);
        JPanel tabComponent = (JPanel) mainWindow.getProjectPane().getTabComponentAt(tab);
        Assert.assertEquals("Copy", ((JLabel) tabComponent.getComponent(0)).getText());

        // Left as the only project open, it is saved without the question.
        for (Project other : new ArrayList<>(mainWindow.getWorkspace().getProjectList())) {
            if (other != original) {
                UserSteps.waitForAutosave(other);
                UserSteps.closeTab(mainWindow, other);
            }
        }
        UserSteps.chooseInNextFileDialog(new File(path + "/Single"));
        mainWindow.getMainService().doAction("Save As");
        Assert.assertEquals("Single", original.getProjectName());
        Assert.assertEquals(1, UserSteps.projectTable(mainWindow, "Single", "Address").size());
    }

    @Test
    public void openLoadsAProjectFileAndRefusesOthers() throws Exception {
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        // The workspace's own database is not a project file, so Open must refuse it with the
        // CorrectFile message.
        UserSteps.chooseInNextFileDialog(new File(path + "/Workspace.mdb"));
        mainWindow.getMainService().doAction("Open");
        Thread.sleep(500);
        Assert.assertEquals(LanguageUtil.findWord("CorrectFile"), UserSteps.lastMessage);

        Project project = UserSteps.newProject(mainWindow, "Opened", true, false, false);
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        FileUtil.loadProject(path, "Opened.mdb", mainWindow, 1);
        Assert.assertEquals(LanguageUtil.findWord("FileOpen"), UserSteps.lastMessage);

        // An existing name asks before it is overwritten; No keeps the project as it is.
        int count = mainWindow.getWorkspace().getProjectList().size();
        UserSteps.answerNextMessage(JOptionPane.NO_OPTION);
        UserSteps.newProject(mainWindow, "Opened", true, false, false);
        Assert.assertEquals(LanguageUtil.findWord("Resave"), UserSteps.lastMessage);
        Assert.assertEquals(count, mainWindow.getWorkspace().getProjectList().size());

        UserSteps.closeTab(mainWindow, project);
        // Once its tab is closed, the same file opens again through the Open action.
        UserSteps.chooseInNextFileDialog(new File(path + "/Opened/Opened.mdb"));
        mainWindow.getMainService().doAction("Open");
        Assert.assertTrue(FileUtil.isFileOpenedNow(mainWindow.getWorkspace(), "Opened"));
    }

    @Test
    public void languageSwitchesAndEndProgramSavesAndStoresIt() throws Exception {
        Project project = UserSteps.newProject(mainWindow, "Ending", true, false, false);
        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");

        // After the switch the menu reads "Soubor"; the sticky tab title is compared through
        // findWord, so the check holds whatever the Czech word list contains.
        mainWindow.getMainService().doAction("Czech");
        Assert.assertEquals("Soubor", mainWindow.getMenu().getText());
        JTabbedPane tabs = (JTabbedPane) mainWindow.getProjectPane().getComponentAt(FileUtil.findIndexOfPaper(mainWindow.getWorkspace(), project));
        Assert.assertEquals(LanguageUtil.findWord("StickyLabel"), tabs.getTitleAt(1));

        UserSteps.waitForAutosave(project);
        UserSteps.clickPosition(mainWindow, project, 0, position(project, 2));
        // The security manager turns System.exit into a SecurityException the test can catch, so
        // the JVM keeps running; the empty checkPermission allows every other permission.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        // The YES answer, queued before the end action, lets the program save before it exits.
        UserSteps.answerNextMessage(JOptionPane.YES_OPTION);
        try {
            // The action name is looked up with findWord because the menu now uses Czech words.
            mainWindow.getMainService().doAction(LanguageUtil.findWord("EndProgram"));
            Assert.fail("The program did not end.");
        } catch (SecurityException exit) {
            // The message "exit 0" shows that the program ended with status 0.
            Assert.assertEquals("exit 0", exit.getMessage());
        } finally {
            // The finally block removes the manager even when the assertion fails, so later code
            // can exit normally.
            System.setSecurityManager(null);
        }
        Assert.assertEquals(LanguageUtil.findWord("Saving"), UserSteps.lastMessage);
        Assert.assertFalse(project.isIsChanged());
        Assert.assertEquals("Czech", Config.getProperty("language"));
        // Position index 2 was clicked before the end, and the saved row must hold "2".
        Assert.assertEquals("2", UserSteps.projectTable(mainWindow, "Ending", "AddressTable").get(0).get("Item"));
    }
}
