/*
 * Builds one horizontal row of a form for creating or editing an address entry: gender or company
 * radio buttons, five suggestion text fields, and a create or edit button with a check button. The
 * constructor only stores its collaborators and makes a FormService bound to this object, so
 * doForm must be called before any component exists. doForm calls doButton, which calls doAction
 * to register this object on every button. From then on actionPerformed passes each action command
 * to FormService. In mode 2 the fields are filled from the stored address and a FormControl task
 * is run every 500 ms; in any other mode the row is also added to the AddressCanvas.
 */
package post.postmanager.graphic.window.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Timer;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.component.implementation.JTextFieldWithHelpList;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.IFormWindow;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.service.FormControl;
import post.postmanager.util.service.FormService;

/**
 * Every button and radio button shares this one listener, so clicks are told apart only by their
 * action command string.
 */
public class FormWindow implements IFormWindow, ActionListener {
    private JComboBox comboBox;
    private JComboBox comboBox2;
    private JRadioButton maleButton;
    private JRadioButton femaleButton;
    private JRadioButton companyButton;
    private JRadioButton emptyButton;
    private JTextFieldWithHelpList nameText;
    private JTextFieldWithHelpList lastNameText;
    private JTextFieldWithHelpList addressText;
    private JTextFieldWithHelpList cityText;
    private JTextFieldWithHelpList numberText;
    private JTextFieldWithHelpList nameText4;
    private JButton button;
    private JButton checkButton;
    private JButton duplicateButton;
    private JButton removeButton;
    /**
     * Unlike the other panels, this one exists from construction on, so getAddressPanel never
     * returns null.
     */
    private JPanel addressPanel = new JPanel();
    private JPanel buttonPanel;
    private PaperView paper;
    private IAddress address = null;
    /**
     * Holds a reference to this same object until setForm replaces it.
     */
    private FormWindow form = this;
    private AddressCanvas addressCanvas;
    private AMainWindow mainWindow;
    private int indexForm;
    private boolean isEdited = false;
    private EditForm editForm;
    private JPanel panel;
    private JPanel outerPanel;
    /**
     * Starts at 1 but doForm overwrites it first. doButton reads it, so mode 1 gets the "Create"
     * label and any other value gets the "Edit" label.
     */
    private int mode = 1;
    private String gender;
    /**
     * One instance shared by every caller of getInstance; it stays null until the first
     * getInstance call or setFormWindow.
     */
    private static FormWindow formWindow;
    /**
     * Static, so it is one count for all forms; this class only reads and writes it through its
     * accessors.
     */
    private static int addressCount = 0;
    private Project project;
    private FormControl formControl;
    private boolean isAddress = true;
    /**
     * Stays null until doForm runs in mode 2.
     */
    private Timer timer = null;

    private int startWidth = 100;
    private int startHeight = 80;
    private int START_X = 5;
    private int START_Y = 5;
    private int offsetLeft = 5;
    private int offsetUp = 5;
    private int FIELD_WIDTH = 150;
    private int FIELD_HEIGTH = 36;
    private int positionIndex;
    private FormService formService;

    /**
     * Builds no Swing components. The index is kept as indexForm, and address may be null only if
     * doForm is never called with a mode other than 1, since that branch reads its class.
     */
    public FormWindow(AddressCanvas addressCanvas, int index, Project project, EditForm editForm, IAddress address, AMainWindow mainWindow) {
        this.addressCanvas = addressCanvas;
        indexForm = index;
        this.project = project;
        this.editForm = editForm;
        this.address = address;
        this.mainWindow = mainWindow;
        // Initialise FormService
        formService = new FormService(this);
    }

    /**
     * The arguments are used only when no shared instance exists yet. After that, every call
     * returns the first instance and ignores the canvas, project and address passed in.
     */
    public static FormWindow getInstance(AddressCanvas addressCanvas, int count, Project project, EditForm editForm, IAddress address, AMainWindow mainWindow) {
        if (getFormWindow() == null) {
            setFormWindow(new FormWindow(addressCanvas, count, project, editForm, address, mainWindow));
        }
        return FormWindow.getFormWindow();
    }

