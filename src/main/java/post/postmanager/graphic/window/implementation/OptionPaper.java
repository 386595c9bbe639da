package post.postmanager.graphic.window.implementation;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AOptionPaper;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.LanguageUtil;

/**
 * The implementation of the AOptionPaper.
 */
public class OptionPaper extends AOptionPaper implements ActionListener, ItemListener, WindowListener {


    private JLabel placeLabel;              // TheQRplace label.


    /**
     * The Constructor.
     * @param workspace             The workspace of the project.
     * @param mainWindow            The Main Window.
     */
    public OptionPaper(Workspace workspace, AMainWindow mainWindow) {
        super(workspace, mainWindow);
        // Registering itself as window listener makes windowClosing re-enable the main window when
        // this form is closed.
        addWindowListener(this);
    }

    /**
     * The implementation of the method that build the pane of the different types of paper.
     * @return  pane    The pane of the different type of papers.
     */
    @Override
    public JTabbedPane doPane() {

        // The outer pane holds the paper tabs and then the sender tab; that order fixes the tab
        // index used below.
        JTabbedPane pane = new JTabbedPane();
        JTabbedPane paperPane = new JTabbedPane();

        // The sticky label tab is added before the envelope tab, so it is the first and default
        // inner tab.
        paperPane.add(doLabel(), LanguageUtil.findWord("StickyLabel"));
        paperPane.add(doEvelope(), LanguageUtil.findWord("Evelope"));

        pane.add(paperPane, LanguageUtil.findWord("Paper"));
        // Only the text before the first colon becomes the tab title, e.g. "Sender:" gives
        // "Sender"; text without a colon is used whole.
        pane.add(doAddress(), LanguageUtil.findWord("Sender").split(":")[0]);
        // Index 1 is the sender tab added just above. With no project in the workspace it is
        // disabled, so reordering the adds above would disable a different tab.
        if (this.getWorkspace().getProjectList().isEmpty()) {
            pane.getComponent(1).setEnabled(false);
        }
        return pane;
    }

