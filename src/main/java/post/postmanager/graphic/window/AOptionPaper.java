/*
 * Base class for a non-resizable option frame whose title is looked up through LanguageUtil and
 * whose content is a single tabbed pane that a subclass supplies. The constructor first creates an
 * OptionService bound to this frame and stores the workspace and parent window. It then calls
 * doPane to build the tabs and doAction to wire behaviour, in that order. The many fields hold the
 * panels, labels, spinners, spinner models, text fields, combo boxes, radio buttons and check
 * boxes that subclass builders create. The accessors expose these to any code that holds this
 * frame.
 */
package post.postmanager.graphic.window;

import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import post.postmanager.model.Workspace;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.OptionService;

public abstract class AOptionPaper extends JFrame {

	/**
	 * Every component field is null until a subclass builder assigns it through its setter, so a
	 * getter called before doPane has stored that component returns null.
	 */
	private JPanel panel;
	private JPanel namePanel;
	private JPanel rowPanel;
	private JPanel columnPanel;
	private JPanel widthPanel;
	private JPanel heightPanel;
	private JPanel buttonPanel;
	private JPanel placePanel;
	private JPanel placePanelForEvelope;


	private JLabel nameLabel;
	private JLabel rowLabel;
	private JLabel columnLabel;
	private JLabel widthLabel;
	private JLabel heightLabel;
	private JLabel firstLabel;
	private JLabel lastNameLabel;
	private JLabel addressLabel;
	private JLabel cityLabel;
	private JLabel numberLabel;
	private JLabel placeLabel;
	private JLabel evelopeName;
	private JLabel evelopeWidth;
	private JLabel evelopeHeight;
	private JLabel evelopePlace;

	private JSpinner nameSpinner;
	private JSpinner rowSpinner;
	private JSpinner columnSpinner;
	private JSpinner widthSpinner;
	private JSpinner heightSpinner;
	private JSpinner evelopeWidthSpinner;
	private JSpinner evelopeHeightSpinner;

	/**
	 * The spinner models are held apart from their spinners so their values and bounds can be read
	 * or changed through the model. Nothing here links a model to a spinner, so whoever builds a
	 * spinner must hand it the matching model.
	 */
	private SpinnerNumberModel rowModel;
	private SpinnerNumberModel columnModel;
	private SpinnerNumberModel widthModel;
	private SpinnerNumberModel heightModel;
	private SpinnerNumberModel evelopeWidthModel;
	private SpinnerNumberModel evelopeHeightModel;

	private JButton buttonPaper;
	private JButton buttonAddress;
	private JButton buttonEvelope;
	private JButton buttonEvelopeEdit;

	private JTextField nameField;
	private JTextField lastNameField;
	private JTextField addressField;
	private JTextField cityField;
	private JTextField numberField;
	private JTextField evelopeNameForField;
	private JTextField evelopeWidthForField;
	private JTextField evelopeHeightForField;
	private JTextField evelopePlaceForField;


	/**
	 * These combo boxes use the raw JComboBox type, so their items are plain Object and callers
	 * must cast selected values themselves.
	 */
	private JComboBox comboPaper;
	private JComboBox comboWorkspace;
	private JComboBox comboSender;
	private JComboBox comboProject;
	private JComboBox comboEvelope;
	/**
	 * This field is reached through getPaperPlace and setPaperPlace, not through accessors named
	 * after it.
	 */
	private JComboBox paperBox;

	/**
	 * The two radio buttons are stored separately. Any ButtonGroup that makes them mutually
	 * exclusive has to be built wherever the buttons are created.
	 */
	private JRadioButton senderRadio;
	private JRadioButton companyRadio;

	private JCheckBox paperQR;
	private JCheckBox evelopeQR;

	/**
	 * Never created here: it stays null until setDataMap is called. It holds the caller's map by
	 * reference, so later changes by the caller show through getDataMap.
	 */
	private Map<String, Object> dataMap;


	private Workspace workspace;

	/**
	 * Starts at 1. This class only stores it for getAction and setAction and never branches on it.
	 */
	private int action = 1;

	/**
	 * Replaced in the constructor before any hook runs.
	 */
	private OptionService optionService = null;

	private AMainWindow mainWindow;