    /**
     * Builds the form panel with the radio buttons, text fields and buttons.
     * In edit mode the fields are filled from the address.
     */
    public JPanel doForm(int mode, boolean isAddress) {
        // This must run before doButton, because doButton chooses its button label from getMode.
        this.setMode(mode);

        // Each call makes new panels, so calling doForm again gives a new row instead of changing
        // the old one.
        this.setPanel(new JPanel());
        this.setOuterPanel(new JPanel());

        // X_AXIS lays every part out in one row. A maximum height of 35 keeps the row thin when
        // several rows are stacked.
        this.getPanel().setLayout(new BoxLayout(this.getPanel(), BoxLayout.X_AXIS));
        this.getPanel().setMaximumSize(new Dimension(1090, 35));
        this.getPanel().setSize(1000, 115);

        // The radio buttons are remade on each call and are not put in a ButtonGroup here. Which
        // one is selected is set through FormService.setSelectionToRadioButton.
        this.setMaleButton(new JRadioButton());
        this.setFemaleButton(new JRadioButton());
        this.setCompanyButton(new JRadioButton());
        this.setEmptyButton(new JRadioButton());

        // These strings reach FormService.doAction through actionPerformed when the radio buttons
        // are clicked.
        this.getMaleButton().setActionCommand("Male");
        this.getFemaleButton().setActionCommand("Female");
        this.getCompanyButton().setActionCommand("Company");
        this.getEmptyButton().setActionCommand("Empty");
        this.getMaleButton().setBorder(new EmptyBorder(0, 0, 0, 0));
        this.getFemaleButton().setBorder(new EmptyBorder(0, 0, 0, 0));
        this.getCompanyButton().setBorder(new EmptyBorder(0, 0, 0, 0));
        this.getEmptyButton().setBorder(new EmptyBorder(0, 0, 0, 0));

        // The empty button is disabled and never added to radioPanel, yet doAction still registers
        // a listener on it.
        this.getEmptyButton().setEnabled(false);

        this.getMaleButton().setBackground(Color.GRAY);
        this.getFemaleButton().setBackground(Color.GRAY);
        this.getCompanyButton().setBackground(Color.GRAY);
        this.getEmptyButton().setBackground(Color.GRAY);

        // The text fields are made only when still null, so a second doForm call reuses the same
        // field objects and what they hold. Each field gets a key string, this form, the project
        // name and 1.
        if (this.getNameText() == null) {
            this.setNameText(new JTextFieldWithHelpList("FirstName", this,
                    this.getProject().getProjectName(), 1));
        }

        if (this.getLastNameText() == null) {
            this.setLastNameText(new JTextFieldWithHelpList("LastName", this,
                    this.getProject().getProjectName(), 1));
        }

        if (this.getAddressText() == null) {
            this.setAddressText(new JTextFieldWithHelpList("Address", this,
                    this.getProject().getProjectName(), 1));
        }

        if (this.getCityText() == null) {
            this.setCityText(new JTextFieldWithHelpList("City", this,
                    this.getProject().getProjectName(), 1));
        }

        if (this.getNumberText() == null) {
            this.setNumberText(new JTextFieldWithHelpList("Number", this,
                    this.getProject().getProjectName(), 1));
        }

        // These links cross-reference the address, number and city fields, so they can run only
        // after all of those fields exist.
        this.getAddressText().setCityField(this.getCityText());
        this.getAddressText().setNumberField(this.getNumberText());
        this.getCityText().setNumberField(this.getNumberText());
        this.getNumberText().setCityField(this.getCityText());
        JPanel radioPanel = new JPanel();
        radioPanel.setBackground(Color.GRAY);
        // These borders replace the zero borders set a few steps above, giving the male, female
        // and company buttons small top and left gaps.
        this.getMaleButton().setBorder(new EmptyBorder(2, 0, 0, 0));
        this.getFemaleButton().setBorder(new EmptyBorder(2, 2, 0, 0));
        this.getCompanyButton().setBorder(new EmptyBorder(2, 2, 0, -2));
        this.getEmptyButton().setBorder(new EmptyBorder(0, 0, 0, 0));
        radioPanel.add(this.getMaleButton());
        radioPanel.add(this.getFemaleButton());
        radioPanel.add(this.getCompanyButton());

        // The order of the children is the order shown in the row: radio buttons, first name, last
        // name, address, number, city, then the buttons. Number comes before city.
        this.getPanel().add(radioPanel);
        this.getPanel().add(this.getNameText());
        this.getPanel().add(this.getLastNameText());
        this.getPanel().add(this.getAddressText());
        this.getPanel().add(this.getNumberText());
        this.getPanel().add(this.getCityText());

        this.getPanel().setBorder(new EmptyBorder(0, 22, 0, 0));
        // doButton depends on setMode having run at the start of this method, and on the radio
        // buttons existing, because doAction registers them.
        this.getPanel().add(this.doButton(this.getAddressCanvas()));
        this.getPanel().setBackground(Color.GRAY);

        // Mode 1 is the create path. Any other mode needs a non-null address.
        if (mode == 1) {
            formService.setTextFieldVisibility(false, mode);
        } else {
            // The exact class name is compared, so only a Receiver itself matches. Any subclass
            // takes the non-receiver branch.
            if (address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
                // The gender's toString picks the radio button. For example, FEMALE gives (false,
                // true, false, false), and any value other than MALE or FEMALE selects the company
                // button.
                if (((Receiver) address).getGender().toString().equals("MALE")) {
                    formService.setSelectionToRadioButton(true, false, false, false);
                } else if (((Receiver) address).getGender().toString().equals("FEMALE")) {
                    formService.setSelectionToRadioButton(false, true, false, false);
                } else {
                    formService.setSelectionToRadioButton(false, false, true, false);
                }
                // Receivers get button state 1 and other addresses get 2. Both replace the state 0
                // that doButton set.
                formService.setButtonVisibility(1);
            } else {
                formService.setSelectionToRadioButton(false, false, true, false);
                // A non-receiver address is shown as a company, so the last-name box is disabled.
                this.getLastNameText().getCombo().setEnabled(false);
                formService.setButtonVisibility(2);
            }

            // The fields are filled after the radio selection, and isAddress is passed on to
            // FormService.
            formService.setTextFieldWithAddress(getAddress(), isAddress);
            // FormControl starts right away and runs every 500 ms on the Timer's own background
            // thread, not on the Swing event thread. The Timer is kept in a field so getTimer can
            // reach it.
            this.setFormControl(new FormControl(this, addressCanvas));
            this.setTimer(new java.util.Timer());
            this.getTimer().scheduleAtFixedRate(this.getFormControl(), 0, 500);
        }

        // In mode 2 the row is only returned, and EditForm adds it to its own window. In other
        // modes it also goes onto the canvas.
        if (mode != 2)
            getAddressCanvas().add(getPanel());

        return this.getPanel();
    }

