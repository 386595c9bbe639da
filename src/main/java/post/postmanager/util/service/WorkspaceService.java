package post.postmanager.util.service;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import post.postmanager.graphic.window.AWorkspaceWindow;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.WorkspaceWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

public class WorkspaceService {

    private AWorkspaceWindow workspaceWindow;

    public WorkspaceService(AWorkspaceWindow workspaceWindow) {
        this.workspaceWindow = workspaceWindow;
    }

    public void doAction(String command) {
        String action = LanguageUtil.findIndex(command);
        switch (action) {
            case "Search":
                // Wybiera katalog obszaru roboczego
                searchWorkspace();
                break;
            case "Run":
                // Wykonuje program do okna głównego aplikacji
                runApplication();
                break;
        }
    }

    /**
     * Otwiera okno wyboru katalogu obszaru roboczego.
     */
    public void searchWorkspace() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Only an approved choice fills the field; Cancel leaves it as it was.
        if (fileChooser.showOpenDialog(workspaceWindow) == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {
            workspaceWindow.getTextField().setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Wykonuje aplikację GUI.
     */
    public void runApplication() {
        // Ścieżka obszaru roboczego
        String workspace = workspaceWindow.getTextField().getText();
        // An empty path only shows a message. Otherwise a missing folder or database is created
        // before the path is stored in the config and the main window opens.
        if (workspace.equals("")) {
            // Messagebox
            Message.showMessageOfApplication("Workspace is not choosen.", 0);
        } else {
            // W innym przypadku tworzy obszar pracy
            if (!FileUtil.existDirectory(workspace) || !FileUtil.existDatabaseOfWorkspace(workspace)) {
                FileUtil.createWorkspace(workspace);
            }
            Config.setProperty("workspace", workspace);
            MainWindow mainWindow = new MainWindow(workspace);
            // Wielkość okna głównego
            mainWindow.setSize(WorkspaceWindow.getSIZE_X(), WorkspaceWindow.getSIZE_Y());
            // Położenie okna głównego
            mainWindow.setLocation(WorkspaceWindow.getLOCATION_X(), WorkspaceWindow.getLOCATION_Y());
            // Closing the main window ends the application, because the workspace window has
            // already been disposed.
            mainWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // Ustaw widok na tru
            mainWindow.setVisible(true);
            workspaceWindow.dispose();
        }
    }
}
