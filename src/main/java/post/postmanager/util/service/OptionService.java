/*
 * Handles the actions of a paper, envelope and sender-address options window (AOptionPaper) and
 * saves the results to the workspace's Workspace.mdb through Config.workWithDataInDatabase. doItem
 * runs when an entry is chosen in a combo box: it loads that entry into the form, stores its
 * current name in the window's data map and sets action 4, or for the "new" placeholder clears the
 * form and sets action 1. doAction later reads that action and data map, checks the form, builds a
 * unique name with a "(n)" suffix and passes the map to the save call. fillComboWithData and
 * fillProject fill the combo boxes that doItem reacts to.
 */
package post.postmanager.util.service;

import com.healthmarketscience.jackcess.Row;

import java.awt.event.ItemEvent;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;

import post.postmanager.graphic.window.AOptionPaper;
import post.postmanager.main.Config;
import post.postmanager.model.Message;
import post.postmanager.util.general.AddressUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

/**
 * Holds no data of its own: every read and write goes through the one window passed in, whose
 * action code and data map carry state from doItem to doAction.
 */
public class OptionService {
	
	/**
	 * Window whose fields, spinners, data map and action code are read and written by each method
	 * here.
	 */
	private AOptionPaper optionPaper;
	private static int countPaper = 0;
	private static int countEvelope = 0;
	
	public OptionService (AOptionPaper optionPaper) {
		this.optionPaper = optionPaper;
	}
	