    /**
     * Creates the buttons and returns the panel holding them.
     */
    public JPanel doButton(AddressCanvas addressCanvas) {

        // This local panel hides the field of the same name until setButtonPanel stores it at the
        // end.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        buttonPanel.setPreferredSize(new Dimension(175, 36));

        if (this.getMode() == 1) {
            // setButton decides the tooltip by comparing the label to the word for "Create".
            this.setButton(new JButton(LanguageUtil.findWord("Create")));
        } else {
            this.setButton(new JButton(LanguageUtil.findWord("Edit")));
        }
        // The check button is labeled and given a tooltip. The button then uses its translated
        // label as its action command.
        this.setCheckButton(new JButton(LanguageUtil.findWord("Check")));
        // The duplicate and remove buttons are created and given listeners but not added to this
        // panel; FormService may show them through its visibility handling.
        this.setDuplicateButton(new JButton(LanguageUtil.findWord("Edit")));
        // The remove button shows the translated word for "Delete" but gets the tooltip "Remove".
        this.setRemoveButton(new JButton(LanguageUtil.findWord("Delete")));

        // Listeners need every button to exist, so this must come after all four buttons are set
        // and after the radio buttons are created in doForm.
        doAction();
        buttonPanel.add(this.getButton());
        buttonPanel.add(this.getCheckButton());
        buttonPanel.setBackground(Color.GRAY);
        this.setButtonPanel(buttonPanel);
        // Button state 0 is set for every new row. In edit mode, doForm later changes it to 1 or
        // 2.
        formService.setButtonVisibility(0);

        return this.getButtonPanel();
    }