    /**
     * The implementation of the method that create the sticky label form.
     * @return  panel   The panel of the labels.
     */
    @Override
    public JPanel doLabel() {

        setPanel(new JPanel());
        // The rows below stack vertically in the order they are added.
        this.getPanel().setLayout(new BoxLayout(getPanel(), BoxLayout.Y_AXIS));

        setComboPaper(new JComboBox<>());
        // The name set here is the same key given to fillComboWithData, so item events from this
        // combo can be told apart from the other combos.
        this.getComboPaper().setName("Paper");
        this.getOptionService().fillComboWithData(this.getComboPaper(), "Paper");
        // The listener is added after the combo is filled, so the selection made while filling
        // does not reach doItem.
        this.getComboPaper().addItemListener(this);


        setNamePanel(new JPanel());
        setRowPanel(new JPanel());
        setColumnPanel(new JPanel());
        setWidthPanel(new JPanel());
        setHeightPanel(new JPanel());
        setButtonPanel(new JPanel());
        setPlacePanel(new JPanel());

        setNameLabel(new JLabel("Paper name:"));
        setRowLabel(new JLabel(LanguageUtil.findWord("RowL")));
        setColumnLabel(new JLabel(LanguageUtil.findWord("ColumnL")));
        setWidthLabel(new JLabel(LanguageUtil.findWord("WidthL")));
        setHeightLabel(new JLabel(LanguageUtil.findWord("HeightL")));
        this.placeLabel = new JLabel(LanguageUtil.findWord("QRCode"));

        // Row and column counts are whole numbers from 0 upward in steps of 1, so zero is allowed.
        setRowModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        setColumnModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        // Width and height are decimals from 0 upward in steps of 0.1, e.g. 0 then 0.1 then 0.2.
        // The mixed literals widen to the double constructor, so the values are Doubles.
        setWidthModel(new SpinnerNumberModel(0, 0, Double.MAX_VALUE, 0.1));
        setHeightModel(new SpinnerNumberModel(0, 0, Double.MAX_VALUE, 0.1));

        setNameSpinner(new JSpinner());
        setRowSpinner(new JSpinner(getRowModel()));
        setColumnSpinner(new JSpinner(getColumnModel()));
        setWidthSpinner(new JSpinner(getWidthModel()));
        setHeightSpinner(new JSpinner(getHeightModel()));

        setPaperQR(new JCheckBox());
        // The localized command word is what actionPerformed forwards to the option service, so it
        // must match the word the service expects.
        this.getPaperQR().setActionCommand(LanguageUtil.findWord("PaperQR"));

        setPaperPlace(new JComboBox());
        this.getPaperPlace().addItem("upRight");
        this.getPaperPlace().addItem("downRight");
        // The place list starts disabled and nothing in this method enables it.
        this.getPaperPlace().setEnabled(false);

        this.getRowSpinner().setPreferredSize(new Dimension(100,25));
        this.getColumnSpinner().setPreferredSize(new Dimension(100,25));
        this.getWidthSpinner().setPreferredSize(new Dimension(100,25));
        this.getHeightSpinner().setPreferredSize(new Dimension(100,25));

        setButtonPaper(new JButton(LanguageUtil.findWord("PaperCreate")));

        this.getNamePanel().add(this.getNameLabel());
        this.getNamePanel().add(this.getNameSpinner());

        this.getRowPanel().add(this.getRowLabel());
        this.getRowPanel().add(this.getRowSpinner());

        this.getColumnPanel().add(this.getColumnLabel());
        this.getColumnPanel().add(this.getColumnSpinner());

        this.getWidthPanel().add(this.getWidthLabel());
        this.getWidthPanel().add(this.getWidthSpinner());

        this.getHeightPanel().add(this.getHeightLabel());
        this.getHeightPanel().add(this.getHeightSpinner());

        this.getButtonPanel().add(this.getButtonPaper());

        this.getPlacePanel().add(this.placeLabel);
        this.getPlacePanel().add(this.getPaperQR());
        this.getPlacePanel().add(this.getPaperPlace());

        // The combo comes first and the save button last; this add order is the top-to-bottom
        // order on screen.
        this.getPanel().add(this.getComboPaper());
        this.getPanel().add(this.getRowPanel());
        this.getPanel().add(this.getColumnPanel());
        this.getPanel().add(this.getWidthPanel());
        this.getPanel().add(this.getHeightPanel());
        this.getPanel().add(this.getPlacePanel());
        this.getPanel().add(this.getButtonPanel());

        return this.getPanel();
    }