	public AOptionPaper(Workspace workspace, AMainWindow parent){

		// The title is looked up once, at construction, so a later language change does not
		// retitle an open frame.
		this.setTitle(LanguageUtil.findWord("Database"));

		// OptionService is built before workspace and mainWindow are assigned. If its constructor
		// reads them through this frame's getters, it sees null.
		optionService = new OptionService(this);

		this.workspace = workspace;

		this.mainWindow = parent;

		this.setResizable(false);

		// A subclass must override doPane, because the base returns null and the result is added
		// directly as the frame's content. The override runs inside this constructor, before the
		// subclass's own field initializers.
		JTabbedPane pane = this.doPane();

		// JFrame forwards add to its content pane.
		this.add(pane);

		// doAction runs last, so listeners can be attached to the components that doPane created
		// and stored.
		this.doAction();
	}

	public JTabbedPane doPane() {
		return null;
	}

	/**
	 * These panel-builder hooks return null in the base class, and this class never calls them.
	 * Only a subclass's doPane decides whether they are used.
	 */
	public JPanel doLabel(){
		return null;
	}

	public JPanel doEvelope(){return null;}

	public JPanel doAddress(){
		return null;
	}

	/**
	 * Unlike the other builders, the default returns a new empty panel, so its result can be added
	 * without a null check.
	 */
	public JPanel doCompany(){return new JPanel();}

