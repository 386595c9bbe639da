/*
 * Builds the program's main Swing window: a File menu and a Settings menu, a tab per opened
 * project, and the routing of user events. Menu actions, window closing, resizing and mouse clicks
 * on paper canvases all reach this one object, which passes each to the main service from the base
 * class. doList adds a project as a tab of nested tabbed panes and then calls doAction to hook
 * clicks on its canvases. doListener registers on the items that doFile and doPaper create, so it
 * relies on those having run first.
 */
package post.postmanager.graphic.window.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneLayout;
import javax.swing.border.EmptyBorder;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.component.implementation.Button;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * <p>Main program window.</p>
 */
public class MainWindow extends AMainWindow implements ActionListener, WindowListener
        , ComponentListener, MouseListener, MouseMotionListener{

    /**
     * Assigned only in doForm and null until it runs; doListener attaches no listener to them.
     */
    JRadioButtonMenuItem accepterItem, senderItem, differentItem, sameItem;
    /**
     * Created on the first doList call; each later call adds the shared project pane to it again,
     * titled with the project's workspace.
     */
    public JTabbedPane workspacePane;

    /**
     * Replaced on every doList call by a canvas for the newly listed project, which is also handed
     * to that project and to each of its paper canvases.
     */
    private AddressCanvas addressCanvas;

    /**
     * Registers itself for window and component events so that closing and resizing are forwarded
     * to the main service.
     */
    public MainWindow (String workspace){
        super(workspace);
        addWindowListener(this);
        addComponentListener(this);
    }

    @Override
    public JMenuBar doMenu() {
        // A new menu bar is built on each call, with File first and Settings second; the Form menu
        // from doForm is not added here.
        setMenuBar1(new JMenuBar());
        getMenuBar1().add(doFile());
        getMenuBar1().add(doPaper());
        return getMenuBar1();
    }

    @Override
    public void doAction() {
        // Reads the graphic list of the current project, so the workspace must have a current
        // project whose list has at least two slots. Only slots 0 and 1 get this window as mouse
        // listener, and a repeated call registers it again on the same canvases.
        GraphicController[] graphicList = getWorkspace().getProjectList()
                .get(getWorkspace().getCurrentProject())
                .getGraphicList();
        if(graphicList[0] != null){
            graphicList[0].getCanvas().addMouseListener(this);
        }
        if(graphicList[1] != null){
            graphicList[1].getCanvas().addMouseListener(this);
        }
    }

    @Override
    public JMenu doFile() {
        // Menu labels go through LanguageUtil.findWord, but the tooltips set below stay fixed
        // English strings.
        setMenu(new JMenu(LanguageUtil.findWord("File")));
        setNewItem(new JMenuItem(LanguageUtil.findWord("New")));
        setOpenItem(new JMenuItem(LanguageUtil.findWord("Open")));
        setSaveItem(new JMenuItem(LanguageUtil.findWord("Save")));
        setSaveAsItem(new JMenuItem(LanguageUtil.findWord("SaveAs")));
        setPrintItem(new JMenuItem(LanguageUtil.findWord("Print")));
        setEndItem(new JMenuItem(LanguageUtil.findWord("EndProgram")));
        getMenu().add(getNewItem());
        // add returns the item, so setEnabled acts on it: Save, Save as and Print start disabled
        // until something else enables them.
        getMenu().add(getOpenItem()).setEnabled(true);
        getMenu().add(getSaveItem()).setEnabled(false);
        getMenu().add(getSaveAsItem()).setEnabled(false);
        getMenu().add(getPrintItem()).setEnabled(false);
        getMenu().add(new JSeparator());
        getMenu().add(getEndItem()).setEnabled(true);
        getMenu().setToolTipText(LanguageUtil.findWord("File"));
        // Icons are loaded as resources relative to this class.
        getNewItem().setIcon(FileUtil.showPictureFromResource(this, "DocumentAdd.png"));
        getOpenItem().setIcon(FileUtil.showPictureFromResource(this, "Folder.png"));
        getSaveItem().setIcon(FileUtil.showPictureFromResource(this, "Database.png"));
        getSaveAsItem().setIcon(FileUtil.showPictureFromResource(this, "DatabaseAdd.png"));
        getPrintItem().setIcon(FileUtil.showPictureFromResource(this, "Printer.png"));
        getEndItem().setIcon(FileUtil.showPictureFromResource(this, "SystemPreferences.png"));
        getNewItem().setToolTipText("New project");
        getOpenItem().setToolTipText("Open project");
        getSaveItem().setToolTipText("Save project");
        getSaveAsItem().setToolTipText("Save as next project");
        getPrintItem().setToolTipText("Print paper");
        getEndItem().setToolTipText("End application");
        return getMenu();
    }

    @Override
    public JMenu doPaper() {
        // Builds the Settings menu: a Database item plus a Language submenu holding two radio
        // items.
        setSettings(new JMenu(LanguageUtil.findWord("Settings")));
        setCreateItem(new JMenuItem(LanguageUtil.findWord("Database")));
        setLanguageItem(new JMenu(LanguageUtil.findWord("Language")));
        getSettings().add(getCreateItem());
        getSettings().add(getLanguageItem());
        setRadioItemEnglish(new JRadioButtonMenuItem(LanguageUtil.findWord("English")));
        setRadioItemCzech(new JRadioButtonMenuItem(LanguageUtil.findWord("Czech")));
        getLanguageItem().add(getRadioItemEnglish());
        getLanguageItem().add(getRadioItemCzech());
        // The radio selection mirrors the current language; any other value leaves both
        // unselected. No ButtonGroup is used, so only these calls keep the pair exclusive.
        if(LanguageUtil.getLanguage().equals("English")){
            getRadioItemEnglish().setSelected(true);
            getRadioItemCzech().setSelected(false);
        }else if(LanguageUtil.getLanguage().equals("Czech")){
            getRadioItemEnglish().setSelected(false);
            getRadioItemCzech().setSelected(true);
        }
        getLanguageItem().setIcon(FileUtil.showPictureFromResource(this, "Comment.png"));
        getSettings().setToolTipText(LanguageUtil.findWord("Settings"));
        getCreateItem().setIcon(FileUtil.showPictureFromResource(this, "Cog.png"));
        getCreateItem().setToolTipText("Add new data to database");
        getLanguageItem().setToolTipText(LanguageUtil.findWord("Language"));
        getRadioItemEnglish().setToolTipText(LanguageUtil.findWord("English"));
        getRadioItemCzech().setToolTipText(LanguageUtil.findWord("Czech"));
        return getSettings();
    }

    @Override
    public JMenu doForm() {
        // Labels here are not translated; Accepter and Different address are the defaults of their
        // pairs.
        JMenu menuForm = new JMenu("Form");
        menuForm.add(accepterItem = new JRadioButtonMenuItem("Accepter"));
        menuForm.add(senderItem = new JRadioButtonMenuItem("Sender"));
        accepterItem.setSelected(true);
        senderItem. setSelected(false);
        menuForm.add(new JSeparator());
        menuForm.add(differentItem = new JRadioButtonMenuItem("Different address"));
        menuForm.add(sameItem = new JRadioButtonMenuItem("Same address"));
        differentItem.setSelected(true);
        sameItem.setSelected(false);
        return menuForm;
    }

    @Override
    public void doListener() {

        // Every item reports to actionPerformed, which passes only the action command on.
        getNewItem().addActionListener(this);
        getOpenItem().addActionListener(this);
        getSaveItem().addActionListener(this);
        getSaveAsItem().addActionListener(this);
        getPrintItem().addActionListener(this);
        getEndItem().addActionListener(this);
        getCreateItem().addActionListener(this);
        getRadioItemEnglish().addActionListener(this);
        getRadioItemCzech().addActionListener(this);
    }

    @Override
    public void doList(Map<String, String> projectInformation, Project project){
        // Each call adds one project as a new tab, rebuilding the state panel and reusing the
        // panes and main panel created on earlier calls.
        this.setPreferredSize(new Dimension(1200, 500));
        if(workspacePane == null){
            this.workspacePane = new JTabbedPane();
        }
        if(this.getProjectPane() == null) {
            this.setProjectPane(new JTabbedPane());
        }
        // The old state panel is removed so the new one added below sits after the project pane
        // rather than beside a stale copy.
        if(getStatePanel() != null && getMainPanel() != null){
            getMainPanel().remove(getStatePanel());
        }
        JTabbedPane list;
        this.addressCanvas = null;
        list = new JTabbedPane();
        // The window's own list is reset to five empty slots; the tabs are built from the
        // project's list, not this one.
        this.setGraphicList(new GraphicController[5]);
        addressCanvas = new AddressCanvas(project, this);
        project.setAddressCanvas(addressCanvas);
        JScrollPane listScroll = new JScrollPane(project.getAddressCanvas());
        list.add(listScroll, LanguageUtil.findWord("Address"));
        // Null slots are skipped, so a project with papers only in slots 0 and 3 gets three tabs:
        // Address plus two titled by their translated paper type.
        for (int k = 0; k < project.getGraphicList().length; k++) {
            if (project.getGraphicList()[k] != null) {
                project.getGraphicList()[k].getCanvas().setAddressCanvas(addressCanvas);
                JScrollPane scroll = new JScrollPane(project.getGraphicList()[k].getCanvas());
                scroll.setSize(2000, 2000);
                scroll.setLayout(new ScrollPaneLayout());
                list.add(scroll, LanguageUtil.findWord(project.getGraphicList()[k].getPaperType()));
            }
        }
        JPanel projectPanel = new JPanel();
        JLabel projectLabel = new JLabel(project.getProjectName());
        projectLabel.setForeground(Color.ORANGE);
        projectPanel.add(projectLabel);
        projectPanel.setBackground(new Color(0, 0, 0, 0));
        // The tab count read before the add below equals the new tab's index, e.g. 2 when two
        // projects are open; the close button keeps that index and setTabComponentAt uses count
        // minus one, which is the same 2.
        projectPanel.add(new Button(this, project, this.getProjectPane().getTabCount(), projectPanel));
        this.getProjectPane().add(list, project.getProjectName());
        this.getProjectPane().setTabComponentAt(this.getProjectPane().getTabCount() -1, projectPanel);
        // Leaves 90 pixels of the window height for the state panel below the tabs.
        this.getProjectPane().setPreferredSize(new Dimension(this.getWidth(), this.getHeight() - 90));
        this.setStatePanel(this.getMainService().doStatePanelForSaving());
        this.workspacePane.add(this.getProjectPane(), project.getWorkspace());

        // The main panel is created and added to the window only once.
        if(this.getMainPanel() == null) {
            this.setMainPanel(new JPanel());
            this.add(getMainPanel());

        }
        this.getMainPanel().setBorder(new EmptyBorder(0, 0, 0, 0));
        this.getMainPanel().add(this.getProjectPane());
        this.getMainPanel().add(this.getStatePanel());
        this.getMainPanel().setBackground(Color.GRAY);
        this.revalidate();
        this.repaint();
        // Runs after the tabs exist so the current project's canvases get the click listener.
        this.doAction();
    }

    @Override
    public JTabbedPane doList2() {
        // Returns a fresh, empty pane on each call.
        return new JTabbedPane();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // For these menu items the action command defaults to the item's text, which here is the
        // translated word, so the service receives language-dependent strings.
        this.getMainService().doAction(ae.getActionCommand());
    }

    @Override
    public void windowOpened(WindowEvent we) { }

    @Override
    public void windowClosing(WindowEvent we) {
        // Closing is left to the main service; the other window events are ignored.
        this.getMainService().closeWindow();
    }

    @Override
    public void windowClosed(WindowEvent we) { }

    @Override
    public void windowIconified(WindowEvent we) { }

    @Override
    public void windowDeiconified(WindowEvent we) { }

    @Override
    public void windowActivated(WindowEvent we) { }

    @Override
    public void windowDeactivated(WindowEvent we) { }

    @Override
    public void componentResized(ComponentEvent ce) {
        // Fires on every size change, including those caused by layout.
        this.getMainService().resize();
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        // Only clicks are forwarded; press, release, enter, exit and motion events are ignored.
        this.getMainService().clickMouse(me);
        }

    @Override
    public void mousePressed(MouseEvent me) { }

    @Override
    public void mouseReleased(MouseEvent me) { }

    @Override
    public void mouseEntered(MouseEvent me) { }

    @Override
    public void mouseExited(MouseEvent me) { }

    @Override
    public void mouseDragged(MouseEvent me) { }

    @Override
    public void mouseMoved(MouseEvent me) { }

    @Override
    public void componentMoved(ComponentEvent ce) { }

    @Override
    public void componentShown(ComponentEvent ce) { }

    @Override
    public void componentHidden(ComponentEvent ce) { }
}