	public void doAction(String command) {
		
		// The command text goes through LanguageUtil.findIndex, and the result is compared with
		// fixed keys such as "Create paper" and "Sender".
		String action = LanguageUtil.findIndex(command);
		
		// The Sender and Company radio buttons only switch the last-name inputs, and they are kept
		// out of the main-window re-enable at the end.
		if (action.equals("Sender") || action.equals("Company")) {
			
			enableButton(action);
	    }
		
		// Create and modify share one path; the window's action code (4 after doItem loads an
		// existing entry) decides which one runs.
		if (action.equals("Create paper") || action.equals("Modify paper")) {
			
			// The row and column counts are checked first (on failure the CorrectSize message is
			// shown), then the label size (on failure BigSize).
			if (TextUtil.isCorrectCountOfLabels(optionPaper.getRowSpinner().getValue().toString(),
			                                    optionPaper.getColumnSpinner().getValue().toString())) {
				
				// Base name on create, built from the spinners, so 3 rows and 4 columns give
				// "3x4".
				String name = optionPaper.getRowSpinner().getValue() + "x" + optionPaper.getColumnSpinner().getValue();
				int count = 0;
				
				// The spinner values are read as text and parsed again; the orientation flag comes
				// from the "RxC" name built above.
				if (TextUtil.isSizeOfLabelCorrect(Integer.parseInt(optionPaper.getRowSpinner().getValue().toString()),
				                                  Integer.parseInt(optionPaper.getColumnSpinner().getValue().toString()),
				                                  Double.parseDouble(optionPaper.getWidthSpinner().getValue().toString()),
				                                  Double.parseDouble(optionPaper.getHeightSpinner().getValue().toString()),
				                                  AddressUtil.isLandscape(name))) {
					
					String currentPaper = "";
					String originalPaper = "";
					
					// All Paper rows are read up front so that countData can check how many names
					// clash with the new one.
					List<Row> data = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Paper", "Paper", null, null, "", 2);
					
					// In edit mode the name comes from the map that doItem filled, not from the
					// spinners, so changing rows or columns while editing keeps the old base name.
					if (optionPaper.getAction() == 4) {
						
						// Kept in originalPaper as well, because the save call needs the stored
						// name to find the row it replaces.
						currentPaper = optionPaper.getDataMap().get("CurrentPaper").toString();
						
						originalPaper = currentPaper;
						
						// Removed so that the map sent to the save call holds only the column
						// values put in below.
						optionPaper.getDataMap().remove("CurrentPaper");

					} else {
						
						// On create a fresh map replaces anything left over from an earlier
						// selection.
						optionPaper.setDataMap(new HashMap<String, Object>());
						currentPaper = name;
					}
					
					String counter = "";
					boolean isQR;
					
					// isQR records whether the entry being edited was a QR paper; on create it is
					// always false, so the counter is always rebuilt.
					if (optionPaper.getAction() == 4 && currentPaper.contains("QR")) {
						
						if (currentPaper.contains(")")) {
							
							// Edit mode only: the numbered suffix is taken from its last "(", so
							// "(2)" and "(12)" both come off whole.
							counter = currentPaper.substring(currentPaper.lastIndexOf("("), currentPaper.length());
						}
						
						isQR = true;
						
					} else if (optionPaper.getAction() == 4) {
						
						if (currentPaper.contains(")")) {
							
							counter = currentPaper.substring(currentPaper.lastIndexOf("("), currentPaper.length());
						}
						
						isQR = false;
						
					} else {
						
						isQR = false;
					}
					
					if (currentPaper.contains(")")) {
						
						// The numbered suffix comes off from its last "(", so "Paper(12)" becomes
						// "Paper".
						currentPaper = currentPaper.substring(0, currentPaper.lastIndexOf("("));
					}
					
					// After the suffix and "QR" are removed, "3x4QR(2)" has become "3x4", the base
					// that both branches below add to.
					currentPaper = currentPaper.replace("QR", "");
					
					// Names of QR papers end in "QR" before any counter, so a QR paper and a plain
					// paper with the same size are counted apart.
					if (optionPaper.getPaperQR().isSelected()) {
						
						count = AddressUtil.countData(data, "PaperName", currentPaper + "QR",1);
						
						// A counter is built only when the paper is new as a QR paper (created, or
						// switched on from plain): with a count of 2 it becomes "(3)". When an
						// edit keeps QR on, the counter parsed from the old name is kept.
						if (!isQR && count != 0) {
							
							count++;
							
							counter = "(" + count + ")";
							
						} else if (!isQR) {
							
							counter = "(" + count + ")";
						}
						
						// A count of zero means no clash, so the name gets no suffix, even if a
						// "(0)" counter was built above.
						if (count == 0) {
							
							optionPaper.getDataMap().put("PaperName", currentPaper + "QR");
							
						} else {
							
							optionPaper.getDataMap().put("PaperName", currentPaper + "QR" + counter);
						}
						
					} else {
						
						// Worked case for create: "3x4" with count 0 is saved as "3x4"; with count
						// 2 it becomes "3x4(3)".
						count = AddressUtil.countData(data, "PaperName", currentPaper,1);
						
						// Mirror of the QR branch: a new suffix is built on create and when switching
						// away from QR; an edit that keeps QR off reuses the parsed counter.
						if ((isQR || optionPaper.getAction() != 4) && count != 0) {
							
							count++;
							
							counter = "(" + count + ")";
							
						} else if (isQR) {
							
							counter = "(" + count + ")";
						}
						
						if (count == 0) {
							
							optionPaper.getDataMap().put("PaperName", currentPaper);
							
						} else {
							
							optionPaper.getDataMap().put("PaperName", currentPaper + counter);
						}
					}
					
					// The spinner values go into the map as they are (numbers, not text), next to
					// the chosen name.
					optionPaper.getDataMap().put("Row", optionPaper.getRowSpinner().getValue());
					optionPaper.getDataMap().put("Column", optionPaper.getColumnSpinner().getValue());
					optionPaper.getDataMap().put("Width", optionPaper.getWidthSpinner().getValue());
					optionPaper.getDataMap().put("Height", optionPaper.getHeightSpinner().getValue());
					
					// The placement value is stored only for QR papers; otherwise the text "null"
					// is stored in its place.
					if (optionPaper.getPaperQR().isSelected()) {
						
						optionPaper.getDataMap().put("QRCode", true);
						optionPaper.getDataMap().put("CodePlace", optionPaper.getPaperPlace().getSelectedItem().toString());
						
					} else {
						
						optionPaper.getDataMap().put("QRCode", false);
						optionPaper.getDataMap().put("CodePlace", "null");
					}
					
					// originalPaper is empty on create and is the old name on edit; the action
					// code (1 or 4) is passed through.
					Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Paper", "Paper", optionPaper.getDataMap(), "PaperName", originalPaper, optionPaper.getAction());
					
					// The window is closed only after a save; on a validation failure it stays
					// open with a message.
					optionPaper.dispose();
					
				} else {
					
					Message.showMessageOfApplication(LanguageUtil.findWord("BigSize"), 0);
				}
				
			} else {
				
				Message.showMessageOfApplication(LanguageUtil.findWord("CorrectSize"), 0);
			}
			
		} else if (action.equals("Create evelope") || action.equals("Modify evelope")) {
			
			// The envelope needs a name and both sizes filled; its size is then checked as a
			// single landscape label (1 by 1).
			if (TextUtil.isEvelopeFieldFilled(optionPaper.getEvelopeNameForField().getText(),
			                                  optionPaper.getEvelopeWidthSpinner().getValue().toString(),
			                                  optionPaper.getEvelopeHeightSpinner().getValue().toString(),"place")) {
				
				if (TextUtil.isSizeOfLabelCorrect(1, 1,
				                                  Double.parseDouble(optionPaper.getEvelopeWidthSpinner().getValue().toString()),
				                                  Double.parseDouble(optionPaper.getEvelopeHeightSpinner().getValue().toString()),
				                                  true)) {
					
					String currentEvelope = "";
					String originalEvelope = "";
					int count = 0;
					
					// Envelope rows are read from the Evelope table for the clash count below.
					List<Row> data = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Evelope", "Evelope", null, null, "", 2);
					
					// As with paper, an edit takes its name from the map that doItem filled,
					// stored under "CurrentName".
					if (optionPaper.getAction() == 4) {
						
						currentEvelope = optionPaper.getDataMap().get("CurrentName").toString();
						
						originalEvelope = currentEvelope;
						
						optionPaper.getDataMap().remove("CurrentName");
						
					} else {
						
						optionPaper.setDataMap(new HashMap<String, Object>());
						currentEvelope = optionPaper.getEvelopeNameForField().getText();
					}
					
					// isCreated is true only on create; edits turn it off, and it makes the
					// counter logic below rebuild the suffix.
					boolean isCreated = true;
					String counter = "";
					boolean isQR;
					
					if (optionPaper.getAction() == 4 && currentEvelope.contains("QR")) {
						
						if (currentEvelope.contains(")")) {
							
							// Here the counter is the last three characters of the name, so
							// "BoxQR(2)" gives "(2)".
							counter = currentEvelope.substring(currentEvelope.length() - 3, currentEvelope.length());
						}
						
						isQR = true;
						isCreated = false;
						
					} else if (optionPaper.getAction() == 4) {
						
						if (currentEvelope.contains(")")) {
							
							counter = currentEvelope.substring(currentEvelope.length() - 3, currentEvelope.length());
						}
						
						isQR = false;
						isCreated = false;
						
					} else {
						
						isQR = false;
					}
					
					// The same fixed three characters are cut off the base name, so "BoxQR(2)"
					// becomes "BoxQR" and then "Box".
					if (currentEvelope.contains(")")) {
						
						currentEvelope = currentEvelope.substring(0, currentEvelope.length() - 3);
					}
					
					currentEvelope = currentEvelope.replace("QR","");
					
					if (optionPaper.getEvelopeQR().isSelected()) {
						
						count = AddressUtil.countData(data, "EvelopeName", currentEvelope + "QR",1);
						
						// A suffix is rebuilt on create or when QR is newly switched on: with a
						// count of 1, "BoxQR(2)" is stored; when an edit keeps QR on, the parsed
						// counter is reused.
						if (!isQR || isCreated) {
							
							if (count != 0) {
								
								count++;
							}
							
							counter = "(" + count + ")";
						}
						
						if (count == 0) {
							
							optionPaper.getDataMap().put("EvelopeName", currentEvelope + "QR");
							
						} else {
							
							optionPaper.getDataMap().put("EvelopeName", currentEvelope + "QR" + counter);
						}
						
					} else {
						
						count = AddressUtil.countData(data, "EvelopeName", currentEvelope,1);
						
						// Same rules without QR: a create, or a switch away from QR, with a count
						// of 3 gives "Box(4)".
						if ((isQR || isCreated) && count != 0) {
							
							count++;
							
							counter = "(" + count + ")";
							
						} else if (isQR || isCreated) {

							counter = "(" + count + ")";
						}
						
						if (count == 0) {
							
							optionPaper.getDataMap().put("EvelopeName", currentEvelope);
							
						} else {
							
							optionPaper.getDataMap().put("EvelopeName", currentEvelope + counter);
						}
					}
					
					optionPaper.getDataMap().put("Width", optionPaper.getEvelopeWidthSpinner().getValue());
					optionPaper.getDataMap().put("Height", optionPaper.getEvelopeHeightSpinner().getValue());
					// The place text is saved as typed; only a QR flag is stored, with no
					// placement value as for paper.
					optionPaper.getDataMap().put("Place", optionPaper.getEvelopePlaceForField().getText());
					
					if (optionPaper.getEvelopeQR().isSelected()) {
						
						optionPaper.getDataMap().put("QRCode", true);
						
					} else {
						
						optionPaper.getDataMap().put("QRCode", false);
					}
					
					// Saved to the Evelope table keyed by EvelopeName; originalEvelope is empty on
					// create.
					Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Evelope", optionPaper.getDataMap(), "EvelopeName", originalEvelope, optionPaper.getAction());
					
					optionPaper.dispose();
					
				} else {
					
					Message.showMessageOfApplication(LanguageUtil.findWord("EvelopeSize"), 0);
				}
				
			} else {
				
				Message.showMessageOfApplication(LanguageUtil.findWord("FieldFill"), 0);
			}
			
		} else if (action.equals("Create address") || action.equals("Modify address")) {
			
			// A sender is checked with a last name; a company is checked with an empty one and the
			// false flag.
			boolean isCorrect;
			
			if (optionPaper.getSenderRadio().isSelected()) {
				
				isCorrect = TextUtil.isAddressInCorrectStyle(optionPaper.getNameField().getText(), optionPaper.getLastNameField().getText(),
			                                                 optionPaper.getAddressField().getText(), optionPaper.getCityField().getText(),
			                                                 optionPaper.getNumberField().getText(), true);
				
			} else {
				
				isCorrect = TextUtil.isAddressInCorrectStyle(optionPaper.getNameField().getText(), "",
			                                                 optionPaper.getAddressField().getText(), optionPaper.getCityField().getText(),
			                                                 optionPaper.getNumberField().getText(), false);
			}
			
			boolean exist;
			
			if (isCorrect) {
				
				// The address and city are joined as "Street 1, City" and checked by
				// controllAddress; any non-zero result counts as existing.
				if (AddressUtil.controllAddress(optionPaper.getAddressField().getText() + ", " + optionPaper.getCityField().getText(),
				                                optionPaper.getWorkspace().getPath(), "", 1) != 0) {
					
					exist = true;
					
				} else {
					
					exist = false;
				}
				
			} else {
				
				exist = false;
			}
			
			// Saved only when the fields pass the check and the address is found; in every other
			// case the FieldFill message is shown.
			if (isCorrect && exist) {
				
				String currentName = "";

				
				// On edit the name stored by doItem is read and then taken out, so it is not saved
				// as a column.
				if (optionPaper.getAction() == 4) {
					
					currentName = optionPaper.getDataMap().get("CurrentName").toString();
					
					optionPaper.getDataMap().remove("CurrentName");

					
				} else {
					
					optionPaper.setDataMap(new HashMap<String, Object>());
				}

				optionPaper.getDataMap().put("FirstName", optionPaper.getNameField().getText());
				
				if (optionPaper.getSenderRadio().isSelected()) {
					
					optionPaper.getDataMap().put("LastName", optionPaper.getLastNameField().getText());
					
				} else {

					// Companies are saved with an empty last name; fillComboWithData and doItem
					// use that empty value to show and parse the "C. " prefix.
					optionPaper.getDataMap().put("LastName", "");
				}
				
				optionPaper.getDataMap().put("Address", optionPaper.getAddressField().getText());
				optionPaper.getDataMap().put("City", optionPaper.getCityField().getText());
				optionPaper.getDataMap().put("Number", optionPaper.getNumberField().getText());
				
				// Rows in Sender are keyed by FirstName, with currentName the old first name on
				// edit and empty on create.
				Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Sender", optionPaper.getDataMap(), "FirstName", currentName, optionPaper.getAction());
				
				optionPaper.dispose();
				
			} else {
				
				Message.showMessageOfApplication(LanguageUtil.findWord("FieldFill"), 0);
			}
			
		} else if (action.equals("PaperQR")) {
			
			// The code placement box can only be used while the paper QR box is ticked.
			if (optionPaper.getPaperQR().isSelected()) {
				
				optionPaper.getPaperPlace().setEnabled(true);
			    
			} else {
				
				optionPaper.getPaperPlace().setEnabled(false);
			}
		}
		
		// Runs after every other action, including failed checks and the QR toggle, so the main
		// window is enabled again even when this window stays open.
		if (!action.equals("Sender") && !action.equals("Company")) {
			
			optionPaper.getMainWindow().setEnabled(true);
		}
		
	}
	
