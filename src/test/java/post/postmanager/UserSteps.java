package post.postmanager;

import com.healthmarketscience.jackcess.Row;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.graphic.component.implementation.Button;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.OptionPaper;
import post.postmanager.graphic.window.implementation.ProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * The steps a user takes in the windows, done through the program's own components. The address
 * service's host does not resolve, so every check ends as not connected.
 */
public class UserSteps {

    public static String workspacePath(String name) {
        return System.getProperty("user.home") + "/" + name;
    }

    /** The project's row in the workspace's Project table. */
    public static Row projectRow(MainWindow mainWindow, String name) {
        Map<String, Object> data = new HashMap<>();
        data.put("ProjectName", name);
        // Only the first row whose ProjectName matches comes back. With no such row, get(0)
        // throws.
        return Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", "Project", data, "ProjectName", null, 2).get(0);
    }

    /** All rows of a table of the project's own database. */
    public static List<Row> projectTable(MainWindow mainWindow, String name, String table) {
        // The project's file is name/name.mdb in the workspace. No map and an empty value read
        // every row.
        return Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/" + name + "/" + name + ".mdb", name, table, null, null, "", 2);
    }

    /** Run on the workspace folder: it is created when new, and the main window opens on it. */
    public static MainWindow openWorkspace(String name) {
        // These are set before the window is built, so its checks and texts already use them. A
        // .invalid host never resolves.
        Config.setProperty("connectionCheckHost", "address-service.invalid");
        LanguageUtil.language = "English";
        // An existing workspace of this name, left by an earlier run, is reused with its rows.
        if (!FileUtil.existDatabaseOfWorkspace(workspacePath(name))) {
            FileUtil.createWorkspace(workspacePath(name));
        }
        MainWindow mainWindow = new MainWindow(workspacePath(name));
        mainWindow.setVisible(true);
        return mainWindow;
    }

    /** A workspace opened with one sender in it, so that File > New can make projects. */
    public static MainWindow openWorkspaceWithSender(String name) {
        MainWindow mainWindow = openWorkspace(name);
        addSender(mainWindow, "Jan", "Novak", "Dlouha 5", "Praha", "11000");
        return mainWindow;
    }

    /** Settings > Database, Sender tab: a person, or a company when lastName is empty. */
    public static void addSender(MainWindow mainWindow, String firstName, String lastName, String street, String city, String postcode) {
        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        if (lastName.isEmpty()) {
            optionPaper.getCompanyRadio().doClick();
        }
        optionPaper.getNameField().setText(firstName);
        optionPaper.getLastNameField().setText(lastName);
        optionPaper.getAddressField().setText(street);
        optionPaper.getCityField().setText(city);
        optionPaper.getNumberField().setText(postcode);
        optionPaper.getButtonAddress().doClick();
    }

    /** File > New with the ticked paper kinds; sticky paper uses the first format offered. */
    public static Project newProject(MainWindow mainWindow, String name, boolean sticky, boolean evelope, boolean sheet) {
        ProjectWindow projectWindow = new ProjectWindow(mainWindow, 1);
        projectWindow.getNameField().setText(name);
        if (sticky) {
            projectWindow.getStickyPaper().doClick();
        }
        if (evelope) {
            projectWindow.getEvelope().doClick();
        }
        if (sheet) {
            projectWindow.getSheet().doClick();
        }
        projectWindow.getButton().doClick();
        List<Project> projectList = mainWindow.getWorkspace().getProjectList();
        // When the window makes no project, as after No to the overwrite question, this returns
        // the project that was last before.
        return projectList.get(projectList.size() - 1);
    }

    /** The address form: M, the five fields, Check, Create. */
    public static void addAddress(Project project, String firstName, String lastName, String street, String postcode, String city) throws InterruptedException {
        FormWindow formWindow = (FormWindow) project.getAddressCanvas().getFormWindow();
        formWindow.getMaleButton().doClick();
        formWindow.getNameText().getCombo().setSelectedItem(firstName);
        formWindow.getLastNameText().getCombo().setSelectedItem(lastName);
        formWindow.getAddressText().getCombo().setSelectedItem(street);
        formWindow.getNumberText().getCombo().setSelectedItem(postcode);
        formWindow.getCityText().getCombo().setSelectedItem(city);
        // The form's control task enables Check every 500 ms once the fields are valid.
        for (int i = 0; i < 30 && !formWindow.getCheckButton().isEnabled(); i++) {
            Thread.sleep(100);
        }
        formWindow.getCheckButton().doClick();
        formWindow.getButton().doClick();
    }

