/*
 * Sets up a workspace with a sender and a C5 envelope, then a project with three addresses, and
 * prints each of the project's four canvases through Printing into in-memory images, one page
 * index at a time. Every expected page must report that it exists and leave some dark pixel, and
 * the index just past the last page must give NO_SUCH_PAGE.
 */
package post.postmanager.util.service;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Assert;
import org.junit.Test;

import post.postmanager.UserSteps;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.graphic.window.implementation.OptionPaper;
import post.postmanager.model.Project;

/**
 * File > Print: each canvas of a project printed into images, page by page, until the job ends.
 */
public class PrintingTest {

    /** Prints one page into a white A4 image; true when the page was there and shows dark ink. */
    private static boolean printPage(Printing printing, int pageIndex) throws Exception {
        // 595 by 842 pixels is A4 at one pixel per point.
        BufferedImage page = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = page.createGraphics();
        // The white fill means only marks drawn by the print can count as ink.
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 595, 842);
        if (printing.print(graphics, new PageFormat(), pageIndex) == Printable.NO_SUCH_PAGE) {
            return false;
        }
        for (int x = 0; x < page.getWidth(); x++) {
            for (int y = 0; y < page.getHeight(); y++) {
                // The low byte of an RGB value is blue, so white (255) never counts, while black
                // (0) or pure red (blue 0) counts as ink.
                if ((page.getRGB(x, y) & 0xFF) < 64) {
                    return true;
                }
            }
        }
        // The return after fail only satisfies Java's rule that a boolean method must end with a
        // value.
        Assert.fail("Page " + pageIndex + " is blank.");
        return false;
    }

    @Test
    public void everyCanvasPrintsItsPagesAndTheJobEnds() throws Exception {
        MainWindow mainWindow = UserSteps.openWorkspaceWithSender("Printing");
        OptionPaper optionPaper = new OptionPaper(mainWindow.getWorkspace(), mainWindow);
        optionPaper.getEvelopeNameForField().setText("C5");
        optionPaper.getEvelopeWidthSpinner().setValue(200);
        optionPaper.getEvelopeHeightSpinner().setValue(150);
        optionPaper.getButtonEvelope().doClick();
        Project project = UserSteps.newProject(mainWindow, "Printed", true, true, true);
        UserSteps.addAddress(project, "Petr", "Svoboda", "Dlouha 12", "11000", "Praha");
        UserSteps.addAddress(project, "Eva", "Mala", "Kratka 3", "60200", "Brno");
        UserSteps.addAddress(project, "Karel", "Dvorak", "Nadrazni 1", "70200", "Ostrava");

        // Sticky paper, sender and sheet: one page per paper; envelope: one page per address.
        int[] pages = {1, 1, 3, 1};
        // The index runs over all four canvases and matches the entries of pages.
        for (int canvas = 0; canvas < 4; canvas++) {
            GraphicController controller = project.getGraphicList()[canvas];
            Assert.assertEquals(1, controller.getPaperList().size());
            Printing printing = new Printing(mainWindow, controller.getCanvas(), null, controller.getPaperList());
            for (int page = 0; page < pages[canvas]; page++) {
                Assert.assertTrue(printPage(printing, page));
            }
            // The index right after the last expected page must give no page.
            Assert.assertFalse(printPage(printing, pages[canvas]));
            controller.getCanvas().setIsPrinted(false);
        }
    }
}
