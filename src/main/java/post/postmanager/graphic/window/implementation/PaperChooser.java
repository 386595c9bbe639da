package post.postmanager.graphic.window.implementation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.APaperChooser;
import post.postmanager.util.general.LanguageUtil;

/**
 * The implementation of the APaperChooser.
 */
public class PaperChooser extends APaperChooser implements ActionListener, WindowListener {


    /**
     * The Constructor.
     * @param title         The title of the window.
     * @param graphicList   The graphic list or all the type of paper.
     * @param mainWindow    The MainWindow.
     * @param variable      The variable.
     */
    public PaperChooser(String title, GraphicController[] graphicList, AMainWindow mainWindow, int variable) {
        super(title, graphicList, mainWindow, variable);

        // Registering itself as window listener makes windowClosing re-enable the main window when
        // this chooser is closed.
        addWindowListener(this);

    }

    /**
     * The implementation of the method that create the form.
     * @return  panel   The form.
     */
    @Override
    public JPanel doForm() {

        JPanel panel = new JPanel();
        JPanel textPanel = new JPanel();
        JPanel radioPanel = new JPanel();
        JPanel buttonPanel = new JPanel();
        JPanel emptyPanel = new JPanel();

        JLabel label = new JLabel(LanguageUtil.findWord("CanvasSentence"));
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        this.setStickyLabel(new JRadioButton(LanguageUtil.findWord("StickyLabel")));
        // Every colon is removed, not only a trailing one, e.g. "Sender:" gives "Sender".
        this.setSenderPaper(new JRadioButton(LanguageUtil.findWord("Sender").replace(":", "")));
        this.setEnvelope(new JRadioButton(LanguageUtil.findWord("Evelope")));
        this.setSheet(new JRadioButton(LanguageUtil.findWord("Sheet")));
        this.setButton(new JButton(LanguageUtil.findWord("CanvasButton")));
        // The canvas button starts disabled and is not enabled in this class.
        this.getButton().setEnabled(false);

        textPanel.add(label);
        // This runs after all four radio buttons exist, so the service can set their visibility;
        // moving it above their creation would leave it working on null buttons.
        this.getPaperChooserWithService().setVisibilityToRadioButton();
        radioPanel.add(this.getStickyLabel());
        radioPanel.add(this.getSenderPaper());
        radioPanel.add(this.getEnvelope());
        radioPanel.add(this.getSheet());

        buttonPanel.add(this.getButton());
        panel.add(textPanel);
        panel.add(radioPanel);
        panel.add(buttonPanel);
        // The empty panel adds blank space below the button in the vertical layout.
        panel.add(emptyPanel);

        // Listeners are attached to the components just created. Each call to doForm builds new
        // components, so each call attaches to fresh buttons.
        doAction();

        return panel;
    }

    /**
     * The implementation of the method that add the action listener to the button and the radio buttons.
     */
    @Override
    public void doAction() {

        this.getStickyLabel().addActionListener(this);
        this.getEnvelope().addActionListener(this);
        this.getSheet().addActionListener(this);
        this.getSenderPaper().addActionListener(this);

        this.getButton().addActionListener(this);
    }

    /**
     * The implementation of the method that implement the action for every button and radio button.
     * @param ae    The action event that was passed when an action event occurs.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Radio buttons and the canvas button send their localized text as the command, so the
        // service must match those words.
        this.getPaperChooserWithService().doAction(ae.getActionCommand());
    }


    /**
     * The method that implement the action when the PaperChooser Form is opened.
     * @param we    The window event that was passed to this method when a window open event occurs.
     */
    @Override
    public void windowOpened(WindowEvent we) {
    }

    /**
     * The method that implement the action when the PaperChooser Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     */
    @Override
    public void windowClosing(WindowEvent we) {
        // Closing the chooser puts the main window back into an enabled state.
        this.getMainWindow().setEnabled(true);
    }

    /**
     * The method that implement the action when the PaperChooser Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     */
    @Override
    public void windowClosed(WindowEvent we) {
    }

    /**
     * The method that implement the action when the PaperChooser Form is iconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     */
    @Override
    public void windowIconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the PaperChooser Form is deiconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     */
    @Override
    public void windowDeiconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the PaperChooser Form is activated.
     * @param we    The window event that was passed to this method when a window activated event occurs.
     */
    @Override
    public void windowActivated(WindowEvent we) {
    }

    /**
     * The method that implement the action when the PaperChooser Form is deactivated.
     * @param we    The window event that was passed to this method when a window deactivated event occurs.
     */
    @Override
    public void windowDeactivated(WindowEvent we) {
    }

}