    /**
     * Swing calls a listener once for each time it was added, so calling this more than once on
     * the same buttons makes every click reach FormService more than once.
     */
    public void doAction() {
        this.getButton().addActionListener(this);
        this.getCheckButton().addActionListener(this);
        this.getDuplicateButton().addActionListener(this);
        this.getRemoveButton().addActionListener(this);
        this.getMaleButton().addActionListener(this);
        this.getFemaleButton().addActionListener(this);
        this.getCompanyButton().addActionListener(this);
        this.getEmptyButton().addActionListener(this);
    }

    /**
     * JButtons with no explicit action command report their label text, so the create, edit,
     * check, duplicate and remove buttons send translated words, while the radio buttons send the
     * fixed strings set in doForm.
     */
    public void actionPerformed(ActionEvent ae) {
        formService.doAction(ae.getActionCommand());
    }

    public JComboBox getComboBox() {
        return comboBox;
    }

    public void setComboBox(JComboBox comboBox) {
        this.comboBox = comboBox;
    }

    public JTextFieldWithHelpList getNameText() {
        return nameText;
    }

    public void setNameText(JTextFieldWithHelpList nameText) {
        this.nameText = nameText;
    }

    public JTextFieldWithHelpList getLastNameText() {
        return lastNameText;
    }

    public void setLastNameText(JTextFieldWithHelpList lastNameText) {
        this.lastNameText = lastNameText;
    }

    public JTextFieldWithHelpList getAddressText() {
        return addressText;
    }

    public void setAddressText(JTextFieldWithHelpList addressText) {
        this.addressText = addressText;
    }

    public JTextFieldWithHelpList getCityText() {
        return cityText;
    }

    public void setCityText(JTextFieldWithHelpList cityText) {
        this.cityText = cityText;
    }

    public JTextFieldWithHelpList getNumberText() {
        return numberText;
    }

    public void setNumberText(JTextFieldWithHelpList numberText) {
        this.numberText = numberText;
    }

    public JButton getButton() {
        return button;
    }

    public void setButton(JButton button) {
        this.button = button;
        // A non-null button with non-null text is required; a label other than the word for
        // "Create" gets the "Edit" tooltip.
        if (this.button.getText().equals(LanguageUtil.findWord("Create")))
            this.button.setToolTipText("Create");
        else
            this.button.setToolTipText("Edit");
    }

    public JButton getCheckButton() {
        return checkButton;
    }

    /**
     * The button must not be null, since its tooltip is set right after it is stored.
     */
    public void setCheckButton(JButton checkButton) {
        this.checkButton = checkButton;
        this.checkButton.setToolTipText("Check");
    }

    public JButton getDuplicateButton() {
        return duplicateButton;
    }

    public void setDuplicateButton(JButton duplicateButton) {
        this.duplicateButton = duplicateButton;
        this.duplicateButton.setToolTipText("Duplicate");
    }

    public JButton getRemoveButton() {
        return removeButton;
    }

    public void setRemoveButton(JButton removeButton) {
        this.removeButton = removeButton;
        this.removeButton.setToolTipText("Remove");
    }

    public JPanel getPanel() {
        return panel;
    }

    public void setPanel(JPanel panel) {
        this.panel = panel;
    }

    public FormControl getFormControl() {
        return formControl;
    }

    public void setFormControl(FormControl formControl) {
        this.formControl = formControl;
    }

    public AMainWindow getMainWindow() {
        return mainWindow;
    }

    /**
     * This accepts only the concrete MainWindow, while the getter returns the wider AMainWindow
     * type.
     */
    public void setMainWindow(MainWindow mainWindow) {
        this.mainWindow = mainWindow;
    }

    public JComboBox getComboBox2() {
        return comboBox2;
    }

    public void setComboBox2(JComboBox comboBox2) {
        this.comboBox2 = comboBox2;
    }

    public JRadioButton getMaleButton() {
        return maleButton;
    }

    public void setMaleButton(JRadioButton maleButton) {
        this.maleButton = maleButton;
    }

    public JRadioButton getFemaleButton() {
        return femaleButton;
    }

    public void setFemaleButton(JRadioButton femaleButton) {
        this.femaleButton = femaleButton;
    }

    public JRadioButton getCompanyButton() {
        return companyButton;
    }

    public void setCompanyButton(JRadioButton companyButton) {
        this.companyButton = companyButton;
    }

    public JRadioButton getEmptyButton() {
        return emptyButton;
    }

