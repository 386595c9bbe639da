/*
 * Builds the application's top-level frame. The constructor sizes and titles it, installs a menu
 * bar and listeners through overridable hook methods, loads a workspace with all its projects, and
 * then starts a periodic autosave. In this base class the hook methods return null or do nothing,
 * so subclasses supply the real menus and listeners. The other members are plain accessors over
 * shared Swing components and state, such as the project tab pane, the panels, the address canvas
 * and the graphic controllers, which other code fills in and reads later.
 */
package post.postmanager.graphic.window;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;

import post.postmanager.factory.WorkspaceFactory;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.Autosave;
import post.postmanager.util.service.MainService;

public abstract class AMainWindow extends JFrame{

	// *** MENU *******************************************
	
	
	private JMenuItem newItem;
	private JMenuItem openItem;
	private JMenuItem saveItem;
	private JMenuItem saveAsItem;
	private JMenuItem printItem;
	private JMenuItem endItem;
	
	/**
	 * The fields from here to czechItem are package-private, so subclasses in this package can
	 * assign them directly. Several of them have no accessor at all.
	 */
	JMenuBar menuB;
	
	JMenuItem horizontalItem;
	
	JMenuItem verticalItem;
	
	JMenuItem modificateItem;
	
	JMenuItem copyItem;
	
	JMenuItem deleteItem;
	
	JMenuItem countItem;
	
	JMenuItem createItem;
	
	JMenuItem bothLine;
	
	JMenuItem addingLine;
	
	
	JMenu menuFile;
	JMenu settings;
	JMenu languageItem;
	JRadioButtonMenuItem accepterItem;
	JRadioButtonMenuItem senderItem;
	JRadioButtonMenuItem differentItem;
	JRadioButtonMenuItem sameItem;
	JRadioButtonMenuItem englishItem;
	JRadioButtonMenuItem czechItem;
	
	
	// *** OVERVIEW call by getter *****************************
	

	public JTabbedPane workspacePane;
	/**
	 * getPane and setPane are aliases that read and write this same field.
	 */
	private JTabbedPane projectPane;
	
	
	// *** PRINCIPALPANEL ****************************************
	
	JPanel mainPanel;
	JPanel statePanel;

	private JLabel messageLabel;
	
	// *** CONTACT FORM **********************************************
	
	private Workspace workspace = null;
	
	private FormWindow form;

	/**
	 * These are a fixed 500 by 500 size and a 400,200 location, exposed only through getSizeX,
	 * getSizeY, getLocationX and getLocationY. They do not affect this frame's own 1200 by 500
	 * size.
	 */
	private final int SIZE_X = 500;
	private final int SIZE_Y = 500;
	private final int LOCATION_X = 400;
	private final int LOCATION_Y = 200;

	/**
	 * Nothing here allocates this array, so it stays null until setGraphicList is called.
	 */
	private GraphicController[] graphicList;
	
	private AddressCanvas addressCanvas;
	private List<String> keyList = new ArrayList<>();
	
	/**
	 * A field initializer runs before the constructor body, so mainService already exists when the
	 * constructor calls setMnemonicToMenu. It receives this window before the window is fully
	 * built.
	 */
	private MainService mainService = new MainService(this);
	
	public AMainWindow(String workspace){
	    getContentPane().setBackground(Color.GRAY);
		setTitle("Post Manager");

		this.setSize(new Dimension(1200,500));
		// doMenu runs inside this constructor, so a subclass override executes before that
		// subclass's own field initializers and constructor body. The base version returns null,
		// which leaves the frame without a menu bar.
		this.setJMenuBar(doMenu());
		// Mnemonics are applied after setJMenuBar, so the bar installed above is already in place
		// when they are set.
		mainService.setMnemonicToMenu(this,LanguageUtil.getLanguage());
		
		// official adding action listener to Menu
		doListener();
		
		BorderLayout borderLayout = new BorderLayout();
		// JFrame forwards setLayout to its content pane, so BorderLayout governs the components
		// added later.
		this.setLayout(borderLayout);
		
		// The workspace must be assigned here, before the projects are opened and before Autosave
		// is built, because both of them use it.
		this.workspace = WorkspaceFactory.createWorkspace(workspace);
		FileUtil.openAllProjectsInApplication(this.workspace,this);
		
		// autosave after 1 s, then every 5 s
		Timer timer = new Timer();
		Autosave autosave = new Autosave(getWorkspace(),this);
		// java.util.Timer runs Autosave on its own background thread, not the Swing event thread.
		// With schedule, each later run starts 5000 ms after the previous run actually began, so a
		// delayed run shifts all the runs after it.
		timer.schedule(autosave, 1000L, 5000L);
	}
	
	/**
	 * This hook is called once from the constructor and must return the menu bar to install.
	 */
	public JMenuBar doMenu(){
		return null;
	}

	public void doAction()
	{}
	
