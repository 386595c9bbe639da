package post.postmanager.util.general;

import com.healthmarketscience.jackcess.Row;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import post.postmanager.factory.PaperFactory;
import post.postmanager.factory.PositionFactory;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.service.AddressControll;

/*
 * This class is utility class of AddressUtil.
 * This class contains the methods for address.
*/
public class AddressUtil {
	/* This variable is for default value for coordination*/
	private static final int COORDINATION = 0;
	
	/*
	 * This method finds the X or Y coordination of Position.
	 * @param graphicController, coordination, isCreated, variable
	 * @return int
	*/
	public static int findCoordination(GraphicController graphicController, int coordination, boolean isCreated, String variable) {
		// Returns the largest X or Y of a position that lies strictly between 0 and coordination,
		// or 0 if there is none. Any variable other than "x" or "y" gives 0.
		int founded = 0;
		int comparator = 0;
		
		Collection<Position> positionList = graphicController.getPaper().getPositionList();
	
		if(isCreated == false) {
			doPosition(graphicController, graphicController.getPaper());
			
			// doPosition replaces the paper's list, so it has to be read again.
			positionList = graphicController.getPaper().getPositionList();
		}
		
		for(Position position : positionList) {
			if((variable.equals("x")) && (position.getX() > comparator) && (position.getX() < coordination)) {
				comparator = position.getX();
				founded = comparator;			
			}
			if((variable.equals("y")) && (position.getY() > comparator) && (position.getY() < coordination)) {
				comparator = position.getY();
				founded = comparator;			
			}
		}
		
		return founded;
	} 
	
	/*
	 * This method finds length of Position.
	 * @param coordination, line
	 * @return int
	*/
	public static int findLength(int coordination, Collection<Integer> line) {
		// Returns the gap between the two sorted lines that strictly enclose coordination. Lines
		// {0, 100, 250} and coordination 120 give 150. A value on a line or outside them gives 0.
		List<Integer> integerList = new ArrayList<Integer>(line);		
		
		Collections.sort(integerList);
		
		int length = 0;
		
		for(int i = 0; i < integerList.size(); i++) {
			if((i + 1) != integerList.size()) {
				if((coordination > integerList.get(i)) && (coordination < integerList.get(i + 1))) {
					length = integerList.get(i + 1) - integerList.get(i);
					
					break;
				}	
			}
		}
		
		return length;
	}	
	
	/*
	 * This method makes position for graphic component.
	 * @param graphicController, paper
	*/
	public static void doPosition(GraphicController graphicController, PaperView paper) {
		Collection<Integer> lineX = graphicController.getLineX();
		Collection<Integer> lineY = graphicController.getLineY();
		
		List<Integer> listX = new ArrayList<Integer>(lineX);
		List<Integer> listY = new ArrayList<Integer>(lineY);
		
		Collection<Position> positionList = new ArrayList<Position>();
		
		Collections.sort(listX);
		Collections.sort(listY);
		
		// editLine pairs every X with every Y, so both lists end up with |X| * |Y| entries and
		// position i takes listX[i] and listY[i].
		listX = editLine(listX, listY).get(0);
		listY = editLine(listX, listY).get(1);
		
		int index = 0;
		
		for(int i = 0; i < listX.size(); i++) {
			Position position = PositionFactory.createPosition(listX.get(i), listY.get(i), true, true, countSize(listX, i), countSize(listY, i), index);
			
			positionList.add(position);
			index++;
		}
		
		paper.setPositionList(positionList);
	}
	
