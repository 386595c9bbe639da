/*
 * Draws one address as a row of cells and handles that row's Edit and Delete buttons. The
 * constructor keeps the address, its list index and references to the address canvas, the paper
 * controllers and the form window. It then adds a right-aligned gray panel holding both buttons,
 * and paintComponent draws the cells under them. Edit opens an EditForm for this address and
 * index. Delete removes the row from the canvas's item collection, frees the matching positions on
 * the papers, lowers later rows' indexes by one, and rebuilds the canvas from the remaining rows
 * followed by the form panel.
 */
package post.postmanager.graphic.item.implementation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.window.AEditForm;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.graphic.window.implementation.EditForm;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.model.Position;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.AddressUtil;
import post.postmanager.util.general.FontUtil;
import post.postmanager.util.general.LanguageUtil;

/**
 * This class represent adding/editing address layout.
 * It is used in address database
 * It is used for showing only address
 */
public class TableItem extends Item implements ActionListener {
	
	private IAddress address;
	private AddressCanvas addressCanvas;
	/**
	 * Entries can be null; the freeing loop in actionPerformed skips them.
	 */
	private GraphicController[] graphicList;
	private FormWindow formWindow;
	private AMainWindow mainWindow;
	
	private JPanel buttonPanel;
	private JButton editButton;
	private JButton deleteButton;
	
	/**
	 * Row number within the list. It is compared with StickyLabel position indexes and shifted
	 * down when an earlier row is deleted.
	 */
	private int index;
	
	
	// CONSTRUCTORS *********************************************
	
	/**
	 * Constructor for TableItem
	 * @param address - IAddress
	 * @param project - Project
	 * @param addressCanvas - AddressCanvas
	 * @param graphicList - GraphicController[]
	 * @param index - int
	 * @param formWindow - FormWindow
	 * @param mainWindow - AMainWindow
	 */
	public TableItem(IAddress address, Project project, AddressCanvas addressCanvas, GraphicController[] graphicList, int index, FormWindow formWindow, AMainWindow mainWindow) {
		this.address = address;
		this.project = project;
		this.addressCanvas = addressCanvas;
		this.graphicList = graphicList;
		this.formWindow = formWindow;
		this.index = index;
		this.mainWindow = mainWindow;
		
		this.setMaximumSize(new Dimension(1170, 35));
		// The row paints no background of its own, so the canvas behind it is painted first.
		this.setOpaque(false);
		// A right-aligned FlowLayout plus a 90-pixel right border keeps the button panel 90 pixels
		// in from the row's right edge.
		FlowLayout layout = new FlowLayout(FlowLayout.RIGHT);
		this.setLayout(layout);
		this.setBorder(new EmptyBorder(0, 0, 0, 90));

		buttonPanel = new JPanel();
		buttonPanel.add(this.createEditButton());
		buttonPanel.add(this.createDeleteButton());
		buttonPanel.setBackground(Color.GRAY);

		this.add(buttonPanel);
	}
	
	
	// METHODS **************************************************

