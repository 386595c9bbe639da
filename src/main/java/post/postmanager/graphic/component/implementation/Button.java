package post.postmanager.graphic.component.implementation;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Message;
import post.postmanager.model.Project;
import post.postmanager.util.general.FileUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * Krížik na zatvorenie otvoreného projektu
 * 
 *
 */
public class Button extends JButton implements ActionListener, MouseListener  {
	
	// referencia na projekt
	private Project project;
	// referencia na hlavné okno
	private AMainWindow mainWindow;
	// index poradia v ktorom je otvorený
	private int index;
	// referencia na panel v ktorom je otvorený
	private JPanel panel;
	// sledovanie, či je nad tlačidlom myš
	private boolean isEntered = false;
	
	/**
	 * Vytvorenie nového tlačidla
	 * 
	 * @param mainWindow referencia na hlavné okno
	 * @param project referencia na projekt
	 * @param index index poradia
	 * @param panel referencia na panel v ktorom je umiestnený
	 */
	public Button(AMainWindow mainWindow, Project project, int index, JPanel panel) {
		// Builds the 12x12 close cross for one open project tab; it listens to its own clicks and
		// mouse movement.
		this.project = project;
		this.mainWindow = mainWindow;
		this.index = index;
		this.panel = panel;
		this.setToolTipText("Close project");
		this.setPreferredSize(new Dimension(12, 12));
		addActionListener(this);
		addMouseListener(this);
	}
	
	/**
	 * Označenie tlačidla, iba krížik
	 */
	@Override
	public void paintComponent(Graphics g) {
		// Hover state chooses the look; the orange square covers only 10x10 of the 12x12 size.
		if(!this.isEntered) {
			g.setColor(Color.BLACK);
		} else { 
			g.setColor(Color.ORANGE);
			g.fillRect(0, 0, 10, 10);
			g.setColor(Color.BLACK);
		}
		g.drawLine(2, 2, 8, 8);
		g.drawLine(8, 2, 2, 8);
	}

	/**
	 * Stlačenie na tlačidlo
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		int answer = 0;
		// ak je projekt označený ako upravený, pýtame sa či chceme uložiť
		if(project.isIsChanged()) {
			// Option 1 asks whether to save; answer stays 0 when the project is unchanged, so an
			// unchanged project is still saved below.
			answer = Message.showMessageOfApplication(LanguageUtil.findWord("Saving"), 1);
		}
		// uloženie projektu pri vyhovujucich stavoch
		if(answer == 0) {
			// Runs before the project leaves the workspace list and before closeProject, so the
			// save still has an open project to write.
			FileUtil.saveProject(project, mainWindow.getWorkspace().getPath());
		}
		// odstranenie zo zoznamu projektov a z panelu v ktorom je otvorený
		mainWindow.getWorkspace().getProjectList().remove(project);
		// Finds the tab by its tab component (the panel holding this button), not by index,
		// because other tabs may have closed and shifted positions.
		mainWindow.getPane().remove(mainWindow.getPane().indexOfTabComponent(panel));
		// ak je posledný zatvorený, zmizne tabulátor, hlavný panel a hlavné menu
		if(mainWindow.getPane().getTabCount() == 0) {
			// When the last tab is gone the pane and main panel are dropped and nulled, so later
			// code must check getPane for null before use.
			mainWindow.remove(mainWindow.getPane());
			mainWindow.remove(mainWindow.getMainPanel());
			mainWindow.setPane(null);
			mainWindow.setMainPanel(null);
			mainWindow.getMainService().setMenuToVisible(false);
		}
		mainWindow.revalidate();
		mainWindow.repaint();
		// zatvorenie projektu a jeho databázy
		FileUtil.closeProject(mainWindow.getWorkspace().getPath(), project);		
	}

	/********** zmena stavu pri menení pozície myši **********/
	
	@Override
	public void mouseClicked(MouseEvent me) {}

	@Override
	public void mousePressed(MouseEvent me) {}

	@Override
	public void mouseReleased(MouseEvent me) {}

	@Override
	public void mouseEntered(MouseEvent me) {
		Component component = me.getComponent();
		// The listener is only ever added to this button, so the check always holds.
		if(component instanceof Button) {
			isEntered = true;
			this.repaint();
		}		
	}

	@Override
	public void mouseExited(MouseEvent me) {
		Component component = me.getComponent();
		if(component instanceof Button) {
			isEntered = false;
			this.repaint();
		}
	}
	
	/*************** gettre a settre ***************/	
	
	public int getIndex() {
		return index;
	}	
	public void setIndex(int index) {
		this.index = index;
	}

}