	/**
	 * This method creates Positions for PaperView object.
	 * @param row interactive list of data from DataBase.
	 * @param paper PaperView object.
	 * @param project value of actual project.
	*/
	public static void createPosition(Row row, PaperView paper, Project project, GraphicController graphicController, int startX1, int startY1) {		
		String rowName = "Row";
		String columnName = "Column";
		String width = "Width";
		String height = "Height";
		
		String isQrCode = row.get("QRCode").toString();
		String qrCodePlace = row.get("CodePlace").toString();
		int x;
		int y;
		int rightLength = 0;
		int upLength = 0;
		int startX;
		int startY;
		int startPositionX;
		int startPositionY;
		int columns;
		int rows;
		int weightLabel;
		int heightLabel;
		
		if(isQrCode.equals("true")) {
			paper.setIsQrCode(true);
			paper.setQrCodePlace(qrCodePlace);
		}
		else {
			paper.setIsQrCode(false);
			paper.setQrCodePlace("null");
		}
		
		columns = Integer.parseInt(row.get(rowName).toString());
		rows = Integer.parseInt(row.get(columnName).toString());
		
		// Swap the counts and the column names read for width and height when columns is not below
		// rows. Afterwards columns never exceeds rows, and each label size is still read together
		// with its own count.
		if(columns >= rows) {
			int columnTemp = columns;
			String widthTemp = width;
			
			columns = rows;
			rows = columnTemp;
			width = height;
			height = widthTemp;
		}
		
		// Pixel size of the whole block: 3 columns of 70 mm give 210 mm, which is 595 px.
		weightLabel = convertMmToPixels(columns * Float.parseFloat(row.get(width).toString()));
		heightLabel = convertMmToPixels(rows * Float.parseFloat(row.get(height).toString()));
		x = convertMmToPixels(Float.parseFloat(row.get(width).toString()));
		y = convertMmToPixels(Float.parseFloat(row.get(height).toString()));
		
		// A start of (1, 1) means the label block is centred on the paper. The offset is negative
		// when the block is larger than the paper.
		if((startX1 == 1) && (startY1 == 1)) {
		
			int centeredX = (paper.getSizeX() - weightLabel) / 2;
			int centeredY = (paper.getSizeY() - heightLabel) / 2;
			
			// upLength holds the horizontal offset and rightLength the vertical one.
			upLength = centeredX;
			rightLength = centeredY;
		}
		else {
			startX = startX1;
			startY = startY1;
		
			upLength = startX;
			rightLength = startY;
		}
		
		startX = paper.getCoordinationX() + upLength;
		startY = paper.getCoordinationY() + rightLength;
		
		startPositionX = startX;
		startPositionY = startY;		
		Collection<Position> positionList = new ArrayList<Position>();
		
		paper.setUpLength(upLength);
		paper.setRightLength(rightLength);
		
		int index = 0;
		
		// Numbering carries on across papers. It assumes every earlier paper holds as many
		// positions as the current one: the 3rd paper with 24 positions per paper starts at index
		// 48.
		if(graphicController.getPaperList().size() > 1) {
			index = (graphicController.getPaperList().size() - 1) * graphicController.getPaper().getPositionList().size();
		}
				
		// Positions run row by row, left to right. X goes back to the start at each new row.
		for(int j = 0; j < rows; j++) {
			for(int i = 0; i < columns; i++) {		
				Position position = PositionFactory.createPosition(startPositionX, startPositionY, true, true, x, y, index);
					
				positionList.add(position);
				
				index++;
				
				startPositionX = startPositionX + x;
			}
			
			startPositionY = startPositionY + y;				
			startPositionX = startX;
		}
		
		paper.setPositionList(positionList);
		
		graphicController.setIsPainted(true);
	}
	
	/**
	 * This method creates Positions for EvelopePaperView object.
	 * @param paper EvelopePaperView object.
	 * @param row interactive list of data from DataBase.
	*/
	public static void createPosition(PaperView paper, Row row) {
		Collection<Position> positionList = new ArrayList<Position>();
		int x = convertMmToPixels(Float.parseFloat(row.get("Width").toString()));
		int y = convertMmToPixels(Float.parseFloat(row.get("Height").toString()));
		
		int[] coordination = countCoordinationOfEvelope(paper.getSizeX(), paper.getSizeY(), x, y);
		
		// Two fixed 150 x 90 px slots. The first sits 10 px inside the envelope's top-left corner,
		// the second is set back from its bottom-right corner. coordination[1] places the envelope
		// at the bottom of the paper.
		Position position = PositionFactory.createPosition(paper.getCoordinationX() + 10, paper.getCoordinationY() + coordination[1] + 10, true, true,
				150, 90, 1);
		Position position2 = PositionFactory.createPosition(paper.getCoordinationX() + x - 170, paper.getCoordinationY() + coordination[1] + y - 120, true, true,
				150, 90, 1);
		
		positionList.add(position);
		positionList.add(position2);
		
		paper.setPositionList(positionList);
		
		if(row.get("QRCode").equals("true")) {
			paper.setIsQrCode(true);				
		}
		else {
			paper.setIsQrCode(false);
		}
	}
	
