/*
 * Handles commands from a paper-chooser window. A paper-type command selects that type's radio
 * button and stores its slot in the chooser's index: 0 sticky, 1 sender, 2 envelope and 3 sheet,
 * the same slots of getGraphicList that the two radio-button helpers test for null. "Choose
 * canvas" reads that index, so a type must be chosen first. It prints the slot's canvas through a
 * Printing painter on the default page, turned to the paper's orientation, then closes the chooser
 * and returns the canvas to its screen look.
 */
package post.postmanager.util.service;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

import post.postmanager.graphic.window.APaperChooser;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.LanguageUtil;

public class PaperChooserWithService {

    private APaperChooser paperChooser;

    public PaperChooserWithService(APaperChooser paperChooser) {
        this.paperChooser = paperChooser;
    }

    public void doAction(String command) {
        // Each branch below compares the value returned by LanguageUtil.findIndex, not the raw
        // command text.
        String action = LanguageUtil.findIndex(command);
        if (action.equals("Sticky paper")) {
            setSelectionToRadioButton(true, false, false, false);
            // The index picks the slot that every later getGraphicList lookup reads, including the
            // whole print path below.
            paperChooser.setIndex(0);
        } else if (action.equals("Sender")) {
            setSelectionToRadioButton(false, true, false, false);
            paperChooser.setIndex(1);
        } else if (action.equals("Evelope")) {
            setSelectionToRadioButton(false, false, true, false);
            paperChooser.setIndex(2);
        } else if (action.equals("Sheet")) {
            setSelectionToRadioButton(false, false, false, true);
            paperChooser.setIndex(3);
        }

        // This is a plain if rather than another else, but none of the four type keys equals this
        // one, so at most one block runs.
        if (action.equals("Choose canvas")) {
            PrinterJob pjob = PrinterJob.getPrinterJob();
            PageFormat preformat = pjob.defaultPage();
            // The printer's own paper, printed to its edges.
            Paper paper = preformat.getPaper();
            // With the imageable area starting at 0,0 and spanning the paper, the origin that
            // Printing translates to is the paper's corner rather than a margin inset.
            paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
            // Ustawia orientację
            if (paperChooser.getGraphicList()[paperChooser.getIndex()].getPaper().isIsLandscape()) {
                // Orientation comes from the selected slot's paper model, overriding the default
                // page's own orientation.
                preformat.setOrientation(PageFormat.LANDSCAPE);
            } else {
                preformat.setOrientation(PageFormat.PORTRAIT);
            }
            // Ustawia rozmia strony na okreśony papier
            preformat.setPaper(paper);
            // Zmienia drukarkę
            PrintService service = PrintServiceLookup.lookupDefaultPrintService();
            try {
                // If the job rejects the default service, the exception is ignored and the job
                // keeps whichever service it already had.
                pjob.setPrintService(service);
            } catch (Exception exp) {
            }
            // Dodaje stone
            Book book = new Book();
            // This collection goes to every painter; for non-envelope papers its size sets the
            // page count.
            Collection<PaperView> paperList = paperChooser.getGraphicList()[paperChooser.getIndex()].getPaperList();
            for (PaperView paperView : paperList) {
                book.append(
                        new Printing(
                                paperChooser,
                                paperChooser.getGraphicList()[paperChooser.getIndex()].
                                getCanvas(),
                                paperView, paperList
                        ), preformat);
            }
            // The job prints through one Printing whose paper is null; its print method picks each
            // page's region from paperList by page index, so one painter serves all pages.
            pjob.setPrintable(new Printing(paperChooser,
                    paperChooser.getGraphicList()[paperChooser.getIndex()].
                    getCanvas(), null, paperList), preformat);
            // printDialog returns false when the user cancels; nothing is printed then, but the
            // cleanup below still runs.
            if (pjob.printDialog()) {
                try {
                    pjob.print();
                } catch (PrinterException ex) {
                    Logger.getLogger(MainWindow.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Cleanup runs after printing or cancelling: the main window becomes usable again and
            // the chooser closes.
            paperChooser.getMainWindow().setEnabled(true);
            paperChooser.dispose();
            // Printing.print sets the canvas's printed flag to true before painting; clearing it
            // and repainting returns the canvas to its screen look.
            paperChooser.getGraphicList()[paperChooser.getIndex()].getCanvas().setIsPrinted(false);
            paperChooser.getGraphicList()[paperChooser.getIndex()].getCanvas().repaint();
        }
    }

    /**
     * Ustawia widzialność przycisków. 1. Ustawia dostępność przycisków na tru.
     * 2. Ustawia dostępność przycisków na false, gdy nie wybrano pewnego rodzaju
     * papieru..
     */
    public void setVisibilityToRadioButton() {
        // All four buttons are enabled first and then disabled one by one, so a slot that has
        // gained a graphic since the last call gets its button back.
        paperChooser.getStickyLabel().setEnabled(true);
        paperChooser.getEnvelope().setEnabled(true);
        paperChooser.getSheet().setEnabled(true);
        paperChooser.getSenderPaper().setEnabled(true);
        if (paperChooser.getGraphicList()[0] == null) {
            paperChooser.getStickyLabel().setEnabled(false);
        }
        if (paperChooser.getGraphicList()[1] == null) {
            paperChooser.getSenderPaper().setEnabled(false);
        }
        if (paperChooser.getGraphicList()[2] == null) {
            paperChooser.getEnvelope().setEnabled(false);
        }
        if (paperChooser.getGraphicList()[3] == null) {
            paperChooser.getSheet().setEnabled(false);
        }
    }

    /**
     * Ustawia zaznaczenie przycisków na boolean.
     *
     * @param stickyPaper
     * @param senderPaper
     * @param evelopePaper
     * @param sheetPaper
     */
    public void setSelectionToRadioButton(boolean stickyPaper, boolean senderPaper,
            boolean evelopePaper, boolean sheetPaper) {
        // Buttons of empty slots keep their current selection; only buttons whose slot has a
        // graphic take the passed value.
        if (paperChooser.getGraphicList()[0] != null) {
            paperChooser.getStickyLabel().setSelected(stickyPaper);
        }
        if (paperChooser.getGraphicList()[1] != null) {
            paperChooser.getSenderPaper().setSelected(senderPaper);
        }
        if (paperChooser.getGraphicList()[2] != null) {
            paperChooser.getEnvelope().setSelected(evelopePaper);;
        }
        if (paperChooser.getGraphicList()[3] != null) {
            paperChooser.getSheet().setSelected(sheetPaper);
        }

        // Any selection makes the action button usable, even if every slot is null.
        paperChooser.getButton().setEnabled(true);
    }
}