	/**
	 * Adds a "new" placeholder first and then one entry per stored row; a database name other than
	 * Paper, Evelope or Address adds nothing.
	 */
	public void fillComboWithData(final JComboBox combo, final String database) {
		
		List<Row> dataRow = null;
		
		if (database.equals("Paper")) {
			
			combo.addItem("---- " + LanguageUtil.findWord("NewPaper") + " ----");
			dataRow = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Paper", database, null, null, "", 2);
			
		} else if (database.equals("Evelope")) {
			
			combo.addItem("---- " + LanguageUtil.findWord("NewEvelope") + " ----");
			dataRow = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", database, null, null, "", 2);
			
		} else if (database.equals("Address")) {
			
			combo.addItem("---- " + LanguageUtil.findWord("NewAddress") + " ----");
			dataRow = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Sender", null, null, "", 2);
		}
		
		// dataRow stays null for an unknown database name, so the loop is skipped.
		if (dataRow != null) {
			
			for (int i = 0; i < dataRow.size(); i++) {
				
				if (database.equals("Paper")) {
					
					combo.addItem(dataRow.get(i).get("PaperName"));
					
				} else if (database.equals("Evelope")) {
					
					combo.addItem(dataRow.get(i).get("EvelopeName"));
					
				} else if (database.equals("Address")) {
					
					// Companies have an empty last name and are shown as "C. " + first name + " "
					// + an empty last name, for example "C. Acme " with a trailing space.
					if (dataRow.get(i).get("LastName").toString().equals("")) {
						
						combo.addItem("C. " + dataRow.get(i).get("FirstName") + " " + dataRow.get(i).get("LastName"));
						
					} else {
						
						combo.addItem(dataRow.get(i).get("FirstName") + " " + dataRow.get(i).get("LastName"));
					}
				}
			}
		}
	}
	