	/*
	 * This method counts length of Position for GraphicObject.
	 * @param list, index
	 * @return int
	*/
	public static int countSize(List<Integer> list, int index) {
		// Walks forward from index in a sorted copy until two neighbours differ and returns that
		// gap. [0,0,100,250] at index 0 gives 100. When no larger value follows, it returns 0.
		int k = 1;
		int l = 0;
		int size = 0;
		boolean isFounded = true;
		
		// A sorted copy, so the caller's list keeps its order.
		list = new ArrayList<Integer>(list);
		Collections.sort(list);
		
		while(isFounded) {
			// The size check must come first. When index + k reaches the end, the short-circuit
			// stops list.get from reading past the last element.
			if((index + k == list.size()) || (list.get(index + k).equals(list.get(index + l)))) {
				k++;
				l++;
			}
			else {
				size = list.get(index + k) - list.get(index + l);
				
				isFounded = false;
			}
			
			if(index + k > list.size()) {
				isFounded = false;
							
				size = 0;
			}
		}		
		
		return size;
	}
	
	/**
	 * This method finds Position.
	 * @param graphicController, paper, coordinationX, coordinationY, isCreated.
	 * @return Position.
	*/
	public static Position findPosition(GraphicController graphicController, PaperView paper, int coordinationX, int coordinationY, boolean isCreated) {	
		if(isCreated == false) {
			doPosition(graphicController, paper);
		}
		
		List<Position> list = new ArrayList<Position>(paper.getPositionList());
		Position position = null;
		
		// Later matches overwrite earlier ones, so the last position containing the point wins.
		// Points on an edge match nothing.
		for(Position actualPosition : list) {
			if((coordinationX > actualPosition.getX()) && (coordinationX < (actualPosition.getX() + actualPosition.getWidth()))) {
				if((coordinationY > actualPosition.getY()) && (coordinationY < (actualPosition.getY() + actualPosition.getHeight()))) {
					position = actualPosition;
				}
			}
		}	
		
		return position;
	}		
	
	/**
	 * This method finds length of line.
	 * @param coordinationX, coordinationY.
	 * @return length.
	*/
	public static double findLengthOfLine(int coordinationX, int coordinationY) {
		// Distance from the origin: (3, 4) gives 5.0.
		double length = Math.pow(coordinationX, 2) + Math.pow(coordinationY, 2);
		
		length = Math.sqrt(length);
		
		return length;
	}
	
	/**
	 * This method makes one word.
	 * @param word, number.
	 * @return word.
	*/
	public static String doWord(String word, int number) {
		// The word must not be empty, or substring throws. Only the first letter changes case, and
		// a trailing space is always appended.
		String firstLetter = word.substring(0, 1);
		String newWord = word.substring(1, word.length());
		
		if(number == 1) {
			firstLetter = firstLetter.toUpperCase();
		}
		else {
			firstLetter = firstLetter.toLowerCase();
		}
		
		newWord = firstLetter + newWord;
		newWord = newWord + " ";
		
		return newWord;
	}
	
