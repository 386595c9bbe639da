/*
 * Builds a panel holding one editable combo box that suggests values while the user types. Each
 * key release other than an arrow or Enter starts a search: FirstName, LastName and Address fields
 * match against that column of the project's Address table, City fields filter the city-to-number
 * map, and Number fields look up a city once five digits are entered. An Address field whose text
 * changes asks AddressControll for candidate cities and numbers, then gives the same map and new
 * models to its linked city and number fields. Enter in a City field fills the paired number, and
 * Enter in other fields fills the paired city. The linked fields must be set through the setters
 * before the Address or Enter paths run.
 */
package post.postmanager.graphic.component.implementation;

import com.healthmarketscience.jackcess.Row;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.graphic.window.implementation.MyCombo;
import post.postmanager.main.Config;
import post.postmanager.state.implementation.StateFilled;
import post.postmanager.util.general.TextUtil;
import post.postmanager.util.service.AddressControll;

/**
 * Vlastný textové pole s automatickým dopĺňaním obsahu
 * 
 *
 */
public class JTextFieldWithHelpList extends JPanel implements KeyListener  {
	
	/**
	 * Picks the behaviour: "FirstName", "LastName" and "Address" read the database column of that
	 * name, "City" and "Number" filter the data map; it is also the tooltip.
	 */
	private String type = "";
	private String projectName = "";
	private JList list;
	private JTextField textField;
	private String[] dataList;
	private FormWindow formWindow;
	private String lastSearching = "";
	private JComboBox<String> combo;
	/**
	 * Linked city and number fields stay null until set; findAddress and the Enter handling use
	 * them directly.
	 */
	private JTextFieldWithHelpList cityField = null;
	private JTextFieldWithHelpList numberField = null;
	private boolean isFound = false;
	// hodnota vlastného poľa
	private String value = "";
	private char currentKey;
	// start času
	private long startTime = 0;
	// aktuálny čas
	private long actualTime = 0;
	// kód zadaného znaku
	private int code;
	// dáta možných hodnôt
	private Map<String, String> data = new HashMap<String, String>();
	
	/**
	 * Vytvorenie nového poľa s automatickým dopĺňaním
	 * 
	 * @param type typ poľa
	 * @param formWindow referencia na formulár
	 * @param projectName nazov projektu
	 * @param variable premenná naviac na zabezpečenie rozdielnosti konštruktorov
	 */
	public JTextFieldWithHelpList(String type, FormWindow formWindow, String projectName, int variable) {
		this.type = type;
		this.formWindow = formWindow;
		this.projectName = projectName;
		this.setBackground(Color.BLACK);
		// doField runs first because doAction reads the editor of the combo it creates.
		doField();
		doAction();
	}	
	
	/**
	 * Priprava vlastného poľa
	 */
	public void doField() {
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// The combo starts with a two-slot array of nulls as its items.
		combo = new MyCombo<String>(new String[2]);
		textField = new JTextField(12);
		textField.setToolTipText(type);
		this.setPreferredSize(new Dimension(155, 36));
		this.setBorder(new EmptyBorder(0, -4, 0, 0));
		// This FlowLayout with zero gaps replaces the BoxLayout set above, so it is the layout
		// actually used.
		FlowLayout layout = new FlowLayout();
		this.setLayout(layout);
		layout.setHgap(0);
		layout.setVgap(0);				
		combo.setPreferredSize(new Dimension(156, 36));
		this.setBackground(Color.GRAY);
		setFieldToEnable(false);
		// Only the combo is added to the panel; the text field is kept for getField and
		// setFieldToEnable.
		this.add(combo);		
	}
	
	/**
	 * Nakonfigurovanie vlastnej akcie pre autocomplete
	 */
	public void doAction() {
		// Key events reach the combo's editor component, not the combo, so the listener is
		// attached there.
		combo.getEditor().getEditorComponent().addKeyListener(this);
  	}
	