    /**
     * Reacts to a combo selection: the combo's component name picks the kind of entry, and the
     * selected text picks the row to load.
     */
    public void doItem (ItemEvent ie) {
        
    	// The item is cast to String, which holds for the text entries added by fillComboWithData
    	// and fillProject.
    	String data = (String) ie.getItem();
    	List<Row> matchingRows = null;
    	Map<String, Object> filtrationMap = new HashMap<String, Object>();
    	
    	if (((JComboBox)ie.getSource()).getName().equals("Paper")) {
    		
    		// Choosing an existing paper puts the form into edit mode (action 4) and stores its
    		// name as CurrentPaper for doAction.
    		if (!data.equals("---- " + LanguageUtil.findWord("NewPaper") + " ----")) {

    			filtrationMap.put("PaperName", data);
    			
    			optionPaper.setDataMap(new HashMap<String, Object>());
    			optionPaper.getDataMap().put("CurrentPaper", data);
    			
    			// The matching rows are then searched again by exact name to get the one row to
    			// show.
    			matchingRows = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Paper", filtrationMap, "PaperName", data, 2);

    			// If no row has that exact name, the result is null and the reads below fail.
    			Row dataRow = findConcretePaperForCanvas(matchingRows, data, true, 1);
    			
    			optionPaper.getRowModel().setValue(Integer.parseInt(dataRow.get("Row").toString())); 
    			optionPaper.getColumnModel().setValue(Integer.parseInt(dataRow.get("Column").toString())); 
    			optionPaper.getWidthModel().setValue(Double.parseDouble(dataRow.get("Width").toString())); 
    			optionPaper.getHeightModel().setValue(Double.parseDouble(dataRow.get("Height").toString()));
    			
    			optionPaper.setAction(4);
    			optionPaper.getButtonPaper().setText(LanguageUtil.findWord("PaperModification"));
    			
    			// The QR flag is compared as text, so any stored value whose string is "true"
    			// counts as ticked.
    			if (dataRow.get("QRCode").toString().equals("true")) {
    				
    				optionPaper.getPaperQR().setSelected(true);
    				optionPaper.getPaperPlace().setEnabled(true);
    				optionPaper.getPaperPlace().setSelectedItem(dataRow.get("CodePlace").toString());
    				
    			} else {
    				
    				optionPaper.getPaperQR().setSelected(false);
    				optionPaper.getPaperPlace().setEnabled(false);
    				// With QR off, the placement box is reset to "upRight" and disabled.
    				optionPaper.getPaperPlace().setSelectedItem("upRight");
    			}
    			
    		} else {

    			// The placeholder resets the spinners to zero and switches the form back to create
    			// mode (action 1).
    			optionPaper.getRowModel().setValue(0);
    			optionPaper.getColumnModel().setValue(0);
    			optionPaper.getWidthModel().setValue(0);
    			optionPaper.getHeightModel().setValue(0);
    			
    			optionPaper.setAction(1);
    			optionPaper.getButtonPaper().setText(LanguageUtil.findWord("PaperCreate"));
    			
				optionPaper.getPaperQR().setSelected(false);
				optionPaper.getPaperPlace().setEnabled(false);
    			
    		}
    		
        } else if (((JComboBox)ie.getSource()).getName().equals("Evelope")) {
        	
    		// Envelope names are looked up whole, so "Big box" is searched as "Big box".
    		if (!data.contains("---- " + LanguageUtil.findWord("NewEvelope") + " ----")) {

    			filtrationMap.put("EvelopeName", data);
    			
    			// Edit mode for an envelope keeps the chosen name under "CurrentName", the key
    			// doAction reads for envelopes.
    			optionPaper.setDataMap(new HashMap<String, Object>());
    			optionPaper.getDataMap().put("CurrentName", data);
    			
    			matchingRows = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Evelope", filtrationMap, "EvelopeName", data, 2);

    			Row dataRow = findConcretePaperForCanvas(matchingRows, data, false, 1);
    			
    			optionPaper.getEvelopeNameForField().setText(dataRow.get("EvelopeName").toString());
    			// The width and height are parsed as whole numbers here, unlike the paper sizes,
    			// which are parsed as doubles.
    			optionPaper.getEvelopeWidthModel().setValue(Integer.parseInt(dataRow.get("Width").toString())); 
    			optionPaper.getEvelopeHeightModel().setValue(Integer.parseInt(dataRow.get("Height").toString())); 
    			optionPaper.getEvelopePlaceForField().setText(dataRow.get("Place").toString());
    			
    			optionPaper.setAction(4);
    			optionPaper.getButtonEvelope().setText(LanguageUtil.findWord("EvelopeModification"));
    			
    			if (dataRow.get("QRCode").toString().equals("true")) {
    				
    				optionPaper.getEvelopeQR().setSelected(true);
    				
    			} else {
    				
    				optionPaper.getEvelopeQR().setSelected(false);
    			}
    			
    		} else {

    			optionPaper.getEvelopeNameForField().setText("");
    			optionPaper.getEvelopeWidthModel().setValue(0);
    			optionPaper.getEvelopeHeightModel().setValue(0);
    			optionPaper.getEvelopePlaceForField().setText("");
    			
    			optionPaper.setAction(1);
    			optionPaper.getButtonEvelope().setText(LanguageUtil.findWord("EvelopeCreate"));
    			
				optionPaper.getEvelopeQR().setSelected(false);
    		}
    		
        } else if (((JComboBox)ie.getSource()).getName().equals("Address")) {
        	
    		// The displayed text is turned back into the stored first name before it is looked up.
    		if (!data.contains("---- " + LanguageUtil.findWord("NewAddress") + " ----")) {
    			
    			// A company entry such as "C. Acme " loses its "C." and outer spaces and becomes
    			// "Acme".
    			if (data.contains("C.")) {
    				
    				data = data.replace("C.", "");
    				data = data.trim();
    				
    			} else {
    				
    				// A person entry keeps only its first word, so "Jan Novak" is looked up as
    				// "Jan".
    				data = devideNameAndLastName(data);
    			}
    			
    			filtrationMap.put("FirstName", data);
    			
    			optionPaper.setDataMap(new HashMap<String, Object>());
    			optionPaper.getDataMap().put("CurrentName", data);
    			
    			// The first row whose FirstName matches is loaded; an empty result makes get(0)
    			// throw.
    			Row dataRow = Config.workWithDataInDatabase(optionPaper.getWorkspace().getPath() + "/Workspace.mdb","Workspace", "Sender", filtrationMap, "FirstName", null, 2).get(0);

    			optionPaper.getNameField().setText(dataRow.get("FirstName").toString());
    			
    			// A non-empty last name marks a sender and an empty one a company, and
    			// enableButton sets the radio buttons and last-name inputs to match.
    			if (!dataRow.get("LastName").toString().equals("")) {
    				
    				enableButton("Sender");
    				optionPaper.getLastNameField().setText(dataRow.get("LastName").toString());
    				
    			} else {
    				
    				enableButton("Company");
    				optionPaper.getLastNameField().setText("");
    			}
    			
    			optionPaper.getAddressField().setText(dataRow.get("Address").toString());
    			optionPaper.getCityField().setText(dataRow.get("City").toString());
    			optionPaper.getNumberField().setText(dataRow.get("Number").toString());
    			
    			optionPaper.setAction(4);
    			optionPaper.getButtonAddress().setText(LanguageUtil.findWord("AddressModification"));
    			
    		} else {

    			optionPaper.getNameField().setText("");
    			optionPaper.getLastNameField().setText("");
    			optionPaper.getAddressField().setText("");
    			optionPaper.getCityField().setText("");
    			optionPaper.getNumberField().setText("");
    			
    			optionPaper.setAction(1);
    			optionPaper.getButtonAddress().setText(LanguageUtil.findWord("AddressCreate"));
    		} 
    		
        } else if (((JComboBox)ie.getSource()).getName().equals("Project")) {
        	
        	// Apart from the "no project" placeholder, the chosen project name is passed to
        	// fillComboWithData as its database argument.
        	if (!data.contains("---- No project ----")) {
        		
        		fillComboWithData(optionPaper.getComboSender(), data);
        		
        		optionPaper.revalidate();
        		optionPaper.repaint();
        	}
        }
        
    } 
    
