package post.postmanager.util.general;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Collection;

import post.postmanager.graphic.GraphicController;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;

/**
 * Utility tool for calculating size of words etc..
 */
public class FontUtil {

    /**
     * Counts the font size for maximal space.
     * @param address address to count
     * @param position position where it is used
     * @param g graphic
     * @param fontSize font size
     * @return the best font size for position
     */
	public static int countFontForWord(IAddress address, Position position, Graphics g, int fontSize) {
		// Font sizes are tried upward from 1; the first size that no longer fits stops the loop,
		// and the size returned is one below it.
		int test = 1;
		// we need to free some space for opening
		double freeSpaceForOpeningX = position.getWidth()  /100.0 * 15;
		double freeSpaceForOpeningY = position.getHeight() /100.0 * 15;

		// Both limits must hold, the widest line inside the width minus two margins and five lines
		// of height inside the height minus two margins, each measured at the size tried.
		while (countTheBiggestWord(address, position, g, test) < (position.getWidth() - 2 * freeSpaceForOpeningX) && countHeightOfAddress(g, test) < (position.getHeight() - 2 * freeSpaceForOpeningY) ){
			test++;
		}
		// Undoes the last increment, which was made for a size already past a limit.
		test--;
		return test;
	}

    /**
     * Count the needed space for any opening.
     * @param address address for new label
     * @param position specified position
     * @param g graphics
     * @param fontSize font size
     * @return needed space
     */
	public static int countLengthFromLine(IAddress address, Position position, Graphics g, int fontSize) {
		int theBiggestWord = countTheBiggestWord(address, position, g, fontSize);
		// The result is negative when the widest line is narrower than the position; halving gives
		// the offset for each side.
		int freeSpace = theBiggestWord - position.getWidth();
		return freeSpace / 2;
	}

    /**
     * Counts the biggest word from the address.
     * @param address address to count
     * @param position position
     * @param g graphic
     * @param fontSize font size
     * @return the length of the biggest word
     */
	public static int countTheBiggestWord(IAddress address, Position position, Graphics g, int fontSize) {
		Font  font = new Font("SansSerif", Font.BOLD, fontSize);
		int nameLength = 0;
		// Matches the exact class name, so a subclass of Receiver takes the plain name branch.
		if(address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
			// we need to lenght of the first name and last name
			nameLength = countWidthOfWord(((Receiver) address).getName(), g, font, 1) + g.getFontMetrics(font).stringWidth(((Receiver) address).getLastName());
		} else {
			// The bold font is measured at the size given; the fontSize argument of
			// countWidthOfWord is not used.
			nameLength = countWidthOfWord(address.getName(), g, font, 1);
		}
		int addressLength = countWidthOfWord(address.getAddress(), g, font, 1);
		int cityLength = countWidthOfWord(address.getCity().getName(), g, font, 1);
		int numberLength = countWidthOfWord(address.getNumber(), g, font, 1);
		// Adds one pixel to the name line only.
		nameLength++;
		int array[] = {nameLength, addressLength, cityLength, numberLength};
		int theBiggestWord = 0;
		for (int i = 0; i < array.length; i++){
			if (array[i] > theBiggestWord){
				theBiggestWord = array[i];
			}
		}
		return theBiggestWord;
	}

    /**
     * Count the rest of the space.
     * @param address address to count
     * @param position position
     * @param g graphic
     * @param font font
     * @return rest of space
     */
	public static int countSpaceOnTopOfWord(IAddress address, Position position, Graphics g, Font font) {
		int heightOfWord = countHeightOfWord(g, font);
		// Five text lines are assumed, so the result is half of the vertical space left, and
		// negative when the text is taller than the position.
		int space = (position.getHeight() - (heightOfWord * 5));
		return space / 2;
	}

    /**
     * Counts the height of the word.
     * @param g graphic
     * @param font font
     * @return height of the word
     */
	public static int countHeightOfWord(Graphics g, Font font) {
		FontMetrics fm = g.getFontMetrics(font);
		return fm.getHeight();
	}