	/**
	 * This method devide two words to word.
	 * @param word.
	 * @return word.
	*/
	public static String devideWord(String word) {
		String[] preposition = {"v", "u", "nad", "pod"};
		String[] wordList = word.trim().split(" +");
		String newString = "";
		String tempString = "";
		
		// Without this guard, splitting "" yields one empty word, which doWord cannot take.
		if(!word.equals("")) {
			boolean isBigLetter = true;
			
			// Every word is capitalised except a listed preposition that is not the first word:
			// "nove mesto nad metuji" gives "Nove Mesto nad Metuji".
			for(int i = 0; i < wordList.length; i++) {
				for(int j = 0; j < preposition.length; j++) {
					if(wordList[i].equals(preposition[j]) && i > 0) {
						if(Character.isUpperCase(wordList[i].charAt(0))) {
							newString = newString + doWord(wordList[i], 0);
						}
						else {
							newString = newString + wordList[i];
							newString = newString + " ";
						}
						
						isBigLetter = false;

						break;
					}
				}

				if(isBigLetter) {
					tempString = tempString + doWord(wordList[i], 1);
					
					newString = newString + tempString;
				}
				
				tempString = "";
				isBigLetter = true;
			}
			
			newString = newString.trim();
		}
		
		return newString;
	}
	
	/**
	 * This method checks if every part of the address form is filled.
	 * @param address.
	 * @return boolean.
	*/
	public static boolean isFilledAllInForm(IAddress address) {
		String[] data;
		boolean isPositive = true;
		
		// The exact class name is compared, so a subclass of Receiver gets the shorter check.
		// Every field must be non-null.
		if(address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
			data = new String[] {((Receiver) address).getGender().toString(), address.getName(), ((Receiver) address).getLastName(), address.getAddress(), address.getCity().getName(), address.getNumber()};
		}
		else {
			data = new String[] {address.getName(), address.getAddress(), address.getCity().getName(), address.getNumber()};
		}
		
		for(int i = 0; i < data.length; i++) {
			if(data[i].equals("")) {
				isPositive = false;
				
				break;
			}
		}
		
		return isPositive;
	}
	
	/**
	 * This method creates pairs to List<Integer> lineX and lineY.
	 * @param lineX, lineY.
	 * @return List<List>.
	*/
	public static List<List> editLine(List<Integer> lineX, List<Integer> lineY) {
		List<Integer> newLineX = new ArrayList<Integer>();
		List<Integer> newLineY = new ArrayList<Integer>();
		List<List> finalList = new ArrayList<List>();
		
		// X-major cross product: X [10, 20] and Y [5, 7] give X [10, 10, 20, 20] and Y [5, 7, 5,
		// 7].
		for(int i = 0; i < lineX.size(); i++) {
			for(int j = 0; j < lineY.size(); j++) {
				newLineX.add(lineX.get(i));
				newLineY.add(lineY.get(j));
			}
		}
		
		finalList.add(newLineX);
		finalList.add(newLineY);
		
		return finalList;
	}
	
