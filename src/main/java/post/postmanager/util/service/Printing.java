/*
 * Paints a single canvas onto printed pages. For each page, print translates and clips a copy of
 * the print graphics to a canvas-sized rectangle placed just above and to the left of one paper's
 * coordinates, so only that paper's area lands on the page. For an envelope, every page uses the
 * first paper's area, and the page index is passed to the envelope canvas instead. The Pageable
 * side hands back this same painter for every page, and createImage renders any component into an
 * RGB image.
 */
package post.postmanager.util.service;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JFrame;

import post.postmanager.graphic.canvas.ICanvas;
import post.postmanager.graphic.canvas.implementation.EvelopeCanvas;
import post.postmanager.paper.PaperView;

/**
 * Klasa obsługi drukowania.
 */
public class Printing extends JComponent implements Pageable, Printable {

    private JFrame window;
    private ICanvas canvas;
    private PaperView paper;
    private Collection<PaperView> paperList;
    private int index = 0;

    public Printing(JFrame window, ICanvas canvas, PaperView paper,
            Collection<PaperView> paperList) {
        this.window = window;
        this.canvas = canvas;
        this.paper = paper;
        this.paperList = paperList;
    }

    @Override
    /**
     * Drukuje na obrazie. Przyjmuje kolejne strony.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) 
            throws PrinterException {
        // Returns PAGE_EXISTS for each page index below the page count: one page per paper, and
        // for an envelope one page per address (the address canvas's first item is its header).
        String type = canvas.getGraphicController().getPaperType();
        // For example, an address canvas with 4 items gives 3 pages, indexes 0 to 2, while a list
        // of 5 non-envelope papers gives 5 pages.
        int pageCount = type.equals("Evelope") ? canvas.getAddressCanvas().getItemCollection().size() - 1 : paperList.size();
        if (pageIndex < pageCount) {
            ++index;
            // The collection is copied to an array so pages can be picked by index, in the
            // collection's iteration order; the list must be non-empty.
            PaperView[] paperArray = new PaperView[paperList.size()];
            paperList.toArray(paperArray);
            // A copy of the print system's graphics, so that disposing it leaves theirs intact.
            Graphics2D gd = (Graphics2D) g.create();
            Dimension dim = canvas.getSize(); // Get canvas size
            Rectangle dimension;
            if (type.equals("Evelope")) {
                // The region starts 8 units left of and 12 above the paper's coordinates and has
                // the whole canvas's size: a paper at (108, 212) gives a region at (100, 200).
                dimension = new Rectangle(paperArray[0].getCoordinationX() - 8,
                        paperArray[0].getCoordinationY() - 12, dim.width, dim.height);
                
            } else {
                dimension = new Rectangle(paperArray[pageIndex].getCoordinationX() - 8,
                        paperArray[pageIndex].getCoordinationY() - 12, dim.width, dim.height);
            }
            // In that example, translating by (-100, -200) moves the region's corner to the page
            // origin; the clip is set afterwards in the same canvas coordinates, so it matches the
            // region.
            gd.translate(-dimension.x, -dimension.y);
            Shape shape;
            if (type.equals("Evelope")) {
                shape = new Rectangle(paperArray[0].getCoordinationX() - 8,
                        paperArray[0].getCoordinationY() - 12, dim.width, dim.height);
            } else {
                shape = new Rectangle(paperArray[pageIndex].getCoordinationX() - 8,
                        paperArray[pageIndex].getCoordinationY() - 12, dim.width, dim.height);
            }
            gd.setClip(shape);
            // The envelope canvas uses this index to choose which address it draws; the cast needs
            // an "Evelope" paper type to come with an EvelopeCanvas.
            if (type.equals("Evelope")) {
                ((EvelopeCanvas) canvas).setIndex(pageIndex);
            }
            // The flag stays true after painting; PaperChooserWithService clears it once the job
            // ends.
            canvas.setIsPrinted(true);
            canvas.paint(gd);
            gd.dispose();
            return Printable.PAGE_EXISTS;
        }
        return Printable.NO_SUCH_PAGE;
    }

    public BufferedImage createImage(JComponent component) {
        Dimension dim = component.getSize();
        if (!component.isDisplayable()) {
            if (dim.width == 0 || dim.height == 0) {
                // A component that was never shown may have zero size, so it is resized to its
                // preferred size to give the image real dimensions.
                dim = component.getPreferredSize();
                component.setSize(dim);
            }
        }
        Rectangle dimension = new Rectangle(0, 0, dim.width, dim.height);
        BufferedImage image = new BufferedImage(dimension.width, dimension.height,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D gd = image.createGraphics();
        // TYPE_INT_RGB has no alpha, so a see-through component is first backed with its
        // background colour.
        if (!component.isOpaque()) {
            gd.setColor(component.getBackground());
            gd.fillRect(dimension.x, dimension.y, dimension.width, dimension.height);
        }
        gd.translate(-dimension.x, -dimension.y);
        component.paint(gd);
        gd.dispose();
        return image;
    }

    @Override
    public int getNumberOfPages() {
        // Counts the graphic controller's paper list, not paperList or the address count that
        // print uses.
        return canvas.getGraphicController().getPaperList().size();
    }

    @Override
    public PageFormat getPageFormat(int page) {
        return null;
    }

    @Override
    public Printable getPrintable(int page) {
        // The same painter serves every page; print picks the region from its page index.
        return this;
    }
}
