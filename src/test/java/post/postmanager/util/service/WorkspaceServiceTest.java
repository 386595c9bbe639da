/*
 * Drives WorkspaceWindow's Run action. With a path in the text field, Run must create the
 * workspace with its QRCode folder and database, store the path as the workspace in Config, and
 * show a MainWindow in English on that path. With an empty field, it must only show a message. The
 * first test then tries File > New in the fresh workspace, which has no sender yet.
 */
package post.postmanager.util.service;

import java.awt.Frame;
import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.UserSteps;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.WorkspaceWindow;
import post.postmanager.main.Config;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

public class WorkspaceServiceTest {

    @Test
    public void runCreatesNewWorkspaceAndOpensMainWindow() {
        // The workspace is put under the user's home folder.
        String path = System.getProperty("user.home") + "/StartTest/Workspace";
        WorkspaceWindow workspaceWindow = new WorkspaceWindow();
        workspaceWindow.getTextField().setText(path);

        // The action name comes from findWord, as the button's word depends on the language.
        workspaceWindow.getWorkspaceService().doAction(LanguageUtil.findWord("Run"));

        Assert.assertTrue(new File(path + "/QRCode").isDirectory());
        Assert.assertTrue(FileUtil.existDatabaseOfWorkspace(path));
        Assert.assertEquals(path, Config.getProperty("workspace"));
        MainWindow mainWindow = null;
        // Scans every frame for the MainWindow that Run opened; the last visible one wins, and if
        // none is visible, the next line throws.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof MainWindow && frame.isVisible()) {
                mainWindow = (MainWindow) frame;
            }
        }
        Assert.assertEquals("File", mainWindow.getMenu().getText());
        Assert.assertEquals("Settings", mainWindow.getSettings().getText());
        Assert.assertEquals(path, mainWindow.getWorkspace().getPath());

        // The new workspace has no sender yet, so File > New says so.
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        mainWindow.getMainService().doAction("New");
        Assert.assertEquals(LanguageUtil.findWord("SenderChoosing"), UserSteps.lastMessage);
        // The window must still be enabled after the refusal, so New does not leave it blocked.
        Assert.assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void runWithEmptyFieldOnlySaysSo() {
        WorkspaceWindow workspaceWindow = new WorkspaceWindow();
        workspaceWindow.getTextField().setText("");
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        workspaceWindow.getWorkspaceService().doAction(LanguageUtil.findWord("Run"));
        // The message is compared as literal English text, not through findWord.
        Assert.assertEquals("Workspace is not choosen.", UserSteps.lastMessage);
    }
}