	/**
	 * These menu-builder hooks return null in the base class, and this class never calls them
	 * itself.
	 */
	public JMenu doFile()
	{
		return null;
	}

	public JMenu doLine()
	{
		return null;
	}

	public JMenu doObject()
	{
		return null;
	}

	public JMenu doPaper()
	{
		return null;
	}

	public JMenu doForm()
	{
		return null;
	}
	
	/**
	 * This hook is called from the constructor right after the menu bar and mnemonics are set, so
	 * overrides can attach listeners to the items built by doMenu.
	 */
	public void doListener()
	{}

	public void doList(Map<String,String> projectInformation,Project project){}

	public JTabbedPane doList2()
	{
		return null;
	}


	public FormWindow getForm() {
		return form;
	}


	public JTabbedPane getPane() {
		return this.getProjectPane();
	}

	public JPanel getMainPanel() {
		return mainPanel;
	}

	public JPanel getStatePanel() { return statePanel; }

	public void setStatePanel(JPanel statePanel) { this.statePanel = statePanel; }
	
	public void setMainPanel(JPanel mainPanel) {
		this.mainPanel = mainPanel;
	}

	public void setPane(JTabbedPane tabb) {
		this.setProjectPane(tabb);
	}

	public void setForm(FormWindow form) {
		this.form = form;
	}
	
	public Workspace getWorkspace() {
		return workspace;
	}

	public void setWorkspace(Workspace workspace) {
		this.workspace = workspace;
	}

	public AddressCanvas getAddressCanvas() {
		return addressCanvas;
	}

	public void setAddressCanvas(AddressCanvas addressCanvas) {
		this.addressCanvas = addressCanvas;
	}

	/**
	 * Returns the menuB field, which is separate from the bar JFrame installed through setJMenuBar
	 * unless a subclass stores the same object in both.
	 */
	public JMenuBar getMenuBar1() {
		return menuB;
	}

	public void setMenuBar1(JMenuBar menuB) {
		this.menuB = menuB;
	}

	public JMenu getMenu() {
		return menuFile;
	}

	public void setMenu(JMenu menu) {
		this.menuFile = menu;
	}

	public JMenu getSettings() {
		return settings;
	}

	public void setSettings(JMenu settings) {
		this.settings = settings;
	}

	public JMenuItem getNewItem() {
		return newItem;
	}

	public void setNewItem(JMenuItem newItem) {
		this.newItem = newItem;
	}

	public JMenuItem getOpenItem() {
		return openItem;
	}

	public void setOpenItem(JMenuItem openItem) {
		this.openItem = openItem;
	}

	public JMenuItem getSaveItem() {
		return saveItem;
	}

	public void setSaveItem(JMenuItem saveItem) {
		this.saveItem = saveItem;
	}

	public JMenuItem getSaveAsItem() {
		return saveAsItem;
	}

	public void setSaveAsItem(JMenuItem saveAsItem) {
		this.saveAsItem = saveAsItem;
	}

	public JMenuItem getPrintItem() {
		return printItem;
	}

	public void setPrintItem(JMenuItem printItem) {
		this.printItem = printItem;
	}

	public JMenuItem getEndItem() {
		return endItem;
	}
	
	public JMenuItem getCreateItem() { return createItem; }
	
	public void setCreateItem(JMenuItem creataItem) { this.createItem = creataItem; }


	public JMenu getLanguageItem() {
		return languageItem;
	}

	public void setLanguageItem(JMenu languageItem) {
		this.languageItem = languageItem;
	}

	public JRadioButtonMenuItem getRadioItemEnglish() {
		return englishItem;
	}

	public void setRadioItemEnglish(JRadioButtonMenuItem englishItem) {
		this.englishItem = englishItem;
	}

	public JRadioButtonMenuItem getRadioItemCzech() {
		return czechItem;
	}

	public void setRadioItemCzech(JRadioButtonMenuItem czechItem) {
		this.czechItem = czechItem;
	}



	public void setEndItem(JMenuItem endItem) {
		this.endItem = endItem;
	}

	public JTabbedPane getProjectPane() {
		return projectPane;
	}

	public void setProjectPane(JTabbedPane projectPane) {
		this.projectPane = projectPane;
	}

	public JLabel getMessageLabel() {
		return messageLabel;
	}

	public void setMessageLabel(JLabel messageLabel) {
		this.messageLabel = messageLabel;
	}
	
	public GraphicController[] getGraphicList() {
		return graphicList;
	}

	public void setGraphicList(GraphicController[] graphicList) {
		this.graphicList = graphicList;
	}
	
	public MainService getMainService() {
		return mainService;
	}

	public void setMainService(MainService mainService) {
		this.mainService = mainService;
	}

	public int getSizeX() {
		return SIZE_X;
	}

	public int getSizeY() {
		return SIZE_Y;
	}

	public int getLocationX() {
		return LOCATION_X;
	}

	public int getLocationY() {
		return LOCATION_Y;
	}

}
