/*
 * Builds the form for creating a project inside a workspace and forwards every user action to the
 * project service. doPanel fills its combo boxes from three tables of the workspace's
 * Workspace.mdb: paper names, envelope names and senders. Each checkbox and the Create button send
 * their action command to actionPerformed, which hands it to getProjectService().doAction, so no
 * selection logic lives here. Closing the window re-enables the main window, which works because
 * the constructor registers the window as its own listener.
 */
package post.postmanager.graphic.window.implementation;

import com.healthmarketscience.jackcess.Row;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.AProjectWindow;
import post.postmanager.main.Config;
import post.postmanager.util.general.LanguageUtil;

public class ProjectWindow extends AProjectWindow implements ActionListener, WindowListener {
    ///////////////////////////////////////////////////////////////////////
	// Konstrukor
    public ProjectWindow(final AMainWindow mainWindow, final int type) {
        super(mainWindow,type);
        // Registration is what lets windowClosing run and re-enable the main window.
        this.addWindowListener(this);
    }
    
    /**
     * Reads the workspace path through getWorkspace(), so the workspace must be set before this
     * runs. A database read that fails or finds nothing leaves its combo empty, except the sender
     * combo, which then shows a placeholder.
     */
    public JPanel doPanel() {
        final JPanel mainPanel = new JPanel();
        final JPanel description = new JPanel();
        final JPanel field = new JPanel();
        final JPanel namePanel = new JPanel();
        final JPanel radioPanel = new JPanel();
        final JPanel paperPanel = new JPanel();
        final JPanel arrayPanel = new JPanel();
        final JPanel addressPanel = new JPanel();
        mainPanel.add(description);
        mainPanel.add(field);
        mainPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        description.setLayout(new BoxLayout(description, BoxLayout.Y_AXIS));
        field.setLayout(new BoxLayout(field, BoxLayout.Y_AXIS));
        
        final JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        final JLabel nameLabel = new JLabel(LanguageUtil.findWord("ProjectName") +  ": ");
        final JLabel stickyLabel = new JLabel(LanguageUtil.findWord("StickyLabel") + ": ");
        final JLabel evelopeLabel = new JLabel(LanguageUtil.findWord("Evelope") +  ":");
        final JLabel paperLabel = new JLabel(LanguageUtil.findWord("Paper") + ": ");
        // A Swing component has only one parent, so adding nameLabel to namePanel and stickyLabel
        // to arrayPanel further down takes them out of description again.
        description.add(nameLabel);
        description.add(stickyLabel);
        this.setNameField(new JTextField());
        this.getNameField().setPreferredSize(new Dimension(200, 25));
        // A checkbox's action command defaults to its text, so the service receives these
        // translated labels, not fixed keys, when a box is clicked.
        this.setStickyPaper(new JCheckBox(LanguageUtil.findWord("StickyLabel")));
        this.setEvelope(new JCheckBox(LanguageUtil.findWord("Evelope")));
        this.setSheet(new JCheckBox(LanguageUtil.findWord("Sheet")));
        this.setEmptyPaper(new JCheckBox(LanguageUtil.findWord("EmptyPaper")));
        // Mode 2 with no data map reads the Paper table and passes the null column name on to the
        // read.
        final List<Row> labelList = Config.workWithDataInDatabase(this.getWorkspace().getPath() + "/Workspace.mdb", "Paper", "Paper", null, null, null, 2);
        this.setCombo(new JComboBox<>());
        // A failed read gives null and leaves the list empty, as for the senders below.
        final Iterator<Row> iteratorLabel = labelList == null ? Collections.emptyIterator() : labelList.iterator();
        Row rowLabel;
        while (iteratorLabel.hasNext()) {
            rowLabel = iteratorLabel.next();
            // Only the sender paper, the row whose five fields all match, is skipped.
            if (!(rowLabel.get("PaperName").equals("1x10") && rowLabel.get("Row").equals("1")
                    && rowLabel.get("Column").equals("10") && rowLabel.get("Width").equals("52")
                    && rowLabel.get("Height").equals("21"))) {
                // Each remaining row adds its PaperName value as an item, in the order the read
                // returned the rows.
                this.getCombo().addItem(rowLabel.get("PaperName"));
            }
        }
        
        final List<Row> evelopeList = Config.workWithDataInDatabase(this.getWorkspace().getPath() + "/Workspace.mdb", "Evelope", "Evelope", null, null, null, 2);
        this.setEvelopeCombo(new JComboBox<>());
        final Iterator<Row> iterator = evelopeList == null ? Collections.emptyIterator() : evelopeList.iterator();
        Row row;
        while (iterator.hasNext()) {
            row = iterator.next();
            // Every envelope row is listed by its EvelopeName, with no filtering.
            this.getEvelopeCombo().addItem(row.get("EvelopeName"));
        }
        namePanel.add(nameLabel);
        namePanel.add(this.getNameField());
        final JLabel senderLabel = new JLabel(LanguageUtil.findWord("Sender"));
        this.setSenderBox(new JCheckBox(""));
        // The column name here is an empty string instead of null, the only difference in the call
        // from the two reads above.
        final List<Row> senderList = Config.workWithDataInDatabase(this.getWorkspace().getPath() + "/Workspace.mdb", "Workspace", "Sender", null, null, "", 2);
        this.setSenderCombo(new JComboBox<>());
        Row senderRow;
        if (senderList != null && senderList.size() != 0) {
            final Iterator<Row> senders = senderList.iterator();
            while (senders.hasNext()) {
                senderRow = senders.next();
                // A sender with an empty last name gets a "C. " prefix: first name "Acme" and last
                // name "" give "C. Acme " with a trailing space.
                if (senderRow.get("LastName").toString().equals("")) {
                    this.getSenderCombo().addItem("C. " + senderRow.get("FirstName").toString() + " " + senderRow.get("LastName").toString());
                }
                else {
                    this.getSenderCombo().addItem(senderRow.get("FirstName").toString() + " " + senderRow.get("LastName").toString());
                }
            }
        }
        else {
            // The placeholder keeps the combo non-empty when the read gave null or no rows.
            this.getSenderCombo().addItem("---- No sender ----");
        }
        // Repeats the sender test so the controls can be disabled once all of them exist.
        boolean senderCreated = true;
        if (senderList == null || senderList.size() == 0) {
            senderCreated = false;
        }
        final JPanel senderPanel = new JPanel();
        senderPanel.add(senderLabel);
        senderPanel.add(this.getSenderCombo());
        addressPanel.add(senderPanel);
        final JPanel qrPanel = new JPanel();
        final JLabel qrCode = new JLabel(LanguageUtil.findWord("QRsender") + ":");
        this.setQRCheck(new JCheckBox());
        qrPanel.add(qrCode);
        qrPanel.add(this.getQRCheck());
        addressPanel.add(qrPanel);
        // The QR checkbox starts disabled and gets no listener here, so it never reaches the
        // service through this class.
        this.getQRCheck().setEnabled(false);
        // Without a sender, the name field and all four paper checkboxes are disabled as well as
        // the sender box.
        if (!senderCreated) {
            this.getNameField().setEnabled(false);
            this.getStickyPaper().setEnabled(false);
            this.getEvelope().setEnabled(false);
            this.getSheet().setEnabled(false);
            this.getEmptyPaper().setEnabled(false);
            this.getSenderBox().setEnabled(false);
        }
        // Listeners go on disabled boxes too; Swing fires them only once a box is enabled.
        this.getStickyPaper().addActionListener(this);
        this.getEvelope().addActionListener(this);
        this.getSheet().addActionListener(this);
        this.getEmptyPaper().addActionListener(this);
        this.getSenderBox().addActionListener(this);
        // These start disabled whatever the sender read gave; nothing in this class enables them.
        this.getCombo().setEnabled(false);
        this.getEvelopeCombo().setEnabled(false);
        this.getSenderBox().setEnabled(false);
        this.getSenderCombo().setEnabled(false);
        arrayPanel.add(stickyLabel);
        arrayPanel.add(this.getCombo());
        arrayPanel.add(evelopeLabel);
        arrayPanel.add(this.getEvelopeCombo());
        radioPanel.add(this.getStickyPaper());
        radioPanel.add(this.getEvelope());
        radioPanel.add(this.getSheet());
        radioPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
        paperPanel.add(paperLabel);
        paperPanel.add(radioPanel);
        mainPanel.add(this.doButton());
        panel.add(namePanel);
        panel.add(paperPanel);
        panel.add(arrayPanel);
        panel.add(addressPanel);
        // Each doButton call stores a new button, so afterwards getButton returns this second one,
        // the one inside the returned panel.
        panel.add(this.doButton());
    return panel;
    }
	