    /**
     * The implementation of the method that create the evelope form.
     * @return  panel   The panel of the evelope.
     */
    @Override
    public JPanel doEvelope() {
        JPanel panel = new JPanel();

        JPanel namePanel = new JPanel();
        JPanel widthPanel = new JPanel();
        JPanel heightPanel = new JPanel();
        JPanel placePanel = new JPanel();
        JPanel buttonPanel = new JPanel();


        // The envelope combo is filled and listened to in the same order as the paper combo, so
        // the initial fill raises no item event here.
        setComboEvelope(new JComboBox<>());
        this.getComboEvelope().setName("Evelope");
        this.getOptionService().fillComboWithData(this.getComboEvelope(), "Evelope");
        this.getComboEvelope().addItemListener(this);

        setEvelopeName(new JLabel(LanguageUtil.findWord("EvelopeName") + ":"));
        setEvelopeWidth(new JLabel(LanguageUtil.findWord("Width")));
        setEvelopeHeight(new JLabel(LanguageUtil.findWord("Height")));
        setEvelopePlace(new JLabel(LanguageUtil.findWord("QRCode")));


        setEvelopeNameForField(new JTextField(10));

        setEvelopePlaceForField(new JTextField(10));
        // Envelope width and height are whole numbers from 0 upward, unlike the decimal sizes of
        // the sticky label.
        setEvelopeWidthModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        setEvelopeHeightModel(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        setEvelopeWidthSpinner(new JSpinner(getEvelopeWidthModel()));
        setEvelopeHeightSpinner(new JSpinner(getEvelopeHeightModel()));

        this.getEvelopeNameForField().setPreferredSize(new Dimension(100,25));
        this.getEvelopeWidthSpinner().setPreferredSize(new Dimension(100,25));
        this.getEvelopeHeightSpinner().setPreferredSize(new Dimension(100,25));
        setEvelopeQR(new JCheckBox());
        // The localized command word is what the service receives when this checkbox is clicked.
        this.getEvelopeQR().setActionCommand(LanguageUtil.findWord("EvelopeQR"));

        setButtonEvelope(new JButton(LanguageUtil.findWord("EvelopeCreate")));
        setButtonEvelopeEdit(new JButton("Edit"));

        namePanel.add(this.getEvelopeName());
        namePanel.add(this.getEvelopeNameForField());

        widthPanel.add(this.getEvelopeWidth());
        widthPanel.add(this.getEvelopeWidthSpinner());

        heightPanel.add(this.getEvelopeHeight());
        heightPanel.add(this.getEvelopeHeightSpinner());

        placePanel.add(this.getEvelopePlace());
        placePanel.add(this.getEvelopeQR());

        buttonPanel.add(this.getButtonEvelope());


        panel.add(this.getComboEvelope());
        panel.add(namePanel);
        panel.add(widthPanel);
        panel.add(heightPanel);
        panel.add(placePanel);
        panel.add(buttonPanel);

        // The layout is set after the children are added; BoxLayout places them at layout time, so
        // they still stack vertically in add order.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        return panel;
    }

    /**
     * The implementation of the method that create the address form.
     * @return  panel   The panel of the sender or company data.
     */
    @Override
    public JPanel doAddress() {

        JPanel panel = new JPanel();


        JPanel genderPanel = new JPanel();
        JPanel namePanel = new JPanel();
        JPanel lastNamePanel = new JPanel();
        JPanel addressPanel = new JPanel();
        JPanel cityPanel = new JPanel();
        JPanel numberPanel = new JPanel();
        JPanel buttonPanel = new JPanel();




        setFirstLabel(new JLabel(LanguageUtil.findWord("FirstName") + ":"));
        setLastNameLabel(new JLabel(LanguageUtil.findWord("LastName") + ":"));
        setAddressLabel(new JLabel(LanguageUtil.findWord("AddressO") + ":"));
        setCityLabel(new JLabel(LanguageUtil.findWord("City") + ":"));
        setNumberLabel(new JLabel(LanguageUtil.findWord("NumberO") + ":"));



        // The name and the fill key are both "Address", so item events from this combo can be
        // identified by name.
        setComboSender(new JComboBox<>());
        this.getComboSender().setName("Address");
        this.getOptionService().fillComboWithData(this.getComboSender(), "Address");
        this.getComboSender().addItemListener(this);

        // The last character of the word is dropped, e.g. "Sender:" gives "Sender". An empty word
        // would make substring throw.
        setSenderRadio(new JRadioButton(LanguageUtil.findWord("Sender").substring(0, LanguageUtil.
                findWord("Sender").length() - 1)));

        setCompanyRadio(new JRadioButton(LanguageUtil.findWord("Company")));
        // Sender starts selected and company unselected.
        this.getSenderRadio().setSelected(true);
        this.getCompanyRadio().setSelected(false);
        // A radio button's default action command is its text, so the service receives these
        // localized labels.
        this.getSenderRadio().addActionListener(this);
        this.getCompanyRadio().addActionListener(this);

        setNameField(new JTextField(10));
        setLastNameField(new JTextField(10));
        setAddressField(new JTextField(10));
        setCityField(new JTextField(10));
        setNumberField(new JTextField(10));
        // Every address field gets the same 200 by 25 preferred size so the rows line up.
        this.getNameField().setPreferredSize(new Dimension(200,25));
        this.getLastNameField().setPreferredSize(new Dimension(200,25));
        this.getAddressField().setPreferredSize(new Dimension(200,25));
        this.getCityField().setPreferredSize(new Dimension(200,25));
        this.getNumberField().setPreferredSize(new Dimension(200,25));
        setButtonAddress(new JButton(LanguageUtil.findWord("AddressCreate")));

        genderPanel.add(this.getSenderRadio());
        genderPanel.add(this.getCompanyRadio());
        namePanel.add(this.getFirstLabel());
        namePanel.add(this.getNameField());

        lastNamePanel.add(this.getLastNameLabel());
        lastNamePanel.add(this.getLastNameField());

        addressPanel.add(this.getAddressLabel());
        addressPanel.add(this.getAddressField());

        cityPanel.add(this.getCityLabel());
        cityPanel.add(this.getCityField());

        numberPanel.add(this.getNumberLabel());
        numberPanel.add(this.getNumberField());

        buttonPanel.add(this.getButtonAddress());

        panel.add(this.getComboSender());
        panel.add(genderPanel);
        panel.add(namePanel);
        panel.add(lastNamePanel);
        panel.add(addressPanel);
        panel.add(cityPanel);
        panel.add(numberPanel);
        panel.add(buttonPanel);
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        return panel;
    }

    @Override
    public JPanel doCompany() {
        JPanel panel = new JPanel();
        return panel;
    }


    /**
     * The implementation of the method that add the action listener to the buttons and the checkbox.
     */
    @Override
    public void doAction() {

        // Call this only after doPane has built the components; before that the getters return
        // null and this throws NullPointerException.
        this.getButtonPaper().addActionListener(this);
        this.getButtonAddress().addActionListener(this);
        this.getButtonEvelope().addActionListener(this);
        this.getButtonEvelopeEdit().addActionListener(this);

        this.getPaperQR().addActionListener(this);
        this.getEvelopeQR().addActionListener(this);

    }

    /**
     * The implementation of the method that implement the action for every button and checkbox.
     * @param ae    The action event that was passed when an action event occurs.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        // Buttons and radios send their text, and checkboxes send the command set on them; the
        // service decides what to do from that string alone.
        this.getOptionService().doAction(ae.getActionCommand());
    }


    /**
     * The implementation of the method that implement the action for combobox.
     * @param ie    The item event that was passed when an item event occurs.
     */
    @Override
    public void itemStateChanged (ItemEvent ie) {
        // Every combo with this listener sends its events here, and the service separates them by
        // the component name.
        this.getOptionService().doItem(ie);
    }

    /**
     * The method that implement the action when the Option Paper Form is open.
     * @param we    The window event that was passed to this method when a window open event occurs.
     */
    @Override
    public void windowOpened(WindowEvent we) {
    }

    /**
     * The method that implement the action when the Option Paper Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     */
    @Override
    public void windowClosing(WindowEvent we) {
        // Closing the form puts the main window back into an enabled state.
        this.getMainWindow().setEnabled(true);
    }

    /**
     * The method that implement the action when the Option Paper Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     */
    @Override
    public void windowClosed(WindowEvent we) {
    }

    /**
     * The method that implement the action when the Option Paper Form is iconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     */
    @Override
    public void windowIconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the Option Paper Form is deiconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     */
    @Override
    public void windowDeiconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the Option Paper Form is activated.
     * @param we    The window event that was passed to this method when a window activated event occurs.
     */
    @Override
    public void windowActivated(WindowEvent we) {
    }

    /**
     * The method that implement the action when the Option Paper Form is deactivated.
     * @param we    The window event that was passed to this method when a window deactivated event occurs.
     */
    @Override
    public void windowDeactivated(WindowEvent we) {
    }


}
