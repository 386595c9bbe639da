/*
 * Drives the program's own windows through UserSteps to test project jobs from start to end:
 * making a project, adding, editing and deleting addresses, refusing an incomplete address,
 * disabling a label and reopening a closed project. All tests share one main window and one
 * workspace, opened once before them, so each test makes its project under its own name, which
 * keeps its folder, database and table rows apart from the others. Assertions read both the
 * in-memory model (canvases, papers, positions, table items) and the databases. The databases are
 * read only after waitForAutosave, so the autosave has finished writing.
 */
package post.postmanager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.component.implementation.JTextFieldWithHelpList;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.graphic.window.implementation.EditForm;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;

/**
 * File > New, the address form, clicks on positions, saving, closing and opening a project.
 */
public class ProjectJobTest {

    /**
     * Shared by every test and set only once, so projects, tabs and rows made by one test are
     * still there for the later ones.
     */
    private static MainWindow mainWindow;
    /**
     * The workspace folder; each project gets a folder under it that holds its own .mdb file.
     */
    private static String path;

    /**
     * Runs once before all tests. The workspace is created when it is missing and gets one sender,
     * which File > New needs before it can make projects.
     */
    @BeforeClass
    public static void openWorkspaceWithSender() {
        mainWindow = UserSteps.openWorkspaceWithSender("ProjectJobs");
        path = mainWindow.getWorkspace().getPath();
    }

    /**
     * The position list is copied into a list so that it can be taken by index; the first entry is
     * whatever the collection's iterator gives first.
     */
    private static Position firstPosition(GraphicController controller) {
        return new ArrayList<>(controller.getPaperList().get(0).getPositionList()).get(0);
    }

    @Test
    public void newProjectTakesAddressesOnEveryCanvasAndAutosavesThem() throws Exception {
        // With sticky paper and sheet ticked, the project's tab holds the four tabs checked below,
        // and the sheet ends up at canvas index 3.
        Project project = UserSteps.newProject(mainWindow, "Letters", true, false, true);

        Assert.assertTrue(new File(path + "/Letters/Letters.mdb").exists());
        Assert.assertTrue(new File(path + "/Letters/QRCode").isDirectory());
        Assert.assertEquals("true", UserSteps.projectRow(mainWindow, "Letters").get("Open"));
        // The new project's tab is the last one in the project pane, and it is itself a tabbed
        // pane of canvases.
        JTabbedPane tabs = (JTabbedPane) mainWindow.getProjectPane().getComponentAt(mainWindow.getProjectPane().getTabCount() - 1);
        Assert.assertEquals("Address", tabs.getTitleAt(0));
        Assert.assertEquals("Sticky paper", tabs.getTitleAt(1));
        Assert.assertEquals("Sender", tabs.getTitleAt(2));
        Assert.assertEquals("Sheet", tabs.getTitleAt(3));
        Assert.assertEquals(3, FileUtil.findCanvas(project, "Sheet"));
        // findCanvas gives -1 for a paper kind that the project was not made with.
        Assert.assertEquals(-1, FileUtil.findCanvas(project, "Evelope"));

        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        UserSteps.addAddress(project, "Eva", "Mala", "Kratka 3", "60200", "Brno");

        // The header and two rows in the address list; the first address on the label, the sheet
        // and, as the sender, on the sender labels.
        Assert.assertEquals(3, project.getAddressCanvas().getItemCollection().size());
        Assert.assertEquals("Petr", firstPosition(project.getGraphicList()[0]).getAddress().getName());
        Assert.assertEquals("Petr", firstPosition(project.getGraphicList()[3]).getAddress().getName());
        // graphicList[1] holds the sender labels, which show the workspace's sender rather than an
        // added address.
        Assert.assertEquals("Jan", firstPosition(project.getGraphicList()[1]).getAddress().getName());
        // Adding addresses marks the project as changed until the autosave writes it.
        Assert.assertTrue(project.isIsChanged());

        UserSteps.waitForAutosave(project);
        Assert.assertFalse(project.isIsChanged());
        Assert.assertTrue(mainWindow.getMessageLabel().getText().startsWith("Autosave: "));
        // The project database holds both addresses in the order they were added.
        Assert.assertEquals(2, UserSteps.projectTable(mainWindow, "Letters", "Address").size());
        Assert.assertEquals("Svoboda", UserSteps.projectTable(mainWindow, "Letters", "Address").get(0).get("LastName"));

        // Typing in a name field offers the project's earlier names.
        JTextFieldWithHelpList firstName = ((FormWindow) project.getAddressCanvas().getFormWindow()).getNameText();
        // The editor text is set first; then keyReleased is called directly, as if P had been
        // typed, so the help list is filtered by that prefix. Of the two first names entered, only
        // one starts with P.
        firstName.getCombo().getEditor().setItem("P");
        firstName.keyReleased(new KeyEvent(firstName, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_P, 'P'));
        Assert.assertEquals(1, firstName.getCombo().getItemCount());
        Assert.assertEquals("Petr", firstName.getCombo().getItemAt(0));
    }

