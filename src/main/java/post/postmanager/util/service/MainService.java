/*
 * Serves as the action handler behind the main window's menus, tabs and window events, and changes
 * that window's state directly. Menu commands enter through doAction, which turns the displayed
 * command text into a command key and then opens project, print or database dialogs, saves,
 * switches language or exits. Most dialogs leave the main window disabled after they open, and
 * showFileDialogWithOpenOrSave re-enables it when it returns. Switching language runs setLanguage,
 * which in turn runs setLanguageForMenu, setMnemonicToMenu and setLanguageForPane.
 * setLanguageForPane visits every project tab and calls setLanguageForButton for each one. Saving
 * and closing both go through each project's changed flag.
 */
package post.postmanager.util.service;

import com.healthmarketscience.jackcess.Row;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.component.implementation.Button;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AOptionPaper;
import post.postmanager.graphic.window.APaperChooser;
import post.postmanager.graphic.window.AProjectChooserToSave;
import post.postmanager.graphic.window.AProjectWindow;
import post.postmanager.graphic.window.implementation.OptionPaper;
import post.postmanager.graphic.window.implementation.PaperChooser;
import post.postmanager.graphic.window.implementation.ProjectChooserToSave;
import post.postmanager.graphic.window.implementation.ProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * This class provides service for class {@code MainWindow}.
 */
public class MainService {

    /**
     * The window that every method here reads from and modifies. It is set once in the constructor
     * and never replaced.
     */
    private AMainWindow mainWindow;