	/**
	 * Method for write(draw) all lines which represent each address
	 * In addition it writes all information form address to this lines and can cut too long address
	 */
	@Override
	public void paintComponent(Graphics g) {
		Font f = new Font("SansSerif", Font.BOLD, 18);
		
		int wordHeight = FontUtil.countHeightOfWord(g, f);
		FontUtil.countTheBiggestWordFromWorkspace(this.project, g, f.getSize(), 1);
		
		// Each text is cut to fit one startWidth-wide cell. The company name gets the same limit
		// even though its cell is twice as wide.
		String name = FontUtil.workWithVeryLongWord(this.address.getName(), g, f, startWidth);
		// Stays empty unless the address is a Receiver.
		String lastName = "";
		// The check compares the exact runtime class name, so only Receiver itself takes this
		// branch. Any other address type is drawn as a company.
		if (this.address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
			lastName = FontUtil.workWithVeryLongWord(((Receiver) this.address).getLastName(), g, f, startWidth);
		}
		String address = FontUtil.workWithVeryLongWord(this.address.getAddress(), g, f, startWidth);
		String city = FontUtil.workWithVeryLongWord(this.address.getCity().getName(), g, f, startWidth);
		String number = FontUtil.workWithVeryLongWord(this.address.getNumber(), g, f, startWidth);
		
		g.setColor(Color.BLACK);
		g.setFont(f);

		// The gender cell runs from x 60 to 138. The name cell starts at START_X plus 137, which
		// is x 139.
		g.drawRect(START_X + 58, START_Y, genderSize, startHeight); // Receiver.Gender
		if (this.address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
			g.drawString(LanguageUtil.findWord(((Receiver) this.address).getGender().toString()), START_X + 58 + offsetLeft, START_Y + wordHeight - offsetUp);		
			// With startWidth 160, the first-name cell covers 139 to 299 and the last-name cell
			// covers 299 to 459.
			g.drawRect(START_X + 137, START_Y, startWidth, startHeight); // Receiver.Name
			g.drawString(name, START_X + 137 + offsetLeft, START_Y + wordHeight - offsetUp);
			g.drawRect(START_X + 137 + 1 * startWidth, START_Y, startWidth, startHeight); // Receiver.LastName
			g.drawString(lastName, START_X + 137 + 1 * startWidth + offsetLeft, START_Y + wordHeight - offsetUp);
		}
		else {
			// Companies show the first letter of the localized "COMPANY" word followed by a
			// period.
			g.drawString(LanguageUtil.findWord("COMPANY").substring(0, 1) + ".", START_X + 60, START_Y + wordHeight - offsetUp);		
			// A single double-width cell (139 to 459) covers both name columns, so the address,
			// number and city columns stay aligned with Receiver rows.
			g.drawRect(START_X + 137, START_Y, 2 * startWidth, startHeight); // Receiver.Name
			g.drawString(name, START_X + 137 + offsetLeft, START_Y + wordHeight - offsetUp);
		}
		// These three cells are drawn for both kinds of address.
		g.drawRect(START_X + 137 + 2 * startWidth, START_Y, startWidth, startHeight); // Receiver.Address
		g.drawString(address, START_X + 137 + 2 * startWidth + offsetLeft, START_Y + wordHeight - offsetUp);
		g.drawRect(START_X + 137 + 3 * startWidth, START_Y, startWidth, startHeight); // Receiver.Number
		g.drawString(number, START_X + 137 + 3 * startWidth + offsetLeft, START_Y + wordHeight - offsetUp);
		g.drawRect(START_X + 137 + 4 * startWidth, START_Y, startWidth, startHeight); // Receiver.City
		g.drawString(city, START_X + 137 + 4 * startWidth + offsetLeft, START_Y + wordHeight - offsetUp);
	}
	
	/**
	 * Method for create a button which opens the edit form for this address
	 * @return JButton
	 */
	public JButton createEditButton() {
		editButton = new JButton(LanguageUtil.findWord("Edit"));
		editButton.setToolTipText(LanguageUtil.findWord("Edit"));
		editButton.addActionListener(this);

		return editButton;
	}
	
	/**
	 * Method for create a button which deletes this address
	 * @return JButton
	 */
	public JButton createDeleteButton() {
		deleteButton = new JButton(LanguageUtil.findWord("Delete"));
		deleteButton.setToolTipText(LanguageUtil.findWord("Delete"));
		deleteButton.addActionListener(this);
		
		return deleteButton;
	}