    /**
     * Collects every component of the given type at any depth below the container, each parent
     * before its children, in component order. The container itself is not tested.
     */
    private static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    @Test
    public void editAndDeleteChangeTheRowAndFreeItsLabel() throws Exception {
        Project project = UserSteps.newProject(mainWindow, "Edited", true, false, false);
        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        UserSteps.addAddress(project, "Eva", "Mala", "Kratka 3", "60200", "Brno");
        UserSteps.addAddress(project, "Karel", "Dvorak", "Nadrazni 1", "70200", "Ostrava");
        // Copied before any change, so the same item objects can be checked after the delete.
        // Index 0 is the header row, so items 1 to 3 are the three addresses.
        List<Item> items = new ArrayList<>(project.getAddressCanvas().getItemCollection());

        // Edit opens the edit form on the row; Check and Edit there change the address.
        ((TableItem) items.get(1)).getEditButton().doClick();
        // The edit form is found among all windows as the one that is showing; if several are
        // showing, the last one found is used.
        EditForm editForm = null;
        for (Window window : Window.getWindows()) {
            if (window instanceof EditForm && window.isShowing()) {
                editForm = (EditForm) window;
            }
        }
        // The first name field is the first JTextFieldWithHelpList in the form's component order.
        JTextFieldWithHelpList firstName = find(editForm, JTextFieldWithHelpList.class).get(0);
        firstName.getCombo().setSelectedItem("Petra");
        // A key typed in a field makes the address unchecked again.
        firstName.keyTyped(null);
        JButton edit = find(editForm, JButton.class).stream().filter(b -> b.getText().equals("Edit")).findFirst().get();
        JButton check = find(editForm, JButton.class).stream().filter(b -> b.getText().equals("Check")).findFirst().get();
        // Waits up to 3 s (30 × 100 ms) for Check to become enabled, and stops early once it is.
        for (int i = 0; i < 30 && !check.isEnabled(); i++) {
            Thread.sleep(100);
        }
        // Check must come before Edit. Edit then closes the form and writes the new name to the
        // row item and to the label that the row fills.
        check.doClick();
        edit.doClick();
        Assert.assertFalse(editForm.isShowing());
        Assert.assertEquals("Petra", ((TableItem) items.get(1)).getAddress().getName());
        Assert.assertEquals("Petra", firstPosition(project.getGraphicList()[0]).getAddress().getName());

        // Delete frees the first label, Eva moves up into it, and the later rows follow their labels.
        ((TableItem) items.get(1)).getDeleteButton().doClick();
        // The header and two rows remain of the four items.
        Assert.assertEquals(3, project.getAddressCanvas().getItemCollection().size());
        Assert.assertEquals("Eva", firstPosition(project.getGraphicList()[0]).getAddress().getName());
        // The two remaining rows now carry indices 0 and 1, matching the labels they fill.
        Assert.assertEquals(0, ((TableItem) items.get(2)).getIndex());
        Assert.assertEquals(1, ((TableItem) items.get(3)).getIndex());
    }

    @Test
    public void addressWithEmptyFieldIsNotOfferedForCheck() throws Exception {
        Project project = UserSteps.newProject(mainWindow, "Refused", true, false, false);
        // The empty last name keeps Check disabled, so addAddress waits its full 3 s, and its
        // clicks on the disabled Check and Create fire no action.
        UserSteps.addAddress(project, "Petr", "", "Dlouha 12", "11000", "Praha");

        FormWindow formWindow = (FormWindow) project.getAddressCanvas().getFormWindow();
        Assert.assertFalse(formWindow.getCheckButton().isEnabled());
        Assert.assertEquals(1, project.getAddressCanvas().getItemCollection().size());
        Assert.assertTrue(firstPosition(project.getGraphicList()[0]).isIsFree());

        // Switching the radio buttons keeps one form check running, not one for each switch.
        Supplier<Long> timers = () -> Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
        long before = timers.get();
        formWindow.getFemaleButton().doClick();
        formWindow.getMaleButton().doClick();
        // The sleep is longer than one 500 ms control period, which lets a timer started by a
        // switch show up before the count is compared.
        Thread.sleep(700);
        Assert.assertEquals(before, (long) timers.get());
    }

    @Test
    public void disabledPositionAndAddressesComeBackWhenTheClosedProjectIsOpened() throws Exception {
        Project project = UserSteps.newProject(mainWindow, "Reopened", true, false, false);
        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        // The address is saved before the label is disabled, so the database already holds it.
        UserSteps.waitForAutosave(project);

        // A click on the first label disables it; its address moves to the next label.
        Position first = firstPosition(project.getGraphicList()[0]);
        // Selects the project's tab and sends a click 5 px inside the top-left corner of the
        // position on canvas 0.
        UserSteps.clickPosition(mainWindow, project, 0, first);
        Assert.assertFalse(first.isIsEnable());
        Assert.assertTrue(first.isIsFree());
        // The disabled state is saved before the tab closes, because the reopened project is
        // loaded from its file.
        UserSteps.waitForAutosave(project);

        // The x on the project tab closes it.
        UserSteps.closeTab(mainWindow, project);
        Assert.assertFalse(FileUtil.isFileOpenedNow(mainWindow.getWorkspace(), "Reopened"));
        Assert.assertEquals("false", UserSteps.projectRow(mainWindow, "Reopened").get("Open"));

        // The reloaded project is appended to the end of the workspace's project list.
        FileUtil.loadProject(path, "Reopened.mdb", mainWindow, 1);
        Project reopened = mainWindow.getWorkspace().getProjectList().get(mainWindow.getWorkspace().getProjectList().size() - 1);
        Assert.assertEquals("Reopened", reopened.getProjectName());
        Position reopenedFirst = firstPosition(reopened.getGraphicList()[0]);
        Assert.assertFalse(reopenedFirst.isIsEnable());
        // The first position comes back disabled, and the address sits on the second position, as
        // it did before closing.
        List<Position> positions = new ArrayList<>(reopened.getGraphicList()[0].getPaperList().get(0).getPositionList());
        Assert.assertEquals("Petr", positions.get(1).getAddress().getName());
        // The header plus the one address row.
        Assert.assertEquals(2, reopened.getAddressCanvas().getItemCollection().size());
    }
}
