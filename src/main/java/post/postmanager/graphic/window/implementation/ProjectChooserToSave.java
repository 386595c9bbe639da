package post.postmanager.graphic.window.implementation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AProjectChooserToSave;
import post.postmanager.model.Project;
import post.postmanager.model.Workspace;
import post.postmanager.util.general.LanguageUtil;

/**
 * The implementation of the AProjectChooserToSave.
 * */
public class ProjectChooserToSave extends AProjectChooserToSave implements ActionListener, WindowListener {

    /**
     * The Constructor.
     * @param mainWindow    The Main Window.
     * @param workspace     The workspace.
     * */
    public ProjectChooserToSave(AMainWindow mainWindow, Workspace workspace) {
        super(mainWindow, workspace);
        // The main window is disabled while this chooser is open, and windowClosing enables it
        // again.
        this.getMainWindow().setEnabled(false);
        addWindowListener(this);
    }

    /**
     * The implementation of the method that create the form.
     * @return  panel   The form.
     * */
    @Override
    public JPanel doPanel() {

        JPanel panel = new JPanel();
        JPanel spacerPanel = new JPanel();
        JPanel labelPanel = new JPanel();
        JPanel comboPanel = new JPanel();
        JPanel buttonPanel = new JPanel();

        JLabel label = new JLabel(LanguageUtil.findWord("ProjectChoosing"));

        this.setComboBox(new JComboBox());

        // The combo holds project names, not Project objects. With no projects in the workspace it
        // stays empty.
        for (Project project: this.getWorkspace().getProjectList()) {
            this.getComboBox().addItem(project.getProjectName());
        }

        this.setButton(new JButton(LanguageUtil.findWord("ProjectPrinting")));
        // The spacer, label, combo and button stack in that order.
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        labelPanel.add(label);
        comboPanel.add(this.getComboBox());
        buttonPanel.add(this.getButton());
        panel.add(spacerPanel);
        panel.add(labelPanel);
        panel.add(comboPanel);
        panel.add(buttonPanel);
        return panel;
    }

    /**
     * The implementation of the method that add the action listener to the buttons.
     * */
    @Override
    public void doAction() {

        // Only the print button is wired. Selecting in the combo raises no event here, so its
        // value is read only when the button is pressed.
        this.getButton().addActionListener(this);
    }

    /**
     * The implementation of the method that implement the action for every button.
     * @param ae    The action event that was passed when an action event occurs.
     * */
    @Override
    public void actionPerformed(ActionEvent ae) {

        // The button's default command is its localized text, and that text is what the service
        // receives.
        this.getProjectChooserToSaveWithService().doAction(ae.getActionCommand());
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is opened.
     * @param we    The window event that was passed to this method when a window open event occurs.
     * */
    @Override
    public void windowOpened(WindowEvent we) {
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     * */
    @Override
    public void windowClosing(WindowEvent we) {
        // This re-enables the main window that the constructor disabled.
        this.getMainWindow().setEnabled(true);
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is closed.
     * @param we    The window event that was passed to this method when a window close event occurs.
     * */
    @Override
    public void windowClosed(WindowEvent we) {
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is iconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     * */
    @Override
    public void windowIconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is deiconified.
     * @param we    The window event that was passed to this method when a window iconified event occurs.
     * */
    @Override
    public void windowDeiconified(WindowEvent we) {
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is activated.
     * @param we    The window event that was passed to this method when a window activated event occurs.
     * */
    @Override
    public void windowActivated(WindowEvent we) {
    }

    /**
     * The method that implement the action when the ProjectChoosertoSave Form is deactivated.
     * @param we    The window event that was passed to this method when a window deactivated event occurs.
     * */
    @Override
    public void windowDeactivated(WindowEvent we) {
    }

}