    public void setEmptyButton(JRadioButton emptyButton) {
        this.emptyButton = emptyButton;
    }

    public JTextFieldWithHelpList getNameText4() {
        return nameText4;
    }

    public void setNameText4(JTextFieldWithHelpList nameText4) {
        this.nameText4 = nameText4;
    }

    public JPanel getAddressPanel() {
        return addressPanel;
    }

    public void setAddressPanel(JPanel addressPanel) {
        this.addressPanel = addressPanel;
    }

    public PaperView getPaper() {
        return paper;
    }

    public void setPaper(PaperView paper) {
        this.paper = paper;
    }

    public IAddress getAddress() {
        return address;
    }

    public void setAddress(IAddress address) {
        this.address = address;
    }

    /**
     * Returns this same object unless setForm has put another form here.
     */
    public FormWindow getForm() {
        return form;
    }

    public void setForm(FormWindow form) {
        this.form = form;
    }

    public AddressCanvas getAddressCanvas() {
        return addressCanvas;
    }

    public void setAddressCanvas(AddressCanvas addressCanvas) {
        this.addressCanvas = addressCanvas;
    }

    public int getIndexForm() {
        return indexForm;
    }

    public void setIndexForm(int indexForm) {
        this.indexForm = indexForm;
    }

    public boolean isIsEdited() {
        return isEdited;
    }

    public void setIsEdited(boolean isEdited) {
        this.isEdited = isEdited;
    }

    public EditForm getEditForm() {
        return editForm;
    }

    public void setEditForm(EditForm editForm) {
        this.editForm = editForm;
    }

    public JPanel getOuterPanel() {
        return outerPanel;
    }

    public void setOuterPanel(JPanel outerPanel) {
        this.outerPanel = outerPanel;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public boolean isIsAddress() {
        return isAddress;
    }

    public void setIsAddress(boolean isAddress) {
        this.isAddress = isAddress;
    }

    /**
     * Returns null before doForm runs in mode 2. Each such doForm call stores a new Timer here.
     */
    public java.util.Timer getTimer() {
        return timer;
    }

    public void setTimer(java.util.Timer timer) {
        this.timer = timer;
    }

    public int getStartWidth() {
        return startWidth;
    }

    public void setStartWidth(int startWidth) {
        this.startWidth = startWidth;
    }

    public int getStartHeight() {
        return startHeight;
    }

    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }

    public int getSTART_X() {
        return START_X;
    }

    public void setSTART_X(int START_X) {
        this.START_X = START_X;
    }

    public int getSTART_Y() {
        return START_Y;
    }

    public void setSTART_Y(int START_Y) {
        this.START_Y = START_Y;
    }

    public int getOffsetLeft() {
        return offsetLeft;
    }

    public void setOffsetLeft(int offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    public int getOffsetUp() {
        return offsetUp;
    }

    public void setOffsetUp(int offsetUp) {
        this.offsetUp = offsetUp;
    }

    public int getFIELD_WIDTH() {
        return FIELD_WIDTH;
    }

    public void setFIELD_WIDTH(int FIELD_WIDTH) {
        this.FIELD_WIDTH = FIELD_WIDTH;
    }

    public int getFIELD_HEIGTH() {
        return FIELD_HEIGTH;
    }

    public void setFIELD_HEIGTH(int FIELD_HEIGTH) {
        this.FIELD_HEIGTH = FIELD_HEIGTH;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public FormService getFormService() {
        return formService;
    }

    public void setFormService(FormService formService) {
        this.formService = formService;
    }

    /**
     * Setting this to null with setFormWindow makes the next getInstance call build a new instance
     * from its arguments.
     */
    public static FormWindow getFormWindow() {
        return formWindow;
    }

    public static void setFormWindow(FormWindow formWindow) {
        FormWindow.formWindow = formWindow;
    }

    public static int getAddressCount() {
        return addressCount;
    }

    /**
     * Changes the one static count seen by every FormWindow.
     */
    public static void setAddressCount(int addressCount) {
        FormWindow.addressCount = addressCount;
    }

    public JPanel getButtonPanel() {
        return buttonPanel;
    }

    public void setButtonPanel(JPanel buttonPanel) {
        this.buttonPanel = buttonPanel;
    }
}