	/**
	 * Nájdenie možných zhôd s už zadaným slovom o vkladaným textom
	 * 
	 * @param word hľadané slovo
	 */
	public void findData(String word) {
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put(type, word);	
		List<String> data = new ArrayList<String>();
		String[] dataArray = {};
		// All rows of the Address table are read from workspace/projectName/projectName.mdb on
		// every call, even when the type then ignores them.
		List<Row> addressRows = Config.workWithDataInDatabase(formWindow.getMainWindow().getWorkspace().getPath() + "/" + projectName + "/" + projectName + ".mdb", projectName, "Address", null, null, null, 2);
		List<String> listRow = new ArrayList<String>();
		// načítanie údajov z databázy
		if((type.equals("FirstName")) || (type.equals("LastName")) || (type.equals("Address"))) {
			if(!addressRows.isEmpty()) {
				for(int m = 0 ; m < addressRows.size() ; m++) {
					if(addressRows.get(m).get(type) != null) {
						listRow.add(addressRows.get(m).get(type).toString());
					}
				}
			}
		}
		else {
			listRow = this.sortData();
		}
		// ak je zoznam prázdny, vynuluje sa combobox
		if(!(listRow.isEmpty())) {
			for(int i = 0 ; i < listRow.size() ; i++) {
				// The match is a case-sensitive substring test, so "ova" matches "Novak" but "Ova"
				// does not.
				if((listRow.get(i).contains(word))) {
					data.add(listRow.get(i));
				}
			}
			// vloženie údajov do updateComboBoxu
			if((data.size() != 0)) {
				dataArray = new String[data.size()];
				dataArray = data.toArray(dataArray);	
				DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(dataArray);
				combo.setModel(model);
				combo.showPopup();			
			}
			else {
				// With no match the popup is hidden and the previous model stays in the combo.
				combo.setPopupVisible(false);
			}
		}
		else {
			// An empty source list gives the combo an empty model.
			DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(dataArray);
			combo.setModel(model);						
		}		
		// Replacing the model changes the selection, so the typed word is put back into the
		// editor.
		combo.getEditor().setItem(word);
	}
	
	/**
	 * Autocomplete ulice
	 */
	public void findAddress() {
		String currentValue = "";
		currentValue = (String)combo.getEditor().getItem();
		// prázdna hodnota sa nahradí prázdnym reťazcom
		if(currentValue == null) {
			currentValue = "";
		}
		// The lookup runs only for Address fields and only when the text differs from the last
		// stored value, so key releases that leave the text unchanged skip it.
		if(!this.getValue().equals(currentValue) && this.getType().equals("Address")) {
			this.setValue(currentValue);
			AddressControll addressControll = AddressControll.getInstance();
			Map<Object, String> data = addressControll.getCoordinates(TextUtil.removeAllASCIISymbolsFromString(currentValue), 0);
			String [] dataCity;
			String [] dataNumber;
			Map<String, String> cityNumbers = new HashMap<String, String>(); 
			if(data != null) {
				// The map holds two entries besides the City/Number pairs; for example size 8
				// gives (8 - 2) / 2 = 3 pairs, City0 to City2 and Number0 to Number2, while size 2
				// leaves the linked fields unchanged.
				if(data.size() != 2) {
					dataCity = new String [(data.size() - 2) / 2];
					dataNumber = new String [(data.size() - 2) / 2];
					for(int i = 0 ; i < ((data.size() - 2) / 2) ; i++) {
						String city = data.get("City" + i);
						String number = data.get("Number" + i);	
						try {
							dataCity[i] = URLDecoder.decode(city, "UTF-8");
							// Spaces are stripped from the number before URL decoding.
							dataNumber[i] = URLDecoder.decode(number.replace(" ", ""), "UTF-8");
						}
						catch(Exception e) {
							
						}
						// If decoding throws, the slots for this pair stay null and null is stored
						// in the map.
						cityNumbers.put(dataCity[i], dataNumber[i]);									
					}
					// Both linked fields receive the same map instance, so the city and number
					// sides share one lookup.
					cityField.setData(cityNumbers);
					numberField.setData(cityNumbers);
					cityField.getCombo().setModel(new DefaultComboBoxModel<String> (dataCity));
					numberField.getCombo().setModel(new DefaultComboBoxModel<String> (dataNumber));							
				}					
			}
			else {
				// With no result both linked combos are reset to a single empty entry.
				cityField.getCombo().setModel(new DefaultComboBoxModel<String> (new String [1]));
				numberField.getCombo().setModel(new DefaultComboBoxModel<String> (new String [1]));
			}
		}
	}
	
	/**
	 * Filtrovanie možných zhôd v autocomplete
	 * 
	 * @return vyhovujúce hodnoty
	 */
	public List<String> sortData() {
		List<String> listRow = new ArrayList<String>();
		Object[] keys = this.getData().keySet().toArray();
		// The current editor text is the filter value for both types.
		String value = this.getCombo().getEditor().getItem().toString();		
		for(int i = 0 ; i < this.getData().size() ; i++) {
			if(this.getType().equals("City")) {
				// City fields keep every key for which TextUtil.containsFirst holds.
				if(TextUtil.containsFirst(value, keys[i].toString())) {
					listRow.add(keys[i].toString());
				}
			}
			else {
				if(this.getType().equals("Number")) {
					// Number fields return at the first matching number, so the list has at most
					// one entry.
					if(TextUtil.containsFirst(value, this.getData().get(keys[i].toString()))) {
						listRow.add(this.getData().get(keys[i].toString()));						
						return listRow;
					}
				}
			}
		}
		return listRow;
	}
	
