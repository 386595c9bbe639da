/*
 * Paints the fixed header strip of the address table as filled gray cells with black borders and
 * white localized column titles. Three narrow cells come first, then five wide cells of
 * startWidth. The x positions use the same START_X, startWidth and offset fields as the rows, so
 * the titles line up over the row cells.
 */
package post.postmanager.graphic.item.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;
import post.postmanager.util.general.FontUtil;
import post.postmanager.util.general.LanguageUtil;

public class HeaderItem extends Item {
	
	AMainWindow mainWindow;
	
	
	// CONSTRUCTORS *********************************************

	public HeaderItem(Project project, AMainWindow mainWindow) {
		this.project = project;
		// Caps the header at 1050 by 34 pixels so a box layout cannot stretch it taller than one
		// line.
		this.setMaximumSize(new Dimension(1050, 34));
		this.mainWindow = mainWindow;
	}


	// METHODS **************************************************

	@Override
	public void paintComponent(Graphics g) {
		// The header uses size 20, two points larger than the rows' size 18.
		Font f = new Font("SansSerif", Font.BOLD, 20);
		
		// The font's word height is used as the height of every header cell.
		int wordHeight = FontUtil.countHeightOfWord(g, f);
		FontUtil.countTheBiggestWordFromWorkspace(project, g, f.getSize(), 1);
		
		// Width of each of the three narrow leading cells. With START_X 2 and startWidth 160, the
		// cells start at x 0, 26, 52, 78, 238, 398, 558 and 718, and the last one ends at 878.
		int senderWidth = 26;
		
		// Table head
		g.setColor(Color.GRAY);
		g.setFont(f);
		// Every cell is filled first and outlined afterwards, so the black borders are drawn on
		// top of the gray.
		g.fillRect(START_X - 2, START_Y, senderWidth, wordHeight);
		g.fillRect(START_X + senderWidth - 2, START_Y, senderWidth, wordHeight);
		g.fillRect(START_X + 2 * senderWidth - 2, START_Y, senderWidth, wordHeight);
		g.fillRect(START_X + 3 * senderWidth - 2, START_Y, startWidth, wordHeight);
		g.fillRect(START_X + 3 * senderWidth - 2 + 1 * startWidth, START_Y, startWidth, wordHeight);
		g.fillRect(START_X + 3 * senderWidth - 2 + 2 * startWidth, START_Y, startWidth, wordHeight);
		g.fillRect(START_X + 3 * senderWidth - 2 + 3 * startWidth, START_Y, startWidth, wordHeight);
		g.fillRect(START_X + 3 * senderWidth - 2 + 4 * startWidth, START_Y, startWidth, wordHeight);
		
		// The outlines repeat the fill rectangles exactly, so the two lists must change together.
		g.setColor(Color.BLACK);		
		
		g.drawRect(START_X - 2, START_Y, senderWidth, wordHeight);
		g.drawRect(START_X + senderWidth - 2, START_Y, senderWidth, wordHeight);
		g.drawRect(START_X + 2 * senderWidth - 2, START_Y, senderWidth, wordHeight);
		g.drawRect(START_X + 3 * senderWidth - 2, START_Y, startWidth, wordHeight);
		g.drawRect(START_X + 3 * senderWidth - 2 + 1 * startWidth, START_Y, startWidth, wordHeight);
		g.drawRect(START_X + 3 * senderWidth - 2 + 2 * startWidth, START_Y, startWidth, wordHeight);
		g.drawRect(START_X + 3 * senderWidth - 2 + 3 * startWidth, START_Y, startWidth, wordHeight);
		g.drawRect(START_X + 3 * senderWidth - 2 + 4 * startWidth, START_Y, startWidth, wordHeight);
		
		// White text is drawn last, over both the fill and the borders.
		g.setColor(Color.WHITE);
		
		// The baseline sits offsetUp pixels (2) above the cell bottom, and the text starts
		// offsetLeft pixels (5) inside the cell's left edge.
		g.drawString(LanguageUtil.findWord("MaleShort").trim(), START_X - 2 + offsetLeft, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("FemaleShort").trim(), START_X + senderWidth - 2 + offsetLeft, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("CompanyShort").trim(), START_X + 2 * senderWidth - 2 + offsetLeft, START_Y + wordHeight - offsetUp);
		// The extra pixel shifts of 20, 25, 26 and 40 apply only to the wide columns and are
		// fixed, so they do not adapt to the translated title's width.
		g.drawString(LanguageUtil.findWord("FirstName").trim(), START_X + 3 * senderWidth - 2 + offsetLeft + 20, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("LastName").trim(), START_X + 3 * senderWidth - 2 + 1 * startWidth + offsetLeft + 20, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("Address").trim(), START_X + 3 * senderWidth - 2 + 2 * startWidth + offsetLeft + 25, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("Number").trim(), START_X + 3 * senderWidth - 2 + 3 * startWidth + offsetLeft + 26, START_Y + wordHeight - offsetUp);
		g.drawString(LanguageUtil.findWord("City").trim(), START_X + 3 * senderWidth - 2 + 4 * startWidth + offsetLeft + 40, START_Y + wordHeight - offsetUp);
	}
	
}
