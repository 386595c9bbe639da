/*
 * Abstract Swing panel for one hand-painted table row. Subclasses implement paintComponent and
 * share the project and these public cell-geometry fields.
 */
package post.postmanager.graphic.item;

import java.awt.Graphics;

import javax.swing.JPanel;

import post.postmanager.model.Project;

public abstract class Item extends JPanel {
	
	public Project project;
	public int startWidth = 160;
	public int startHeight = 29;
	public final int START_X = 2;
	public final int START_Y = 5;
	public int offsetLeft = 5;
	public int offsetUp = 2;
	public int genderSize = 78;
	
	
	// METHODS **************************************************
	
	@Override
	public abstract void paintComponent(Graphics g);

}