	/**
	 * This method checks if every position in paper is full.
	 * @param positionList.
	 * @return boolean.
	*/
	public static boolean isEveryPositionInPaperFull(Collection<Position> positionList) {
		// A free but disabled slot counts as full. An empty collection is full.
		for(Position position : positionList) {
			if((position.isIsFree() != false) && (position.isIsEnable() != false)) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * This method convert mm to pixels.
	 * @param number.
	 * @return pixels.
	*/
	public static int convertMmToPixels(float number) {
		// 72 px per inch and 25.4 mm per inch, so 210 mm gives 595 px and 297 mm gives 842 px.
		float pixels = (72 * number) / 25.4f;
		
		return Math.round(pixels);
	}
	
	/**
	 * This method checks if last position is enabled.
	 * @param paperView, position, graphicController, paperList, project.
	*/
	public static void checkLastPositionEnabled(PaperView paperView, Position position, GraphicController graphicController, List<PaperView> paperList, Project project) {
		Position[] positionList = new Position[paperView.getPositionList().size()];
		
		paperView.getPositionList().toArray(positionList);
		
		if(isAllPositionsInPaperFull(positionList)) {
			// If all positions in paper are full.
			
			if(isAddressInPaper(positionList)) {
				// If some address is in paper.
				
				// Create new paper.
				
				createNewPaperForCanvas(graphicController, project, paperList, 1);
			}
			else {
				// Every slot is free and disabled here, so all are enabled again rather than
				// adding a paper.
				for(int i = 0; i < positionList.length; i++) {
					positionList[i].setIsEnable(true);
				}
			}
		}
	}
	
	/**
	 * This method checks that all positions is full.
	 * @param positionList.
	 * @return boolean result.
	*/
	public static boolean isAllPositionsInPaperFull(Position[] positionList) {
		for(int i = 0; i < positionList.length; i++) {
			if((positionList[i].isIsFree() != false) && (positionList[i].isIsEnable() != false)) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * This method checks that some address is in paper.
	 * @param positionList.
	 * @return boolean result.
	*/
	public static boolean isAddressInPaper(Position[] positionList) {
		for(int i = 0; i < positionList.length; i++) {
			if(positionList[i].isIsFree() != true) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * This method checks that x and y is valid position.
	 * @param graphicController, paperView, x, y.
	 * @return boolean result.
	*/
	public static boolean isValidPositionOfAddress(GraphicController graphicController, PaperView paperView, int x, int y) {
		int xLeft = paperView.getCoordinationX() + paperView.getRightLength();
		int xRight = paperView.getCoordinationX() + paperView.getSizeX();
		
		// This cancels the added right length, so the left bound is the paper's own edge. Only the
		// vertical band is inset by upLength at both ends. All bounds are inclusive.
		xLeft = xLeft - paperView.getRightLength();

		int yUp = paperView.getCoordinationY() + paperView.getUpLength();	
		int yDown = paperView.getCoordinationY() + paperView.getSizeY();
		
		yDown = yDown - paperView.getUpLength();
		
		if((x >= xLeft) && (x <= xRight) && (y >= yUp) && (y <= yDown)) {		
			return true;
		}
		
		return false;
	}
	
	/**
	 * This method finds paper from list of paper.
	 * @param graphicController, coordinationX, coordinationY, mode.
	 * @return paper.
	*/
	public static PaperView findPaper(GraphicController graphicController, int coordinationX, int coordinationY, int mode) {
		List<PaperView> paperList = graphicController.getPaperList();
		PaperView paper = null;
		
		for(PaperView paperView : paperList) {
			int coordinationXInLeft = paperView.getCoordinationX();
			int coordinationXInRight = paperView.getCoordinationX() + paperView.getSizeX();
			int coordinationYInUp = paperView.getCoordinationY();
			int coordinationYInDown = paperView.getCoordinationY() + paperView.getSizeY();
			
			// The first paper whose interior holds the point is returned. Borders match no paper,
			// and null is returned when nothing matches.
			if((coordinationX > coordinationXInLeft) && (coordinationX < coordinationXInRight)) {
				if((coordinationY > coordinationYInUp) && (coordinationY < coordinationYInDown)) {
					paper = paperView;
					
					break;
				}
			}
		}
		
		return paper;
	}

	/**
	 * This method moves all addresses in positions.
	 * @param graphicController.
	*/
	public static void moveAllAddressesInPosition(GraphicController graphicController) {
		if(graphicController != null) {
			Collection<PaperView> paperList = graphicController.getPaperList();
			PaperView[] paperArray = new PaperView[paperList.size()];
			
			paperList.toArray(paperArray);
			
			for(int i = 0; i < paperArray.length; i++) {
				Collection<Position> positionList = paperArray[i].getPositionList();
				
				// A free, enabled slot pulls in the first filled slot with a higher index on the
				// same paper, or the first filled slot of the next paper. The last slot goes
				// straight to the next paper.
				for(Position position : positionList) {
					if((position.isIsFree() == true) && (position.isIsEnable() == true)) {
						if((position.getPositionIndex() == (positionList.size() - 1)) && ((i + 1) != paperArray.length)) {
							takeAddressFromNextPaper(paperArray, position, i, 1);
							
							// After pulling from the next paper, the rest of this paper is
							// skipped.
							break;
						}
						else {
							boolean isMoved = false;
							
							for(Position positionTemp : positionList) {
								if(positionTemp.getAddress() == null) {
									continue;
								}
								if(position.getPositionIndex() < positionTemp.getPositionIndex()) {
									rewriteAddress(position, positionTemp);
										
									isMoved = true;
					
									break;
								}
							}

							if(!isMoved) {
								takeAddressFromNextPaper(paperArray, position, i, 1);
							}
						}
					}
				}
			}
				
				// Only after every paper has moved its addresses up is the last paper checked.
				boolean isLastPaperFull = true;
				
				// This looks at the paper before the last. If that paper still has a free, enabled
				// slot, the last paper is taken out of the controller's list. With a single paper
				// nothing is removed.
				if(paperArray.length > 1) {
					Collection<Position> actualPositionList = paperArray[paperArray.length - 2].getPositionList();
					
					for(Position actualPosition : actualPositionList) {
						if((actualPosition.isIsFree() == true) && (actualPosition.isIsEnable() == true)) {
							isLastPaperFull = false;
							
							break;
						}
					}
				}
				
				if(isLastPaperFull == false) {
					paperList.remove(paperArray[paperArray.length - 1]);
				}
				
				graphicController.getCanvas().revalidate();
				graphicController.getCanvas().repaint();
		}
	}
	
	/**
	 * This method moves all addresses in positions if deleted some position.
	 * @param graphicController, actualPosition.
	*/
	public static void moveAllAddressesInPositionForward(GraphicController graphicController, Position actualPosition) {
		if(graphicController != null) {
			List<PaperView> paperList = graphicController.getPaperList();
			IAddress currentAddress = actualPosition.getAddress();
			IAddress temporaryAddress = null;
			
			boolean isFirst = false;
			
			for(PaperView paper : paperList) {
				Collection<Position> positionList = paper.getPositionList();
				
				// From the cleared slot onward, each enabled slot takes the carried address and
				// hands its old one on. The shift stops once a free slot absorbs it.
				for(Position position : positionList) {
					if(!isFirst) {
						if(position.getPositionIndex() == actualPosition.getPositionIndex()) {
							isFirst = true;
							
							position.setAddress(null);
							position.setIsFree(true);
						}
					}
					else {
						temporaryAddress = position.getAddress();
						
						if(position.isIsEnable() == true) {					
							if(currentAddress != null) {
								position.setAddress(currentAddress);
								position.setIsFree(false);
								
								currentAddress = temporaryAddress;
								temporaryAddress = null;
							}
						}
					}
				}
				
				graphicController.getCanvas().revalidate();
				graphicController.getCanvas().repaint();
			}
			
			createNewPaperForCanvas(graphicController, graphicController.getProject(), paperList, 1);
			
			// An address still carried past the last paper goes into the first free, enabled slot
			// of the last paper. A paper is added before this only when the last paper was full.
			if(currentAddress != null) {
				PaperView paper = graphicController.getPaperList().get(graphicController.getPaperList().size() - 1);
				
				Collection<Position> positionList = paper.getPositionList();
				
				for(Position position : positionList) {
					if((position.isIsFree() == true) && (position.isIsEnable() == true)) {
						position.setAddress(currentAddress);
						position.setIsFree(false);
						
						break;
					}
				}
			}
		}
	}
	
	/**
	 * This method moves address from another paper.
	 * @param paperArray, position, i, mode.
	*/
	public static void takeAddressFromNextPaper(PaperView[] paperArray, Position position, int i, int mode) {
		if((i + 1) != paperArray.length) {
			Collection<Position> nextPositionList = paperArray[i + 1].getPositionList();
			Position[] positionArray = new Position[nextPositionList.size()];
			
			nextPositionList.toArray(positionArray);
			
			for(int j = 0; j < positionArray.length; j++) {						
				// Takes the first filled, enabled slot of the following paper. For the last paper
				// nothing happens.
				if(positionArray[j].isIsFree() != true && (positionArray[j].isIsEnable() != false)) {
					rewriteAddress(position, positionArray[j]);
			
					return;
				}
			}
		}
	}
	
	/**
	 * This method moves the address of position2 to position1.
	 * @param position1, position2.
	*/
	public static void rewriteAddress(Position position1, Position position2) {
		// An empty position2 leaves both positions untouched.
		if(position2.getAddress() != null) {
			position1.setAddress(position2.getAddress());
			position1.setIsFree(false);
	
			position2.setAddress(null);
			position2.setIsFree(true);	
		}
	}
	
	/**
	 * This method checks if type of paper is landscape.
	 * @param name.
	 * @return boolean true.
	*/
	public static boolean isLandscape(String name) {
		// Drops the last three characters of a name in parentheses, then reads "AxB" with any "QR"
		// removed. Integer division: "2x1" gives 105 < 297, so landscape. A count of 0 throws.
		if(name.contains("(") && name.contains(")")) {
			name = name.substring(0, name.length() - 3);
		}
		
		String[] split = name.replace("QR", "").split("x");
		int compX = 210 / Integer.parseInt(split[0]);
		int compY = 297 / Integer.parseInt(split[1]);
		
		if(compX < compY) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * This method counts the coordination of evelope.
	 * @param sizeX, sizeY, evelopeX, evelopeY.
	 * @return coordination.
	*/
	public static int[] countCoordinationOfEvelope(int sizeX, int sizeY, int evelopeX, int evelopeY) {
		// Space left beside and below the envelope. It is negative when the envelope is larger
		// than the paper.
		int coordinationX = sizeX - evelopeX;
		int coordinationY = sizeY - evelopeY;
		int[] coordination = new int[2];
		
		coordination[0] = coordinationX;
		coordination[1] = coordinationY;
		
		return coordination;
	}
	
	/**
	 * This method creates new paper for graphicController.
	 * @param graphicController, project, paperList, mode.
	*/
	public static void createNewPaperForCanvas(GraphicController graphicController, Project project, Collection<PaperView> paperList, int mode) {
		int sizeY = graphicController.countHeightOfCanvas();
		int sizeYMax = graphicController.getPaperList().size();
		int count = 1;
		Map<String, Object> map = new HashMap<>();
		
		map.put("PaperName", graphicController.getPaperName());
				
		for(PaperView paperTemp : paperList) {
			// A paper is added only when the paper at the controller's last index is full. It is
			// placed 80 px below the current canvas height.
			if(isEveryPositionInPaperFull(paperTemp.getPositionList()) && (count == sizeYMax)) {						
				if(!graphicController.getPaperType().equals("Evelope")) {
					// If paper is not evelope.			
					PaperView paperActual;
					
					if(isLandscape(graphicController.getPaperName())) {
						// If paper is landscape.
							
						paperActual = PaperFactory.createPaper(paperList.size(), sizeY + 80, graphicController.getPaperType(), 297, 210,
								1, 1, true);
					}
					else {
						// If paper is not landscape.
							
						paperActual = PaperFactory.createPaper(paperList.size(), sizeY + 80, graphicController.getPaperType(), 210, 297,
								1, 1, false);
					}
						
					graphicController.addPaperToList(paperActual);
					graphicController.getCanvas().setPreferredSize(new Dimension(1000, graphicController.countHeightOfCanvas()));
				
					Row row = Config.workWithDataInDatabase(null, "Workspace", "Paper", map, "PaperName", null, 2).get(0);
					
					// "1x10" starts at the fixed offset (221, 151). Every other format is centred.
					if(!row.get("PaperName").toString().equals("1x10")) {
						createPosition(row, paperActual, project, graphicController, 1, 1);
					}
					else {
						createPosition(row, paperActual, project, graphicController, 221, 151);
					}
					
					break;
				}
			}
			
			count++;
		}
		
		graphicController.getCanvas().revalidate();
		graphicController.getCanvas().repaint();
	}	
	
	/**
	 * This method modificates index of item if we choose another print-format.
	 * @param actualCanvas, paperList
	*/
	public static void modificateIndexOfAddress(AddressCanvas actualCanvas, List<PaperView> paperList) {
		int count = 0;
		
		for(PaperView paper : paperList) {
			Collection<Position> positionList = paper.getPositionList();
			
			// count advances for every slot, filled or not, so an index is the slot number across
			// all papers.
			for(Position position : positionList) {
				if(position.isIsFree() != true) {
					IAddress address = position.getAddress();
					
					Collection<Item> itemCollection = actualCanvas.getItemCollection();
					
					int countTemp = 0;
					
					for(Item item : itemCollection) {
						// The first item is skipped. Every other item must be a TableItem, or the
						// cast throws.
						if(countTemp == 0) {
							++countTemp;
							
							continue;
						}
						
						IAddress addressItem = ((TableItem) item).getAddress();
						
						// Items are matched by address text, and only the first matching item is
						// updated.
						if(address.getAddress().equals(addressItem.getAddress())) {
							((TableItem) item).setIndex(count);
							
							break;
						}
					}
				}
				
				++count;
			}
		}
	}
		
	/**
	 * This method connects to AddressControll and creates QR kod for address.
	 * @param address, path, project.
	 * @return int.
	*/
	public static int controllAddress(String address, String path, String project, int positionLength) {
		final int CANCEL = 1;
		final int NOT_CONNECTED = 2;
		AddressControll addressControll = AddressControll.getInstance();
		
		if(addressControll.isConnected()) {
			address = TextUtil.removeAllASCIISymbolsFromString(address);
			
			Map<Object, String> map = addressControll.getCoordinates(address, 0);
			
			// No answer from the search service counts as not connected.
			if(map == null) {
				return NOT_CONNECTED;
			}
			if(map.isEmpty()) {
				String message = LanguageUtil.findWord("AddressExist"); 
				int answer = Message.showMessageOfApplication(message, 1);
				
				// Answer 0 returns CANCEL. Any other answer falls through and returns 0.
				if(answer == 0) {
					return CANCEL;
				}
			}
			else {
				if(!project.equals("")) {
					QRCode.generateQRCodeForAddress(path + "/" + project + "/", map);
				}
				else {
					QRCode.generateQRCodeForAddress(path + "/", map);
				}
				
				// CANCEL is also returned after the QR code is written.
				return CANCEL;
			}
		}
		else {
			return NOT_CONNECTED;
		}
		
		return 0;
	}
	
	/**
	 * This method checks if index is in enable list.
	 * @param enableList, index
	 * @return boolean
	*/
	public static boolean isIndexInEnableList(List<Row> enableList, int index) {
		for(int i = 0; i < enableList.size(); i++) {
			if(Integer.parseInt(enableList.get(i).get("Item").toString()) == index) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * This method converts array to List.
	 * @param graphicList
	 * @return list<GraphicController>
	*/
	public static List<GraphicController> convertArrayToList(GraphicController[] graphicList) {
		List<GraphicController> list = new ArrayList<GraphicController>();
		
		for(int i = 0; i < graphicList.length; i++) {
			// Null entries are dropped, and the others keep their order.
			if(graphicList[i] != null) {
				list.add(graphicList[i]);
			}
		}
		
		return list;
	}
	
	/**
	 * This method counts data from list of data.
	 * @param dataRow, key, value, mode.
	 * @return int
	*/
	public static int countData(List<Row> dataRow, String key, String value, int mode) {
		int count = 0;
		
		for(int i = 0; i < dataRow.size(); i++) {
			String name = dataRow.get(i).get(key).toString();
			
			// Values containing ")" lose their last three characters before the comparison.
			if(name.contains(")")) {
				name = dataRow.get(i).get(key).toString().substring(0, (dataRow.get(i).get(key).toString().length() - 3));
			}
			
			if(name.equals(value)) {
				count += 1;
			}
		}
		
		return count;
	}
}