	///////////////////////////////////////////////////////////////////////
	// zobrazuje tlacidlo na vytvorenie projektu
    public JButton doButton() {
        // The new button starts disabled; its action command is the translated Create text, which
        // actionPerformed passes on like the checkbox labels.
        this.setButton(new JButton(LanguageUtil.findWord("Create")));
        this.getButton().addActionListener(this);
        this.getButton().setEnabled(false);
        return this.getButton();
    }
    
    @Override
    public void actionPerformed(final ActionEvent ae) {
        // Only the command string is forwarded, not the source, so components with equal text look
        // the same to the service; the sender box has empty text, so its command is "".
        this.getProjectService().doAction(ae.getActionCommand());
    }
    
	///////////////////////////////////////////////////////////////////////
	// window eventy
    @Override
    public void windowOpened(final WindowEvent we) {
    }
    
    @Override
    public void windowClosing(final WindowEvent we) {
        // Closing is the only window event handled; the others are left empty.
        this.getMainWindow().setEnabled(true);
    }
    
    @Override
    public void windowClosed(final WindowEvent we) {
    }
    
    @Override
    public void windowIconified(final WindowEvent we) {
    }
    
    @Override
    public void windowDeiconified(final WindowEvent we) {
    }
    
    @Override
    public void windowActivated(final WindowEvent we) {
    }
    
    @Override
    public void windowDeactivated(final WindowEvent we) {
    }
}