    /** Autosave saves a changed project within 5 s; the test touches the databases only after it. */
    public static void waitForAutosave(Project project) throws Exception {
        // This waits up to 100 times 100 ms, 10 s, twice the autosave period. After that the test
        // goes on anyway.
        for (int i = 0; i < 100 && (project.isIsChanged() || autosaving()); i++) {
            Thread.sleep(100);
        }
        // Its message is set on the event thread.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Autosave clears the changed flag before it saves: true while a save is still running. */
    private static boolean autosaving() {
        // Any thread with a frame of that class counts, whatever it is doing there. The snapshot
        // can miss a save that starts just after it.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals("post.postmanager.util.service.Autosave")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the last message box that answerNextMessage answered. */
    public static volatile Object lastMessage;

    /** Answers the next message box that the program shows, from another thread. */
    public static void answerNextMessage(int option) {
        // This is cleared first, so a test sees null, not an older text, when no box comes.
        lastMessage = null;
        handleNextDialog(JOptionPane.class, content -> {
            lastMessage = ((JOptionPane) content).getMessage();
            ((JOptionPane) content).setValue(option);
        });
    }

    /** Chooses the file in the next file dialog that the program shows. */
    public static void chooseInNextFileDialog(File file) {
        handleNextDialog(JFileChooser.class, content -> {
            ((JFileChooser) content).setSelectedFile(file);
            ((JFileChooser) content).approveSelection();
        });
    }

    /** A click on a position of the sticky or sender canvas, in the project's selected tab. */
    public static void clickPosition(MainWindow mainWindow, Project project, int canvas, Position position) {
        mainWindow.getProjectPane().setSelectedIndex(FileUtil.findIndexOfPaper(mainWindow.getWorkspace(), project));
        ICanvas target = project.getGraphicList()[canvas].getCanvas();
        // dispatchEvent runs the canvas's listeners before it returns. The 5 px offset puts the
        // click inside the position, so (10, 20) becomes (15, 25).
        target.dispatchEvent(new MouseEvent(target, MouseEvent.MOUSE_CLICKED, 0, 0, position.getX() + 5, position.getY() + 5, 1, false));
    }

    /** The x on the project's tab. */
    public static void closeTab(MainWindow mainWindow, Project project) {
        // The tab's panel holds the title label at index 0 and the x button at index 1.
        int tab = FileUtil.findIndexOfPaper(mainWindow.getWorkspace(), project);
        ((Button) ((JPanel) mainWindow.getProjectPane().getTabComponentAt(tab)).getComponent(1)).doClick();
    }

    private static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void handleNextDialog(Class<?> type, Consumer<Component> handler) {
        // This runs on a separate thread because the step that shows a modal dialog blocks until
        // the dialog closes. Call this method before that step.
        Thread handling = new Thread(() -> {
            // There are 200 looks, 100 ms apart, about 20 s; after that it gives up and answers
            // nothing.
            for (int i = 0; i < 200; i++) {
                for (Window window : Window.getWindows()) {
                    // Only the first component of the content pane is tested; JOptionPane and
                    // JFileChooser dialogs put themselves there.
                    if (window instanceof JDialog && window.isShowing() && type.isInstance(((JDialog) window).getContentPane().getComponent(0))) {
                        // The dialog's own shown event resets an answer given before it, so the
                        // answer waits for it, and is given again until the dialog closes.
                        pause();
                        pause();
                        while (window.isShowing()) {
                            // The handler runs on the event thread, since it changes Swing
                            // components.
                            SwingUtilities.invokeLater(() -> handler.accept(((JDialog) window).getContentPane().getComponent(0)));
                            pause();
                        }
                        return;
                    }
                }
                pause();
            }
        });
        // As a daemon, a thread still waiting for a dialog that never came does not keep the JVM
        // alive.
        handling.setDaemon(true);
        handling.start();
    }
}