    /**
     * It constructs instance {@code MainService}.
     *
     * @param mainWindow
     */
    public MainService(AMainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    /**
     * It provides identifications of menu components.
     *
     * @param commandText
     */
    public void doAction(String commandText) {
        // The switch compares the key that LanguageUtil.findIndex returns, not the raw menu text,
        // so each case label is a key such as "Save As" and not the caption currently shown.
        String command = LanguageUtil.findIndex(commandText);

        switch (command) {
            // make new project
            case "New":
                showWindowOfNewProject();
                // The main window stays disabled while the new-project window is open.
                // showWindowOfNewProject runs its own sender query, so the two queries run one
                // after the other.
                mainWindow.setEnabled(false);

                // if exists some senders
                List<Row> senderList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", "Sender", null, null, "", 2);

                // With no senders, the new-project window has already been disposed, so the main
                // window is enabled again right away. Otherwise it stays disabled.
                if (senderList.isEmpty()) {
                    mainWindow.setEnabled(true);
                }
                break;

            // open project
            case "Open":
                // Action 1 is the open branch of showFileDialogWithOpenOrSave.
                showFileDialogWithOpenOrSave(1, null);
                break;

            // save project
            case "Save":
                saveProject();
                break;

            // save project to another file
            case "Save As":
                // Action 2 with a null project opens the project chooser when the workspace holds
                // more than one project. Otherwise it goes straight to a folder dialog.
                showFileDialogWithOpenOrSave(2, null);
                break;

            // print
            case "Print":
                printPage();
                // Disabled after the paper chooser is shown.
                mainWindow.setEnabled(false);
                break;

            // close application
            case "End program":
                closeWindow();
                break;

            // database
            case "Database":
                // Opens the database options dialog for the current workspace, with the main
                // window as its owner.
                AOptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
                optionPaper.setSize(350, 350);
                optionPaper.setLocation(400, 200);
                optionPaper.setVisible(true);
                optionPaper.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
                // The main window is disabled while the options dialog is open.
                mainWindow.setEnabled(false);
                break;

            // set language to english
            case "English":
                // setLanguage updates the radio items, the static language setting and every
                // visible text.
                setLanguage(mainWindow, "English");
                break;

            // set language to czech
            case "Czech":
                setLanguage(mainWindow, "Czech");
                break;

            default:
                break;
        }
    }

    /**
     * It closes window as application actions.
     */
    public void closeWindow() {
        // The opened project is stored in the workspace database before closeApplication, because
        // closeApplication ends the process with System.exit.
        FileUtil.saveOpenedProjectToDatabase(mainWindow.getWorkspace());
        closeApplication();
    }

    /**
     * It controls situation in the case that workspace is resized.
     */
    public void resize() {

        // Nothing is resized until a project pane exists.
        if (mainWindow.getProjectPane() != null) {

            if (mainWindow.getWidth() == 1200) {
                // The project pane takes the full window width and the window height less 90. The
                // state panel is a strip 20 pixels high. For example, a 1000x700 window gives a
                // 1000x610 pane and a 1000x20 strip.
                mainWindow.getProjectPane().setPreferredSize(new Dimension(1200, mainWindow.getHeight() - 90));
                mainWindow.getStatePanel().setPreferredSize(new Dimension(1200, 20));
            } else {
                mainWindow.getProjectPane().setPreferredSize(new Dimension(mainWindow.getWidth(), mainWindow.getHeight() - 90));
                mainWindow.getStatePanel().setPreferredSize(new Dimension(mainWindow.getWidth(), 20));
            }

            // Revalidate runs before repaint so the new preferred sizes are laid out before
            // drawing.
            mainWindow.getMainPanel().revalidate();
            mainWindow.getMainPanel().repaint();
        }
    }

    /**
     * It controls event that was occurred at tab canvas.
     *
     * @param me specifies occurred event.
     */
    public void clickMouse(MouseEvent me) {
        // Sources other than the two named canvas classes keep index 0, the same as a LabelCanvas.
        int index = 0;

        // controlling types of canvas tabs
        if (me.getSource().getClass().getName().equals("post.postmanager.graphic.canvas.implementation.LabelCanvas")) {
            index = 0;
        } else if (me.getSource().getClass().getName().equals("post.postmanager.graphic.canvas.implementation.SenderCanvas")) {
            index = 1;
        }

        // The selected outer tab index doubles as the index into the project list, so tab order
        // must match the workspace's project list order.
        int number = mainWindow.getPane().getSelectedIndex();

        // The line state is set to "NotEnable" before enablePosition receives the click
        // coordinates.
        mainWindow.getWorkspace().getProjectList().get(number).getGraphicList()[index].setLine("NotEnable");
        mainWindow.getWorkspace().getProjectList().get(number).getGraphicList()[index].enablePosition(me.getX(), me.getY());
    }

    /**
     * It creates state panel for saving of project.
     *
     * @return state panel.
     */
    public JPanel doStatePanelForSaving() {
        JPanel statePanel = new JPanel();
        // A new message label is stored on the main window. saveProject later writes its save time
        // into this label.
        mainWindow.setMessageLabel(new JLabel("", SwingConstants.LEFT));
        mainWindow.getMessageLabel().setPreferredSize(new Dimension(mainWindow.getWidth(), 20));
        statePanel.setPreferredSize(new Dimension(mainWindow.getWidth(), 20));
        statePanel.add(mainWindow.getMessageLabel());
        // A 10-pixel left inset keeps the message text off the window edge.
        statePanel.setBorder(new EmptyBorder(0, 10, 0, 0));
        return statePanel;
    }

    /**
     * It shows window of new project.
     */
    public void showWindowOfNewProject() {
        // The project window copies the main window's size and position.
        AProjectWindow newProject = new ProjectWindow(mainWindow, 1);
        newProject.setSize(mainWindow.getSizeX(), mainWindow.getSizeY());
        newProject.setVisible(true);
        newProject.setLocation(mainWindow.getLocationX(), mainWindow.getLocationY());
        newProject.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        // if exists some senders
        List<Row> senderList = Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", "Sender", null, null, "", 2);

        // Without any sender rows in the workspace database, a message is shown and the window
        // just built is disposed.
        if (senderList.isEmpty()) {
            Message.showMessageOfApplication(LanguageUtil.findWord("SenderChoosing"), 0);
            newProject.dispose();
        }
    }

    /**
     * It shows window for choosing a canvas of project for printing.
     */
    public void printPage() {
        // The chooser is given the graphic list of the project in the selected tab. That tab index
        // must be valid in the workspace's project list.
        APaperChooser paperChooser = new PaperChooser(LanguageUtil.findWord("CanvasChoosing"), mainWindow.getWorkspace().getProjectList().get(mainWindow.getPane().getSelectedIndex()).getGraphicList(), mainWindow, 1);

        paperChooser.setSize(350, 150);
        paperChooser.setLocation(400, 200);
        paperChooser.setVisible(true);
        // pack runs after setSize, so the final size comes from the chooser's content.
        paperChooser.pack();
        paperChooser.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    }

    /**
     * It shows dialog for opening a project file or for choosing the saving file for project.
     *
     * @param action specifies saving or opening file.
     * @param selectedProject specifies project to saving to the file.
     */
    public void showFileDialogWithOpenOrSave(int action, Project selectedProject) {
        // dialog for choosing file for opening project
        JFileChooser fileChooser = new JFileChooser(mainWindow.getWorkspace().getPath());

        if (action == 1) {
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            // The main window owns the dialog; only an approved choice is opened.
            if (fileChooser.showOpenDialog(mainWindow) == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {
                // Backslashes become slashes so the splitting below works on any platform's paths.
                String path = fileChooser.getSelectedFile().getAbsolutePath();
                path = path.replace("\\", "/").replace("''", "/");
                // Splits the path into the file name and the folder that holds it, then drops the
                // last two characters of that folder path and cuts back to the previous slash.
                // This gives the folder one level up. For example, "/ws/Proj/Data/a.xml" gives
                // file "a.xml" and newPath "/ws/Proj/".
                String file = path.substring(path.lastIndexOf("/") + 1);
                String newPath = path.substring(0, path.lastIndexOf("/") + 1);
                newPath = newPath.substring(0, newPath.length() - 2);
                newPath = newPath.substring(0, newPath.lastIndexOf("/") + 1);

                // A file that FileUtil does not accept only produces the "CorrectFile" message,
                // and nothing is loaded.
                if (FileUtil.isCorrectFileToLoad(file)) {
                    FileUtil.loadProject(newPath, file, mainWindow, 1);
                } else {
                    Message.showMessageOfApplication(LanguageUtil.findWord("CorrectFile"), 0);
                }
            }
        } else if (action == 2) {
            // dialog for choosing project to save
            if (mainWindow.getWorkspace().getProjectList().size() > 1 && selectedProject == null) {
                AProjectChooserToSave projectChooser = new ProjectChooserToSave(mainWindow, mainWindow.getWorkspace());
                projectChooser.setSize(400, 150);
                projectChooser.setLocation(400, 200);
                projectChooser.setVisible(true);
                projectChooser.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
            } else {
                // dialog for choosing name of project saving file
                fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                if (fileChooser.showSaveDialog(mainWindow) == JFileChooser.APPROVE_OPTION && fileChooser.getSelectedFile() != null) {

                    Project project;

                    // With several projects, the caller's selectedProject is used. With one
                    // project, the project in the selected tab is used.
                    if (mainWindow.getWorkspace().getProjectList().size() > 1) {
                        project = selectedProject;
                    } else {
                        project = mainWindow.getWorkspace().getProjectList().get(mainWindow.getPane().getSelectedIndex());
                    }
                    String path = fileChooser.getSelectedFile().getAbsolutePath().replace("\\", "/").replace("''", "/");
                    // For example, "/ws/Out" gives file "Out" and newPath "/ws/".
                    String file = path.substring(path.lastIndexOf("/") + 1);
                    String newPath = path.substring(0, path.lastIndexOf("/") + 1);

                    FileUtil.createFolderAndFileForProject(newPath, project, file, mainWindow.getWorkspace(), true);

                    // The tab header is rebuilt as an orange label on a panel with alpha 0 (fully
                    // transparent), plus a Button built with the current tab count.
                    JPanel projectPanel = new JPanel();

                    JLabel projectLabel = new JLabel(project.getProjectName());
                    projectLabel.setForeground(Color.ORANGE);
                    projectPanel.setBackground(new Color(0, 0, 0, 0));
                    projectPanel.add(projectLabel);
                    projectPanel.add(new Button(mainWindow, project, mainWindow.getProjectPane().getTabCount(), projectPanel));
                    // The tab is found through FileUtil.findIndexOfPaper, not the selected index,
                    // so the header goes on the saved project's own tab.
                    mainWindow.getProjectPane().setTabComponentAt(FileUtil.findIndexOfPaper(mainWindow.getWorkspace(), project), projectPanel);
                    mainWindow.revalidate();
                    mainWindow.repaint();
                }
            }
        }

        // Runs on every path, including a cancelled dialog or an opened project chooser, so the
        // main window always ends up enabled here.
        mainWindow.setEnabled(true);
    }

    /**
     * It is method for saving project.
     */
    public void saveProject() {
        for (Project project : mainWindow.getWorkspace().getProjectList()) {
            // Only changed projects are written. Their flags are cleared so a second save does
            // nothing until the next edit.
            if (project.isIsChanged()) {
                FileUtil.saveProject(project, mainWindow.getWorkspace().getPath());
                project.setIsChanged(false);
                Calendar calendar = Calendar.getInstance();
                // Minutes and seconds below 10 get a leading zero, and the hour does not. For
                // example, 9:05:07 is shown as "9:05:07" and 14:30:00 as "14:30:00".
                String minute = calendar.get(Calendar.MINUTE) - 10 < 0 ? "0" + calendar.get(Calendar.MINUTE) : "" + calendar.get(Calendar.MINUTE);
                String second = calendar.get(Calendar.SECOND) - 10 < 0 ? "0" + calendar.get(Calendar.SECOND) : "" + calendar.get(Calendar.SECOND);
                mainWindow.getMessageLabel().setText(LanguageUtil.findWord("ProjectSaving") + ": " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + minute + ":" + second);
                // The message label must already exist on the main window, for example the one
                // doStatePanelForSaving installs.
                mainWindow.getMessageLabel().repaint();
            }
        }
    }

    /**
     * It provides closing of the application.
     */
    public void closeApplication() {
        // question of saving of data
        int answer = 10;

        // The question is asked at most once, at the first changed project. The loop then stops.
        for (Project project : mainWindow.getWorkspace().getProjectList()) {
            // if some of project are changed
            if (project.isIsChanged()) {
                if (!mainWindow.getWorkspace().getProjectList().isEmpty()) {
                    answer = Message.showMessageOfApplication(LanguageUtil.findWord("Saving"), 1);
                }
                break;
            }
        }

        // saving of project data
        if (answer == 0) {
            // Saves every changed project in the workspace, not only the one that triggered the
            // question.
            for (Project project : mainWindow.getWorkspace().getProjectList()) {
                // if some of project are changed
                if (project.isIsChanged()) {
                    FileUtil.saveProject(project, mainWindow.getWorkspace().getPath());
                    project.setIsChanged(false);
                }
            }
        }
        // The current language is written to the configuration on every exit, whatever the answer
        // was, before System.exit ends the process.
        Config.setProperty("language", LanguageUtil.getLanguage());
        System.exit(0);
    }

    /**
     * It changes availability of the menu.
     *
     * @param isVisible is used as possibility for setting visibility.
     */
    public void setMenuToVisible(boolean isVisible) {
        // main menu
        mainWindow.getSaveItem().setEnabled(isVisible);
        // Save, Save As and Print follow the flag, while End stays enabled in every case.
        mainWindow.getSaveAsItem().setEnabled(isVisible);
        mainWindow.getPrintItem().setEnabled(isVisible);
        mainWindow.getEndItem().setEnabled(true);
    }

    /**
     * It sets language of components.
     *
     * @param mainWindow specifies component which called this method.
     * @param language is used as type of language.
     */
    public void setLanguage(AMainWindow mainWindow, String language) {

        // A language other than "English" or "Czech" leaves the radio items and the static
        // language unchanged, but the steps below still refresh all texts.
        if (language.equals("English")) {
            mainWindow.getRadioItemEnglish().setSelected(true);
            mainWindow.getRadioItemCzech().setSelected(false);
            // LanguageUtil.language is a shared static field, so this changes the language for
            // every later findWord call.
            LanguageUtil.language = "English";
        } else if (language.equals("Czech")) {
            mainWindow.getRadioItemEnglish().setSelected(false);
            mainWindow.getRadioItemCzech().setSelected(true);
            LanguageUtil.language = "Czech";
        }
        // Menu texts are set first, then mnemonics, then tab and button texts. The mnemonics step
        // treats any value other than "English" as Czech.
        setLanguageForMenu(mainWindow);
        setMnemonicToMenu(mainWindow, language);
        setLanguageForPane();
        mainWindow.revalidate();
        mainWindow.repaint();
    }

    /**
     * It sets shortcuts to menu.
     *
     * @param mainWindow specifies component which called this method.
     * @param language is used as type of language.
     */
    public void setMnemonicToMenu(AMainWindow mainWindow, String language) {
        // English mnemonics follow the English captions, and File and Settings share S. Any other
        // language gets the second set, where Save As and Language share J.
        if (language.equals("English")) {
            mainWindow.getMenu().setMnemonic(KeyEvent.VK_F);
            mainWindow.getNewItem().setMnemonic(KeyEvent.VK_N);
            mainWindow.getOpenItem().setMnemonic(KeyEvent.VK_O);
            mainWindow.getSaveItem().setMnemonic(KeyEvent.VK_S);
            mainWindow.getSaveAsItem().setMnemonic(KeyEvent.VK_A);
            mainWindow.getPrintItem().setMnemonic(KeyEvent.VK_P);
            mainWindow.getEndItem().setMnemonic(KeyEvent.VK_E);
            mainWindow.getSettings().setMnemonic(KeyEvent.VK_S);
            mainWindow.getCreateItem().setMnemonic(KeyEvent.VK_D);
            mainWindow.getLanguageItem().setMnemonic(KeyEvent.VK_L);
        } else {
            mainWindow.getMenu().setMnemonic(KeyEvent.VK_S);
            mainWindow.getNewItem().setMnemonic(KeyEvent.VK_N);
            mainWindow.getOpenItem().setMnemonic(KeyEvent.VK_O);
            mainWindow.getSaveItem().setMnemonic(KeyEvent.VK_U);
            mainWindow.getSaveAsItem().setMnemonic(KeyEvent.VK_J);
            mainWindow.getPrintItem().setMnemonic(KeyEvent.VK_T);
            mainWindow.getEndItem().setMnemonic(KeyEvent.VK_K);
            mainWindow.getSettings().setMnemonic(KeyEvent.VK_N);
            mainWindow.getCreateItem().setMnemonic(KeyEvent.VK_D);
            mainWindow.getLanguageItem().setMnemonic(KeyEvent.VK_J);
        }
    }

    /**
     * It sets language of tabs.
     */
    public void setLanguageForPane() {
        JTabbedPane pane = mainWindow.getPane();

        if (pane != null) {
            // Each outer tab holds an inner tabbed pane, matched to the project at the same list
            // index.
            for (int i = 0; i < pane.getTabCount(); i++) {
                JTabbedPane tabPane = (JTabbedPane) pane.getComponentAt(i);
                int index = 0;
                int graphicIndex = 0;
                GraphicController[] graphicList = mainWindow.getWorkspace().getProjectList().get(i).getGraphicList();
                setLanguageForButton(tabPane);

                // Inner tab 0 is always Address. Later tabs follow the non-null graphics in order,
                // and null entries move graphicIndex forward without using a tab. For example,
                // graphics [g0, null, g2] give tabs Address, g0, g2.
                while (graphicIndex < graphicList.length + 1) {
                    if (index == 0) {
                        tabPane.setTitleAt(index, LanguageUtil.findWord("Address"));
                        index++;
                        graphicIndex++;
                    } else {
                        if (graphicList[graphicIndex - 1] != null) {
                            // Spaces are removed from the paper type to form the lookup key, for
                            // example "A B" becomes "AB".
                            tabPane.setTitleAt(index, LanguageUtil.findWord(graphicList[graphicIndex - 1].getPaperType().replace(" ", "")));
                            index++;
                            graphicIndex++;
                        } else {
                            graphicIndex++;
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * It sets language of buttons.
     *
     * @param pane is used as pane where buttons are.
     */
    public void setLanguageForButton(JTabbedPane pane) {
        Component[] componentList = pane.getComponents();
        // The first child of the inner pane must be a scroll pane whose viewport holds the
        // AddressCanvas. Any other layout fails on these casts.
        AddressCanvas addressCanvas = ((AddressCanvas) ((JScrollPane) componentList[0]).getViewport().getComponent(0));
        Collection<Item> itemCollection = addressCanvas.getItemCollection();
        addressCanvas.getFormWindow().getButton().setText(LanguageUtil.findWord("Create"));
        addressCanvas.getFormWindow().getCheckButton().setText(LanguageUtil.findWord("Check"));
        // The canvas's last component is removed and the form window's panel is added again, so
        // the panel ends up last with the new button texts.
        addressCanvas.remove(addressCanvas.getComponentCount() - 1);
        addressCanvas.add(addressCanvas.getFormWindow().getPanel());
        int index = 0;

        // The first item is skipped. Every later item is cast to TableItem, so each must be one.
        for (Item item : itemCollection) {
            if (index == 0) {
                index++;
            } else {
                ((TableItem) item).getEditButton().setText(LanguageUtil.findWord("Edit"));
                ((TableItem) item).getDeleteButton().setText(LanguageUtil.findWord("Delete"));
                ((TableItem) item).getEditButton().setToolTipText(LanguageUtil.findWord("Edit"));
                ((TableItem) item).getDeleteButton().setToolTipText(LanguageUtil.findWord("Delete"));
            }
        }
    }

    /**
     * It sets language of menu.
     *
     * @param mainWindow specifies component which is setting.
     */
    public void setLanguageForMenu(AMainWindow mainWindow) {
        // main menu
        mainWindow.getMenu().setText(LanguageUtil.findWord("File"));
        // Each caption comes from a findWord key that matches its command, so doAction can map the
        // new captions back to their keys.
        mainWindow.getNewItem().setText(LanguageUtil.findWord("New"));
        mainWindow.getOpenItem().setText(LanguageUtil.findWord("Open"));
        mainWindow.getSaveItem().setText(LanguageUtil.findWord("Save"));
        mainWindow.getSaveAsItem().setText(LanguageUtil.findWord("SaveAs"));
        mainWindow.getPrintItem().setText(LanguageUtil.findWord("Print"));
        mainWindow.getEndItem().setText(LanguageUtil.findWord("EndProgram"));
        mainWindow.getSettings().setText(LanguageUtil.findWord("Settings"));
        mainWindow.getCreateItem().setText(LanguageUtil.findWord("Database"));
        mainWindow.getLanguageItem().setText(LanguageUtil.findWord("Language"));
        mainWindow.getRadioItemEnglish().setText(LanguageUtil.findWord("English"));
        mainWindow.getRadioItemCzech().setText(LanguageUtil.findWord("Czech"));

        // Tooltips use the same keys as the captions, so each one repeats its item's text.
        mainWindow.getMenu().setToolTipText(LanguageUtil.findWord("File"));
        mainWindow.getNewItem().setToolTipText(LanguageUtil.findWord("New"));
        mainWindow.getOpenItem().setToolTipText(LanguageUtil.findWord("Open"));
        mainWindow.getSaveItem().setToolTipText(LanguageUtil.findWord("Save"));
        mainWindow.getSaveAsItem().setToolTipText(LanguageUtil.findWord("SaveAs"));
        mainWindow.getPrintItem().setToolTipText(LanguageUtil.findWord("Print"));
        mainWindow.getEndItem().setToolTipText(LanguageUtil.findWord("EndProgram"));
        mainWindow.getSettings().setToolTipText(LanguageUtil.findWord("Settings"));
        mainWindow.getCreateItem().setToolTipText(LanguageUtil.findWord("Database"));
        mainWindow.getLanguageItem().setToolTipText(LanguageUtil.findWord("Language"));
        mainWindow.getRadioItemEnglish().setToolTipText(LanguageUtil.findWord("English"));
        mainWindow.getRadioItemCzech().setToolTipText(LanguageUtil.findWord("Czech"));
    }
}
