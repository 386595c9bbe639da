/*
 * Builds OptionPaper forms on one workspace opened for the class, fills their spinners and fields,
 * presses the save buttons, and reads the Paper, Evelope and Sender tables of Workspace.mdb back
 * to check what was stored. The paper and evelope helpers fill a fresh form for a new entry;
 * choosing an existing name in a form's combo switches that form to modifying that entry. Refusals
 * are checked by queuing an OK answer, comparing UserSteps.lastMessage with the expected word, and
 * checking that the row count did not change.
 */
package post.postmanager.util.service;

import com.healthmarketscience.jackcess.Row;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import post.postmanager.UserSteps;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.OptionPaper;
import post.postmanager.graphic.window.implementation.ProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.util.general.LanguageUtil;

/**
 * Settings > Database: paper formats, envelope types and senders saved, read back and modified.
 */
public class OptionServiceTest {

    private static MainWindow mainWindow;

    @BeforeClass
    public static void openWorkspace() {
        mainWindow = UserSteps.openWorkspace("Options");
    }

    /**
     * Reads a table of the workspace database through Config.workWithDataInDatabase; the tests use
     * the result as the full set of that table's rows.
     */
    private static List<Row> rows(String table) {
        return Config.workWithDataInDatabase(mainWindow.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", table, null, null, "", 2);
    }

    /**
     * Returns the first row whose column equals the name, or null when no row matches, which the
     * tests use to show that a row is gone.
     */
    private static Row row(String table, String column, String name) {
        for (Row row : rows(table)) {
            if (row.get(column).equals(name)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Each doClick on the QR button switches it once from the state a fresh form starts in, so qr
     * true means one click.
     */
    private static OptionPaper paper(int rows, int columns, double width, double height, boolean qr) {
        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        optionPaper.getRowSpinner().setValue(rows);
        optionPaper.getColumnSpinner().setValue(columns);
        optionPaper.getWidthSpinner().setValue(width);
        optionPaper.getHeightSpinner().setValue(height);
        if (qr) {
            optionPaper.getPaperQR().doClick();
        }
        return optionPaper;
    }

    private static OptionPaper evelope(String name, int width, int height, boolean qr) {
        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        optionPaper.getEvelopeNameForField().setText(name);
        optionPaper.getEvelopeWidthSpinner().setValue(width);
        optionPaper.getEvelopeHeightSpinner().setValue(height);
        if (qr) {
            optionPaper.getEvelopeQR().doClick();
        }
        return optionPaper;
    }

    @Test
    public void paperIsCreatedModifiedAndOfferedToNewProjects() {
        // A grid of 2 rows and 5 columns is stored under the name "2x5", with the width kept as
        // the text "50.0".
        paper(2, 5, 50.0, 30.0, false).getButtonPaper().doClick();
        Assert.assertEquals("50.0", row("Paper", "PaperName", "2x5").get("Width"));

        // Choosing the format in the combo switches the form to modification.
        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        optionPaper.getComboPaper().setSelectedItem("2x5");
        Assert.assertEquals(LanguageUtil.findWord("PaperModification"), optionPaper.getButtonPaper().getText());
        Assert.assertEquals(50.0, optionPaper.getWidthSpinner().getValue());
        optionPaper.getHeightSpinner().setValue(40.0);
        optionPaper.getPaperQR().doClick();
        optionPaper.getPaperPlace().setSelectedItem("downRight");
        optionPaper.getButtonPaper().doClick();

        // Switching QR on while modifying renames the format to "2x5QR" and removes the "2x5" row,
        // so a modification replaces the row instead of adding one.
        Row modified = row("Paper", "PaperName", "2x5QR");
        Assert.assertEquals("40.0", modified.get("Height"));
        Assert.assertEquals("downRight", modified.get("CodePlace"));
        Assert.assertNull(row("Paper", "PaperName", "2x5"));
        // A new project window must offer the modified format at index 1 of its combo.
        Assert.assertEquals("2x5QR", new ProjectWindow(mainWindow, 1).getCombo().getItemAt(1));
        // The same format again gets a counter, as with QR.
        paper(3, 7, 50.0, 30.0, false).getButtonPaper().doClick();
        paper(3, 7, 50.0, 30.0, false).getButtonPaper().doClick();
        Assert.assertNotNull(row("Paper", "PaperName", "3x7(2)"));
    }

    @Test
    public void paperOfZeroRowsOrTooLargeGridIsRefused() {
        // The count taken first proves that neither refused format adds a row.
        int count = rows("Paper").size();
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        // A grid with zero rows must be refused with the CorrectSize message.
        paper(0, 5, 40.0, 20.0, false).getButtonPaper().doClick();
        Assert.assertEquals(LanguageUtil.findWord("CorrectSize"), UserSteps.lastMessage);

        // 3 columns of 100 mm are 300 mm, wider than A4 even when it is turned.
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        paper(3, 3, 100.0, 20.0, false).getButtonPaper().doClick();
        Assert.assertEquals(LanguageUtil.findWord("BigSize"), UserSteps.lastMessage);
        Assert.assertEquals(count, rows("Paper").size());
    }

    @Test
    public void evelopeNamesAreCountedAndMarkedForQR() {
        // Two plain C5 envelopes give C5 and C5(2); two with QR give C5QR and C5QR(2); the first
        // C5 keeps its height of 150.
        evelope("C5", 200, 150, false).getButtonEvelope().doClick();
        evelope("C5", 200, 150, false).getButtonEvelope().doClick();
        evelope("C5", 190, 140, true).getButtonEvelope().doClick();
        evelope("C5", 190, 140, true).getButtonEvelope().doClick();

        Assert.assertEquals("150", row("Evelope", "EvelopeName", "C5").get("Height"));
        Assert.assertNotNull(row("Evelope", "EvelopeName", "C5(2)"));
        Assert.assertEquals("true", row("Evelope", "EvelopeName", "C5QR").get("QRCode"));
        Assert.assertNotNull(row("Evelope", "EvelopeName", "C5QR(2)"));

        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        // Choosing C5 and saving a width of 180 must update that row rather than add one.
        optionPaper.getComboEvelope().setSelectedItem("C5");
        optionPaper.getEvelopeWidthSpinner().setValue(180);
        optionPaper.getButtonEvelope().doClick();
        Assert.assertEquals("180", row("Evelope", "EvelopeName", "C5").get("Width"));

        // A name of two words is found and modified whole.
        evelope("Big box", 250, 176, false).getButtonEvelope().doClick();
        optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        optionPaper.getComboEvelope().setSelectedItem("Big box");
        optionPaper.getEvelopeHeightSpinner().setValue(150);
        optionPaper.getButtonEvelope().doClick();
        Assert.assertEquals("150", row("Evelope", "EvelopeName", "Big box").get("Height"));
    }

    @Test
    public void evelopeWithEmptyNameOrOversizeIsRefused() {
        int count = rows("Evelope").size();
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        // An empty name must be refused with the FieldFill message.
        evelope("", 200, 150, false).getButtonEvelope().doClick();
        Assert.assertEquals(LanguageUtil.findWord("FieldFill"), UserSteps.lastMessage);

        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        // A width of 300 must be refused with the EvelopeSize message.
        evelope("Big", 300, 150, false).getButtonEvelope().doClick();
        Assert.assertEquals(LanguageUtil.findWord("EvelopeSize"), UserSteps.lastMessage);
        Assert.assertEquals(count, rows("Evelope").size());
    }

    @Test
    public void sendersAndCompaniesAreSavedCheckedAndModified() {
        UserSteps.addSender(mainWindow, "Jan", "Novak", "Dlouha 5", "Praha", "11000");
        // A sender with an empty last name is stored with LastName as the empty string, and the
        // form later treats it as a company.
        UserSteps.addSender(mainWindow, "Posta", "", "Narodni 7", "Praha", "11000");
        Assert.assertEquals("Novak", row("Sender", "FirstName", "Jan").get("LastName"));
        Assert.assertEquals("", row("Sender", "FirstName", "Posta").get("LastName"));

        // A street without a house number fails TextUtil's check.
        UserSteps.answerNextMessage(JOptionPane.OK_OPTION);
        UserSteps.addSender(mainWindow, "Eva", "Mala", "Kratka", "Brno", "60200");
        Assert.assertEquals(LanguageUtil.findWord("FieldFill"), UserSteps.lastMessage);
        Assert.assertNull(row("Sender", "FirstName", "Eva"));

        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        // The combo label must match exactly, trailing space included, and choosing it selects the
        // company radio button.
        optionPaper.getComboSender().setSelectedItem("C. Posta ");
        Assert.assertTrue(optionPaper.getCompanyRadio().isSelected());
        optionPaper.getAddressField().setText("Narodni 8");
        // The new address is saved onto the chosen sender's row, which is found again by its first
        // name.
        optionPaper.getButtonAddress().doClick();
        Assert.assertEquals("Narodni 8", row("Sender", "FirstName", "Posta").get("Address"));

        ProjectWindow projectWindow = new ProjectWindow(mainWindow, 1);
        // A person's label is the first and last name joined by a space, while the company keeps
        // the same label as in the options combo.
        Assert.assertEquals("Jan Novak", projectWindow.getSenderCombo().getItemAt(0));
        Assert.assertEquals("C. Posta ", projectWindow.getSenderCombo().getItemAt(1));
    }
}
