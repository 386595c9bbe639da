package post.postmanager;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;

/**
 * Projects left open when the program ends reopen at the next start.
 */
public class RestartTest {

    @Test
    public void projectsLeftOpenReopenAtStart() throws Exception {
        // A workspace name of its own keeps these projects apart from the other tests.
        MainWindow mainWindow = UserSteps.openWorkspaceWithSender("Restart");
        String path = mainWindow.getWorkspace().getPath();
        Project kept = UserSteps.newProject(mainWindow, "Kept", true, false, false);
        UserSteps.addAddress(kept, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        UserSteps.waitForAutosave(kept);
        Project closed = UserSteps.newProject(mainWindow, "Closed", true, false, false);
        // Closed right after creation, so its row is stored as not open.
        UserSteps.closeTab(mainWindow, closed);
        // Opened from its file and not changed, it still counts as left open.
        Project loaded = UserSteps.newProject(mainWindow, "Loaded", false, false, true);
        UserSteps.closeTab(mainWindow, loaded);
        FileUtil.loadProject(path, "Loaded.mdb", mainWindow, 1);
        // Before the save, the row of the loaded project still reads false.
        Assert.assertEquals("false", UserSteps.projectRow(mainWindow, "Loaded").get("Open"));

        // What closing the main window stores first.
        FileUtil.saveOpenedProjectToDatabase(mainWindow.getWorkspace());
        Assert.assertEquals("true", UserSteps.projectRow(mainWindow, "Kept").get("Open"));
        Assert.assertEquals("true", UserSteps.projectRow(mainWindow, "Loaded").get("Open"));
        Assert.assertEquals("false", UserSteps.projectRow(mainWindow, "Closed").get("Open"));

        // The next start: the one workspace of the process, with no project open yet.
        mainWindow.getWorkspace().getProjectList().clear();
        // The constructor reopens the projects whose rows read true: Kept and Loaded, not Closed.
        MainWindow restarted = new MainWindow(path);
        Assert.assertEquals(2, restarted.getWorkspace().getProjectList().size());
        Assert.assertTrue(FileUtil.isFileOpenedNow(restarted.getWorkspace(), "Loaded"));
        Project reopened = restarted.getWorkspace().getProjectList().get(FileUtil.findIndexOfPaper(restarted.getWorkspace(), kept));
        Assert.assertEquals("Kept", reopened.getProjectName());
        // Petr comes back from the database because he was autosaved before the restart.
        Assert.assertEquals("Petr", new ArrayList<>(reopened.getGraphicList()[0].getPaperList().get(0).getPositionList()).get(0).getAddress().getName());
    }
}