	/**
	 * Method for control button functionality
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// The localized button label is mapped back to its key, so the checks below work in any
		// language.
		String flag = LanguageUtil.findIndex(event.getActionCommand());
		
		if (flag.equals("Edit")) {
			address.doModificate();
			AEditForm form = new EditForm(this.addressCanvas, this.index, this.project, true, this.address, mainWindow);			
			form.setLocation(50, 200);
			form.setSize(1150, 70);
			form.setVisible(true);
		}
		else if (flag.equals("Delete")) {			
			// The row leaves the item collection first, so the rebuild loop below no longer adds
			// it.
			this.addressCanvas.getItemCollection().remove(this);
			
			for (GraphicController graphic : this.graphicList) {
				if (graphic != null) {
					Collection<PaperView> paperList = graphic.getPaperList();
					
					// On each paper, the break stops at the first position that gets freed, so at
					// most one position per paper is cleared.
					for (PaperView paper : paperList) {
						Collection<Position> positionList = paper.getPositionList();
						for (Position position : positionList) {
							IAddress positionAddress = position.getAddress();
							// StickyLabel papers match the position by this row's index, and
							// SenderPaper papers free their first enabled position whatever
							// address it holds. All other papers match by name, street, number and
							// city name, and only there is a null position address skipped.
							if (graphic.getPaperType().equals("StickyLabel") && this.index == position.getPositionIndex()) {
								position.setAddress(null);
								position.setIsFree(true);
								break;
							}
							else if (graphic.getPaperType().equals("SenderPaper") && position.isIsEnable()) {
								position.setAddress(null);
								position.setIsFree(true);
								break;
							}
							else if (positionAddress != null && this.address.getName().equals(positionAddress.getName()) &&
									 this.address.getAddress().equals(positionAddress.getAddress()) &&
									 this.address.getNumber().equals(positionAddress.getNumber()) &&
									 this.address.getCity().getName().equals(positionAddress.getCity().getName())) {
								position.setAddress(null);
								position.setIsFree(true);
								break;
							}
						}
					}
					
					// The controller's canvas is repainted after its papers have been cleared.
					graphic.getCanvas().repaint();
				}
			}
			
			// This loop runs only after every paper has been through the freeing loop.
			for (GraphicController graphic : this.graphicList) {
				AddressUtil.moveAllAddressesInPosition(graphic);
			}

			// The canvas is emptied and refilled in collection order, so the deleted row
			// disappears and the rest keep their order.
			addressCanvas.removeAll();

			// The first item in the collection is added but never cast, renumbered or repainted,
			// so only that item may be something other than a TableItem.
			int controlIndex = 0;
			
			for (Item item : this.addressCanvas.getItemCollection()) {				
				addressCanvas.add(item);	

				// Example: deleting index 2 from rows 0 to 4 turns rows 3 and 4 into rows 2 and 3,
				// and rows 0 and 1 are unchanged.
				if (controlIndex != 0) {
					// Every row after the deleted one moves up by one position.
					if (((TableItem) item).getIndex() > this.index) {
						((TableItem) item).setIndex(((TableItem) item).getIndex() - 1);
					}
					item.repaint();
				}
				else {
					controlIndex++;
				}
			}

			// The form panel is added last so it stays below the rows.
			addressCanvas.add(formWindow.getPanel());
			// Revalidating and repainting are needed after the children change, or the layout
			// shows the old rows.
			addressCanvas.revalidate();
			addressCanvas.repaint();
			
			// Marks the project as changed.
			project.setIsChanged(true);
			// Clears any message shown in the main window.
			this.mainWindow.getMessageLabel().setText("");
		}
	}
	
	
	// SETTERS & GETTERS ****************************************
	
	
	/**
	 * Method for set index of item
	 * @param index - int
	 */
	public void setIndex(int index) {
		// Deleting another row calls this to move later rows up by one.
		this.index = index;
	}
	
	/**
	 * Method for get index of item
	 * @return index
	 */
	public int getIndex() {
		return this.index;
	}
	
	/**
	 * Method for get address of item
	 * @return IAddress
	 */
	public IAddress getAddress() {
		return this.address;
	}
	
	/**
	 * Method for set address of item
	 * @param address - IAddress
	 */
	public void setAddress(IAddress address) {
		this.address = address;
	}
	
	public JButton getEditButton() {
		return this.editButton;
	}
	
	public void setEditButton(JButton editButton) {
		this.editButton = editButton;
	}
	
	public JButton getDeleteButton() {
		return this.deleteButton;
	}
	
	public void setDeleteButton(JButton deleteButton) {
		this.deleteButton = deleteButton;
	}

}