	/**
	 * Empty by default. The constructor calls it after the pane has been added.
	 */
	public void doAction(){
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public JPanel getPanel() {
		return panel;
	}

	public void setPanel(JPanel panel) {
		this.panel = panel;
	}


	public JPanel getNamePanel() {
		return namePanel;
	}

	public void setNamePanel(JPanel namePanel) {
		this.namePanel = namePanel;
	}

	public JPanel getRowPanel() {
		return rowPanel;
	}

	public void setRowPanel(JPanel rowPanel) {
		this.rowPanel = rowPanel;
	}

	public JPanel getColumnPanel() {
		return columnPanel;
	}

	public void setColumnPanel(JPanel columnPanel) {
		this.columnPanel = columnPanel;
	}

	public JPanel getWidthPanel() {
		return widthPanel;
	}

	public void setWidthPanel(JPanel widthPanel) {
		this.widthPanel = widthPanel;
	}

	public JPanel getHeightPanel() {
		return heightPanel;
	}

	public void setHeightPanel(JPanel heightPanel) {
		this.heightPanel = heightPanel;
	}



	public JPanel getButtonPanel() {
		return buttonPanel;
	}

	public void setButtonPanel(JPanel buttonPanel) {
		this.buttonPanel = buttonPanel;
	}

	public JLabel getNameLabel() {
		return nameLabel;
	}

	public void setNameLabel(JLabel nameLabel) {
		this.nameLabel = nameLabel;
	}

	public JLabel getRowLabel() {
		return rowLabel;
	}

	public void setRowLabel(JLabel rowLabel) {
		this.rowLabel = rowLabel;
	}

	public JLabel getColumnLabel() {
		return columnLabel;
	}

	public void setColumnLabel(JLabel columnLabel) {
		this.columnLabel = columnLabel;
	}

	public JLabel getWidthLabel() {
		return widthLabel;
	}

	public void setWidthLabel(JLabel widthLabel) {
		this.widthLabel = widthLabel;
	}

	public JLabel getHeightLabel() {
		return heightLabel;
	}

	public void setHeightLabel(JLabel heightLabel) {
		this.heightLabel = heightLabel;
	}

	public JLabel getFirstLabel() {
		return firstLabel;
	}
	
	public void setFirstLabel(JLabel firstLabel) {
		this.firstLabel = firstLabel;
	}
	
	public JLabel getLastNameLabel() {
		return lastNameLabel;
	}
	
	public void setLastNameLabel(JLabel lastNameLabel) {
		this.lastNameLabel = lastNameLabel;
	}
	
	public JLabel getAddressLabel() {
		return addressLabel;
	}
	
	public void setAddressLabel(JLabel addressLabel) {
		this.addressLabel = addressLabel;
	}
	
	public JLabel getCityLabel() {
		return cityLabel;
	}
	
	public void setCityLabel(JLabel cityLabel) {
		this.cityLabel = cityLabel;
	}
	
	public JLabel getNumberLabel() {
		return numberLabel;
	}
	
	public void setNumberLabel(JLabel numberLabel) {
		this.numberLabel = numberLabel;
	}


	public JLabel getEvelopeName() {
		return evelopeName;
	}

	public void setEvelopeName(JLabel evelopeName) {
		this.evelopeName = evelopeName;
	}

	public JLabel getEvelopeWidth() {
		return evelopeWidth;
	}

	public void setEvelopeWidth(JLabel evelopeWidth) {
		this.evelopeWidth = evelopeWidth;
	}

	public JLabel getEvelopeHeight() {
		return evelopeHeight;
	}

	public void setEvelopeHeight(JLabel evelopeHeight) {
		this.evelopeHeight = evelopeHeight;
	}

	public JLabel getEvelopePlace() {
		return evelopePlace;
	}

	public void setEvelopePlace(JLabel evelopePlace) {
		this.evelopePlace = evelopePlace;
	}

	public JSpinner getNameSpinner() {
		return nameSpinner;
	}

	public void setNameSpinner(JSpinner nameSpinner) {
		this.nameSpinner = nameSpinner;
	}

	public JSpinner getRowSpinner() {
		return rowSpinner;
	}

	public void setRowSpinner(JSpinner rowSpinner) {
		this.rowSpinner = rowSpinner;
	}

	public JSpinner getColumnSpinner() {
		return columnSpinner;
	}

	public void setColumnSpinner(JSpinner columnSpinner) {
		this.columnSpinner = columnSpinner;
	}

	public JSpinner getWidthSpinner() {
		return widthSpinner;
	}

	public void setWidthSpinner(JSpinner widthSpinner) {
		this.widthSpinner = widthSpinner;
	}

	public JSpinner getHeightSpinner() {
		return heightSpinner;
	}

	public void setHeightSpinner(JSpinner heightSpinner) {
		this.heightSpinner = heightSpinner;
	}
	
	public JSpinner getEvelopeWidthSpinner() {
		return evelopeWidthSpinner;
	}

	/**
	 * The parameter is named widthSpinner, but it fills evelopeWidthSpinner, which is distinct
	 * from the widthSpinner field.
	 */
	public void setEvelopeWidthSpinner(JSpinner widthSpinner) {
		this.evelopeWidthSpinner = widthSpinner;
	}

	public JSpinner getEvelopeHeightSpinner() {
		return evelopeHeightSpinner;
	}

	/**
	 * Likewise, this fills evelopeHeightSpinner, not heightSpinner.
	 */
	public void setEvelopeHeightSpinner(JSpinner heightSpinner) {
		this.evelopeHeightSpinner = heightSpinner;
	}

	public SpinnerNumberModel getRowModel() {
		return rowModel;
	}

	public void setRowModel(SpinnerNumberModel rowModel) {
		this.rowModel = rowModel;
	}

	public SpinnerNumberModel getColumnModel() {
		return columnModel;
	}

	public void setColumnModel(SpinnerNumberModel columnModel) {
		this.columnModel = columnModel;
	}

	public SpinnerNumberModel getWidthModel() {
		return widthModel;
	}

	public void setWidthModel(SpinnerNumberModel widthModel) {
		this.widthModel = widthModel;
	}

	public SpinnerNumberModel getHeightModel() {return heightModel;}

	public void setHeightModel(SpinnerNumberModel heightModel) {this.heightModel = heightModel;}

	public SpinnerNumberModel getEvelopeWidthModel() {return evelopeWidthModel;}

	public void setEvelopeWidthModel(SpinnerNumberModel evelopeWidthModel) {this.evelopeWidthModel = evelopeWidthModel;}

	public SpinnerNumberModel getEvelopeHeightModel() {return evelopeHeightModel;}

	public void setEvelopeHeightModel(SpinnerNumberModel evelopeHeightModel) {this.evelopeHeightModel = evelopeHeightModel;}

	public JButton getButtonPaper() {
		return buttonPaper;
	}

	public void setButtonPaper(JButton buttonPaper) {
		this.buttonPaper = buttonPaper;
	}

	public JButton getButtonAddress() {
		return buttonAddress;
	}

	public void setButtonAddress(JButton buttonAddress) {
		this.buttonAddress = buttonAddress;
	}

	public JButton getButtonEvelope() {
		return buttonEvelope;
	}

	public void setButtonEvelope(JButton buttonEvelope) {
		this.buttonEvelope = buttonEvelope;
	}

	public JButton getButtonEvelopeEdit() {
		return buttonEvelopeEdit;
	}

	public void setButtonEvelopeEdit(JButton buttonEvelopeEdit) {
		this.buttonEvelopeEdit = buttonEvelopeEdit;
	}

	public JTextField getNameField() {
		return nameField;
	}

	public void setNameField(JTextField nameField) {
		this.nameField = nameField;
	}

	public JTextField getLastNameField() {
		return lastNameField;
	}
	
	public void setLastNameField(JTextField lastNameField) {
		this.lastNameField = lastNameField;
	}
	
	public JTextField getAddressField() {
		return addressField;
	}
	
	public void setAddressField(JTextField addressField) {
		this.addressField = addressField;
	}
	
	public JTextField getCityField() {
		return cityField;
	}
	
	public void setCityField(JTextField cityField) {
		this.cityField = cityField;
	}

	public JTextField getNumberField() {
		return numberField;
	}

	public JCheckBox getPaperQR() {
		return paperQR;
	}

	public void setPaperQR(JCheckBox paperQR) {
		this.paperQR = paperQR;
	}

	public JComboBox getPaperPlace() {
		return paperBox;
	}

	public void setPaperPlace(JComboBox paperPlace) {
		this.paperBox = paperPlace;
	}
	
	public void setNumberField(JTextField numberField) {
		this.numberField = numberField;
	}

	public JTextField getEvelopeNameForField() {
		return evelopeNameForField;
	}

	public void setEvelopeNameForField(JTextField evelopeNameForField) {
		this.evelopeNameForField = evelopeNameForField;
	}

	public JTextField getEvelopeWidthForField() {
		return evelopeWidthForField;
	}

	public void setEvelopeWidthForField(JTextField evelopeWidthForField) {
		this.evelopeWidthForField = evelopeWidthForField;
	}

	public JTextField getEvelopeHeightForField() {
		return evelopeHeightForField;
	}

	public void setEvelopeHeightForField(JTextField evelopeHeightForField) {
		this.evelopeHeightForField = evelopeHeightForField;
	}

	public JTextField getEvelopePlaceForField() {
		return evelopePlaceForField;
	}

	public void setEvelopePlaceForField(JTextField evelopePlaceForField) {
		this.evelopePlaceForField = evelopePlaceForField;
	}

	public JComboBox getComboPaper() {
		return comboPaper;
	}

	public void setComboPaper(JComboBox comboPaper) {
		this.comboPaper = comboPaper;
	}

	public JComboBox getComboWorkspace() { return comboWorkspace; }

	public void setComboWorkspace(JComboBox comboWorkspace) { this.comboWorkspace = comboWorkspace; }

	public JComboBox getComboSender() { return comboSender; }

	public void setComboSender(JComboBox comboSender) { this.comboSender = comboSender; }

	public JComboBox getComboProject() {
		return comboProject;
	}

	public void setComboProject(JComboBox comboProject) {
		this.comboProject = comboProject;
	}

	public JComboBox getComboEvelope() {
		return comboEvelope;
	}

	public void setComboEvelope(JComboBox comboEvelope) {
		this.comboEvelope = comboEvelope;
	}

	public JRadioButton getSenderRadio() {return senderRadio;}

	public void setSenderRadio(JRadioButton senderRadio) { this.senderRadio = senderRadio; }

	public JRadioButton getCompanyRadio() { return companyRadio; }

	public void setCompanyRadio(JRadioButton companyRadio) { this.companyRadio = companyRadio; }

	public JCheckBox getEvelopeQR() {
		return evelopeQR;
	}

	public void setEvelopeQR(JCheckBox evelopeQR) {
		this.evelopeQR = evelopeQR;
	}

	/**
	 * Returns the stored map itself, so changes made through it alter this frame's data.
	 */
	public Map<String, Object> getDataMap() {
		return dataMap;
	}

	public void setDataMap(Map<String, Object> dataMap) {
		this.dataMap = dataMap;
	}

	public Workspace getWorkspace() {
		return workspace;
	}

	/**
	 * Replaces only this frame's workspace reference; the parent window's workspace is left
	 * unchanged.
	 */
	public void setWorkspace(Workspace workspace) {
		this.workspace = workspace;
	}

	public AMainWindow getMainWindow() {
		return mainWindow;
	}

	public void setMainWindow(AMainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}
	
	public OptionService getOptionService() {
		return optionService;
	}

	/**
	 * Replaces the OptionService that the constructor built; the new one is stored exactly as
	 * given.
	 */
	public void setOptionService(OptionService optionService) {
		this.optionService = optionService;
	}

	/**
	 * placePanel is only set through setPlacePanel; the constructor never assigns it.
	 */
	public JPanel getPlacePanel(){ return placePanel;}

	public void setPlacePanel(JPanel placePanel){ this.placePanel=placePanel; }
}
