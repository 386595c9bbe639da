/*
 * Shows the workspace picker: a label, a text field prefilled with the saved workspace, and Search
 * and Run buttons. actionPerformed passes each button's translated text to the workspace service
 * as its command.
 */
package post.postmanager.graphic.window.implementation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import post.postmanager.graphic.window.AWorkspaceWindow;
import post.postmanager.main.Config;
import post.postmanager.util.general.LanguageUtil;

public class WorkspaceWindow extends AWorkspaceWindow implements ActionListener {
    
	///////////////////////////////////////////////////////////////////////
	// zobrazuje komponenty okna na vyber workspacu
	public JPanel doPanel() {
	    final JPanel panel = new JPanel();
	    final JPanel innerPanel = new JPanel();
	    this.setLabel(new JLabel(LanguageUtil.findWord("WorkspaceName")));
	    this.setTextField(new JTextField(20));
	    this.setSearchButton(new JButton(LanguageUtil.findWord("Search")));
	    this.setRunButton(new JButton(LanguageUtil.findWord("Run")));
	    // getProperty gives null when no workspace is saved, which leaves the field empty.
	    final String workspace = Config.getProperty("workspace");
	    this.getTextField().setText(workspace);
	    innerPanel.add(this.getTextField());
	    innerPanel.add(this.getSearchButton());
	    panel.add(this.getLabel());
	    panel.add(innerPanel);
	    panel.add(this.getRunButton());
	    return panel;
	}
	
	public void doAction() {
	    // Uses the buttons doPanel stores, so it must run after doPanel; buttons from a later
	    // doPanel call get no listener until this runs again.
	    this.getSearchButton().addActionListener(this);
	    this.getRunButton().addActionListener(this); 
	}
    
    @Override
    public void actionPerformed(final ActionEvent ae) {
        this.getWorkspaceService().doAction(ae.getActionCommand());
    }
}