	/**
	 * Vyhľadanie mesta podľa zadaného PSČ
	 * 
	 * @param number celé PSČ
	 */
	public void findDataInNumber(String number) {
		AddressControll addressControll = AddressControll.getInstance();
		// The city is looked up only when the service is connected and the text is a five-digit
		// number; the result becomes the selected city.
		if((addressControll.isConnected()) && (TextUtil.isNumber(number)) && (TextUtil.isNumberWithLengthFive(number))) {
			this.cityField.getCombo().setSelectedItem(addressControll.findCity(number));
		}
	} 	
	
	/**
	 * Vybraný prvok zo zoznamu
	 * 
	 * @param lse
	 */
	public void valueChanged(ListSelectionEvent lse) {
		// A chosen list value marks the address as filled, moves into the combo, and the list is
		// taken off the panel.
		formWindow.getAddress().setStateAddress(new StateFilled());
		String value = list.getSelectedValue().toString();
		combo.setSelectedItem(value);
		this.remove(list);
		this.revalidate();
		this.repaint();
		formWindow.getPanel().revalidate();
		formWindow.getPanel().repaint();
		lastSearching = "";
	}
	
	@Override
	public void keyTyped(KeyEvent ke) {
		// Any typed key marks the form's address as filled when the form has one.
		if(formWindow.getAddress() != null) {
			formWindow.getAddress().setStateAddress(new StateFilled());
		}
	}

	@Override
	public void keyPressed(KeyEvent ke) {}
	
	@Override
	public void keyReleased(KeyEvent ke) {
		currentKey = ke.getKeyChar();			
		code = ke.getKeyCode();
		// Arrow keys and Enter skip the search so moving through the popup does not rebuild its
		// model.
		if((code != KeyEvent.VK_LEFT) && (code != KeyEvent.VK_UP) && (code != KeyEvent.VK_RIGHT) && (code != KeyEvent.VK_DOWN) && (code != KeyEvent.VK_ENTER)) {
			startTime = System.currentTimeMillis();
			if(!this.getType().equals("Number")) {
				this.findData((String) combo.getEditor().getItem());
			}
			else {
				this.findDataInNumber((String) combo.getEditor().getItem());
			}
		}
		else {
			if(code == KeyEvent.VK_ENTER) {
				this.sortData();
				if(this.getType().equals("City")) {
					// For a City field, Enter writes the selected city into the editor and the
					// number mapped to it into the number field.
					combo.getEditor().setItem(combo.getSelectedItem().toString());
					numberField.getCombo().getEditor().setItem(this.getData().get(combo.getSelectedItem().toString()));
				} 
				else {
					// Other fields do a reverse lookup: every key whose number equals the text is
					// written to the city field, so with several matches the last one in key order
					// stays.
					Object[] keys = this.getData().keySet().toArray();
					combo.getEditor().setItem(combo.getSelectedItem().toString());
					for(int i = 0 ; i < keys.length ; i++) {
						if(combo.getEditor().getItem().toString().equals(this.getData().get(keys[i]))) {
							cityField.getCombo().getEditor().setItem(keys[i]);
						}		
					}						
				}
			}
		}
	}
	
	/**
	 * Nastavenie funkcie povoleného textového poľa
	 * 
	 * @param isEnable
	 */
	public void setFieldToEnable(boolean isEnable) {
		textField.setEnabled(isEnable);
	}
	
	/**
	 * Povolenie zoznamu
	 * 
	 * @param isVisible
	 */
	public void setListToVisible(boolean isVisible) {
		list.setVisible(isVisible);
	}
	
	/********** gettre a settre **********/
	
	public JTextField getField() {
		return textField;
	}
	public void setField(JTextField textField) {
		this.textField = textField;
	}
	public JComboBox getCombo() {
		return combo;
	}
	public void setCombo(JComboBox combo) {
		this.combo = combo;
	}
	public JTextFieldWithHelpList getCityField() {
		return cityField;
	}
	public void setCityField(JTextFieldWithHelpList cityField) {
		this.cityField = cityField;
	}
	public JTextFieldWithHelpList getNumberField() {
		return numberField;
	}
	public void setNumberField(JTextFieldWithHelpList numberField) {
		this.numberField = numberField;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getActualTime() {
		return actualTime;
	}
	public void setActualTime(long actualTime) {
		this.actualTime = actualTime;
	}
	public Map<String, String> getData() {
		return data;
	}
	public void setData(Map<String, String> data) {
		this.data = data;
	}

}
