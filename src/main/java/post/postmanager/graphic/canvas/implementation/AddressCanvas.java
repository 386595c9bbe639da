/*
 * Builds the address-entry panel: a header item stacked above a form panel from a FormWindow, laid
 * out top to bottom on a grey background. It owns the item collection whose first entry is the
 * header item. EvelopeCanvas reads that collection, skipping the first entry and treating the rest
 * as table items that carry addresses. Moving the mouse over the header strip sets a tooltip
 * naming the column under the cursor, using offsets that scale with the panel width and with the
 * header item's column width.
 */
package post.postmanager.graphic.canvas.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.HeaderItem;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.IFormWindow;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.model.Project;
import post.postmanager.util.general.LanguageUtil;

public class AddressCanvas extends JPanel implements MouseMotionListener {

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private GraphicController[] graphicList;
    /**
     * Created by addForm when still null and reused by later calls, unless replaced through
     * setFormWindow.
     */
    private IFormWindow formWindow;
    /**
     * Set by addForm; mouseMoved reads its startWidth to place the name columns.
     */
    private Item headerItem = null;
    /**
     * The first entry is the header item added by addForm; later entries are added and removed by
     * other code through the methods below.
     */
    Collection<Item> itemCollection = new ArrayList<>();
    Project project;
    JLabel messageLabel;

    public AddressCanvas(Project project, AMainWindow mainWindow){
        this.project = project;
        setBackground(Color.GRAY);
        setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
        // Runs before the mouse listener is registered, so headerItem is already set when
        // mouseMoved first reads it.
        addForm(mainWindow);
        setPreferredSize(new Dimension(1000, 400));
        addMouseMotionListener(this);
    }

    /**
     * Each call builds a fresh HeaderItem and appends it both to the item collection and to the
     * panel. The FormWindow is built only when none is set yet, so repeated calls reuse one
     * FormWindow but ask it for a new form panel each time.
     */
    public void addForm(AMainWindow mainWindow){
        headerItem = new HeaderItem(project, mainWindow);
        if(formWindow == null) {
            IFormWindow form = new FormWindow(this, 0, project, null, null, mainWindow);
            formWindow = form;
        }
        itemCollection.add(headerItem);
        JPanel panel = formWindow.doForm(1, false);
        add(headerItem);
        add(panel);

        headerItem.repaint();

        // Components were added after layout, so revalidate makes BoxLayout place them before the
        // repaint.
        revalidate();
        repaint();
    }

    public GraphicController[] getGraphicList() {
        return graphicList;
    }

    public void setGraphicList(GraphicController[] graphicList) {
        this.graphicList = graphicList;
    }

    public IFormWindow getFormWindow() {
        return formWindow;
    }

    public void setFormWindow(IFormWindow formWindow) {
        this.formWindow = formWindow;
    }

    public void addItemToCollection(Item item){
        itemCollection.add(item);
    }

    public void removeItemFormCollection(Item item){
        itemCollection.remove(item);
    }

    public Collection<Item> getItemCollection() {
        return itemCollection;
    }

    public void setItemCollection(Collection<Item> itemCollection) {
        this.itemCollection = itemCollection;
    }

    @Override
    public void mouseDragged(MouseEvent me) {

    }

    @Override
    public void mouseMoved(MouseEvent me) {
        // Integer arithmetic: at the preferred width of 1000, 1000 / 26 = 38, times 5 = 190, then
        // / 10 = 19, so the first column band starts at x = 2 + 19 + 40 = 61.
        int size = getWidth() / 26 * 5;

        size = size / 10;

        // tooltip with the name of the header column under the cursor
        if (me.getX() > 2 + size + 40 && me.getX() < 2 + size + 66 && me.getY() > 5 && me.getY() < 5 + 20) {
            setToolTipText(LanguageUtil.findWord("Male").trim());
        }
        else if(me.getX() > 2 + size + 66 && me.getX() < 2 + size + 91 && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("Female").trim());
        }
        else if(me.getX() > 2 + size + 91 && me.getX() < 2 + size + 117 && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("Company").trim());
        }
        else if(me.getX() > 2 + size + 116 && me.getX() < 2 + size + 142 + headerItem.startWidth && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("FirstName").trim());
        }
        else if(me.getX() > 2 + size + 116 + headerItem.startWidth && me.getX() < 2 + size + 142 + headerItem.startWidth + headerItem.startWidth && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("LastName").trim());
        }
        else if(me.getX() > 2 + size + 116 + 2 * headerItem.startWidth && me.getX() < 2 + size + 142 + 2 * headerItem.startWidth + headerItem.startWidth && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("Address").trim());
        }
        else if(me.getX() > 2 + size + 116 + 3 * headerItem.startWidth && me.getX() < 2 + size + 142 + 3 * headerItem.startWidth + headerItem.startWidth && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("Number").trim());
        }
        else if(me.getX() > 2 + size + 116 + 4 * headerItem.startWidth && me.getX() < 2 + size + 142 + 4 * headerItem.startWidth + headerItem.startWidth && me.getY() > 5 && me.getY() < 5 + 20)
        {
            setToolTipText(LanguageUtil.findWord("City").trim());
        }
        else {
            // Any point outside all bands, including any y not strictly between 5 and 25, clears
            // the tooltip.
            setToolTipText(null);
        }
    }
}