	/**
	 * Always adds "Workspace" to the workspace combo, then adds the name of each subfolder of the
	 * given path to comboProject; plain files are skipped.
	 */
	public void fillProject(JComboBox comboProject, String workspace) {
		
		optionPaper.getComboWorkspace().addItem("Workspace");
		
		File soubor = new File(workspace);
		// A path that is not a folder adds no project entries.
		if (soubor.isDirectory()) {
			File[] listFiles = soubor.listFiles();
			for (File file : listFiles) {
				if (file.isDirectory()) {
					comboProject.addItem(file.getName());
				}
			}
		}
	}
    
    /**
     * Returns the text before the first space, or the whole string when it has no space.
     */
    public String devideNameAndLastName (String item) {
    	
    	return item.split(" ")[0];
    }
    
    /**
     * Sets the two radio buttons by hand so that only one is selected; any other action string
     * changes nothing.
     */
    public void enableButton(String action) {
		
		if (action.equals("Sender")) {
			
			optionPaper.getLastNameLabel().setEnabled(true);
			optionPaper.getLastNameField().setEnabled(true);
			optionPaper.getSenderRadio().setSelected(true);
			optionPaper.getCompanyRadio().setSelected(false);
			
		} else if (action.equals("Company")) {
			
			optionPaper.getLastNameLabel().setEnabled(false);
			optionPaper.getLastNameField().setEnabled(false);
			optionPaper.getSenderRadio().setSelected(false);
			optionPaper.getCompanyRadio().setSelected(true);
		}
	}

	/**
	 * Returns the first row whose PaperName (when isPaper is true) or EvelopeName exactly equals
	 * the given name, or null when no row matches.
	 */
	public Row findConcretePaperForCanvas(List<Row> rowList, String paperName, boolean isPaper, int variable) {
		
		Row found = null;
		
		for (Row row : rowList) {
			
			if (isPaper) {
				
				if (row.get("PaperName").equals(paperName)) {
					
					found = row;
					break;
				}
				
			} else {
				
				if (row.get("EvelopeName").equals(paperName)) {
					
					found = row;
					break;
				}
			}
		}
		
		return found;
	}
}