    /**
     * Counts the width of the word.
     * @param word word
     * @param g graphic
     * @param font font
     * @param fontSize font size
     * @return width of the word
     */
	public static int countWidthOfWord(String word, Graphics g, Font font, int fontSize) {
		FontMetrics fm = g.getFontMetrics(font);
		int length = fm.stringWidth(word);
		return length;
	}

    /**
     * Returns the size of the biggest word on workspace.
     * @param project project
     * @param g graphics
     * @param fontSize wanted font
     * @param positionZoom zoom for position
     * @return length of a big word
     */
	public static int countTheBiggestWordFromWorkspace(Project project, Graphics g, int fontSize, int positionZoom) {
		/*
		 * Get all positions in advanced filling and check the length of a word
		 */
		int number = 0;
		// get all positions
		Collection<Position> positionList;
        // Only positions that hold an address are measured; a workspace with none gives 0.
        Collection<GraphicController> graphicList = project.getGraphicControllerList();
		for(GraphicController graphicController : graphicList) {
			positionList = graphicController.getPaper().getPositionList();
			if(positionList != null) {
				// check it
				for(Position position : positionList) {
				    int number2 = 0;
				    if(position.getAddress() != null) {
					    number2 = FontUtil.countTheBiggestWord(position.getAddress(), position, g, fontSize);
                    }
					if(number2 > number) {
						number = number2;
					}
				}
			}
		}
		return number;
	}

    /**
     * Workaround for extremely long words.
     * @param word word
     * @param g graphic
     * @param font font
     * @param widthOfPosition width of position
     * @return resized word
     */
	public static String workWithVeryLongWord(String word, Graphics g, Font font, int widthOfPosition) {
		String newWord = word;
		for(int i = 0; i < word.length(); i++) {
			// Each pass cuts i characters from the end of the word.
			newWord = word.substring(0, word.length() - i);
			int length = FontUtil.countWidthOfWord(newWord, g, font, 1);
			// A word that still does not fit after the last pass comes back shortened and without
			// "..".
			if(length >= widthOfPosition) {
			    continue;
            } else {
                if(i != 0) {
                    // Two more characters are removed to make room for "..", keeping roughly the
                    // same length; when the word fits at once it is returned unchanged.
                    newWord = newWord.substring(0, newWord.length() - 2) + "..";
                }
                break;
            }
		}
		return newWord;
	}

    /**
     * Finds the longest part of the address.
     * @param address address
     * @return the longest part of the address
     */
	public static String countTheLengthOfWord(IAddress address) {
		String name = null;
		String theBiggestWordInAddress = null;
		// Compares character counts, not rendered widths; the first and last names count as one
		// line with a space between.
		if(address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
			name = address.getName() + " " + ((Receiver) address).getLastName();
		} else {
			name = address.getName();
		}
		theBiggestWordInAddress = name;
		// Ties keep the earlier part, so the order of these checks decides which one wins.
		if(address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver") && theBiggestWordInAddress.length() < ((Receiver) address).getGender().toString().length()) {
			theBiggestWordInAddress = ((Receiver) address).getGender().toString();
		} if(theBiggestWordInAddress.length() < address.getAddress().length()) {
            theBiggestWordInAddress = address.getAddress();
        } if(theBiggestWordInAddress.length() < address.getCity().getName().length()) {
            theBiggestWordInAddress = address.getCity().getName();
        } if(theBiggestWordInAddress.length() < address.getNumber().length()) {
            theBiggestWordInAddress = address.getNumber();
        }

        return theBiggestWordInAddress;
    }

    /**
     * Count height of the whole address.
     * @param g graphics
     * @param fontSize font size
     * @return height of the address
     */
    public static int countHeightOfAddress(Graphics g, int fontSize) {
        int heightOfWord = 0;
        // count height of the whole word
        Font font = new Font("SansSerif", Font.PLAIN, fontSize);
        heightOfWord = countHeightOfWord(g, font);
        // Five lines of the plain font, while widths are measured in the bold font.
        return heightOfWord * 5;
    }

}
