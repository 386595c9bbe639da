/*
 * Handles the actions of an address entry form: radio selections that switch between male, female,
 * company and empty recipients, and text commands that create, check, duplicate or edit an
 * address. Every method reads and writes state held by the FormWindow given at construction, so
 * the service keeps no state of its own beyond that reference. doAction is the entry point. Its
 * create path calls createAddress to place the address on free positions of each paper layout,
 * then rebuilds the table of entries with the helper methods below. A radio change ends by
 * starting a FormControl task on a fresh Timer, and a successful create cancels that timer.
 */
package post.postmanager.util.service;

import java.awt.Dimension;
import java.util.Collection;
import java.util.Timer;

import javax.swing.JPanel;

import post.postmanager.factory.AddressFactory;
import post.postmanager.factory.CityFactory;
import post.postmanager.graphic.GraphicController;
import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.item.Item;
import post.postmanager.graphic.item.implementation.TableItem;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.model.Message;
import post.postmanager.model.Position;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.City;
import post.postmanager.model.address.implementation.Gender;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.paper.PaperView;
import post.postmanager.util.general.AddressUtil;
import post.postmanager.util.general.LanguageUtil;
import post.postmanager.util.general.TextUtil;

public class FormService {

    /**
     * The window whose widgets, address, project and timer every method below reads and changes.
     */
    private FormWindow formWindow;

    public FormService(FormWindow formWindow) {
        this.formWindow = formWindow;
    }

    /**
     * The four radio commands are matched by their literal text; any other command is first mapped
     * through LanguageUtil.findIndex to an action key, and the key branches return early, so only
     * radio commands reach the timer restart at the end.
     */
    public void doAction(String command) {
        String action = "";
        if (!command.equals("Male") && !command.equals("Female") && !command.equals("Company") && !command.equals("Empty")) {
            action = LanguageUtil.findIndex(command);
            // Create reuses an address already built by Check when one is present; otherwise it
            // builds one from the current combo selections.
            if (action.equals("Create")) {
                // Fetched before createAddress so the same array is used for placement and for the
                // new TableItem.
                GraphicController[] graphicList = formWindow.getProject().getGraphicList();
                if (formWindow.getAddress() == null) {
                    if (!formWindow.getCompanyButton().isSelected()) {
                        // A non-company entry passes the last-name combo; the company branch below
                        // passes an empty last name instead.
                        formWindow.setAddress(AddressFactory.createAddress(formWindow.getGender(), AddressUtil.devideWord((String) formWindow.getNameText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getLastNameText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getAddressText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getCityText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getNumberText().getCombo().getSelectedItem())));
                    } else {
                        formWindow.setAddress(AddressFactory.createAddress(formWindow.getGender(), AddressUtil.devideWord((String) formWindow.getNameText().getCombo().getSelectedItem()), "", AddressUtil.devideWord(AddressUtil.devideWord((String) formWindow.getAddressText().getCombo().getSelectedItem())), AddressUtil.devideWord((String) formWindow.getCityText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getNumberText().getCombo().getSelectedItem())));
                    }
                }
                // The filled test is also run for an address built earlier by Check, so fields
                // edited since then are not the ones validated here.
                boolean isFilled;
                if (!formWindow.getCompanyButton().isSelected()) {
                    // The cast assumes the factory returns a Receiver for any non-company gender;
                    // another type would throw ClassCastException here.
                    isFilled = TextUtil.isFilledAllTextFields(formWindow.getAddress().getName(), ((Receiver) formWindow.getAddress()).getLastName(), formWindow.getAddress().getAddress(), formWindow.getAddress().getCity().getName(), formWindow.getAddress().getNumber(), formWindow.isIsAddress());
                } else {
                    isFilled = TextUtil.isFilledAllTextFields(formWindow.getAddress().getName(), "", formWindow.getAddress().getAddress(), formWindow.getAddress().getCity().getName(), formWindow.getAddress().getNumber(), formWindow.isIsAddress());
                }
                if (isFilled) {
                    // doSave runs before placement, so a save happens even when createAddress then
                    // reports failure because the address is not in the controlled state.
                    formWindow.getAddress().doSave();
                    boolean isCreated = createAddress(graphicList, formWindow.getAddress());
                    // When createAddress returns false it has already cleared the window's
                    // address, so the next Create builds a new one.
                    if (isCreated) {
                        // The TableItem receives the positionIndex that createAddress recorded for
                        // a StickyLabel layout, so it must be built after that call.
                        Item tableItem = new TableItem(formWindow.getAddress(), formWindow.getProject(), formWindow.getAddressCanvas(), graphicList, formWindow.getPositionIndex(), formWindow, formWindow.getMainWindow());
                        formWindow.getAddressCanvas().getItemCollection().add(tableItem);
                        // The canvas children are removed and re-added in collection order so the
                        // new row appears after the earlier rows and the form panel can be
                        // appended last.
                        formWindow.getAddressCanvas().removeAll();
                        for (JPanel panel : formWindow.getAddressCanvas().getItemCollection()) {
                            formWindow.getAddressCanvas().add(panel);
                            panel.repaint();
                        }
                        // Clearing all four radios together with the disabled fields and buttons
                        // leaves the form waiting for a new recipient type.
                        formWindow.getMaleButton().setSelected(false);
                        formWindow.getFemaleButton().setSelected(false);
                        formWindow.getCompanyButton().setSelected(false);
                        formWindow.getEmptyButton().setSelected(false);
                        // Called after the item is added so the new count is used in the height
                        // test.
                        this.changeSizeOfCanvas(formWindow.getAddressCanvas(), tableItem);
                        this.clearAllTextFields();
                        this.setTextFieldVisibility(false, formWindow.getMode());
                        this.setButtonVisibility(0);
                        // Re-adding the form panel after the rows keeps the input form below the
                        // table.
                        formWindow.getAddressCanvas().add(formWindow.getPanel());
                        formWindow.getAddressCanvas().revalidate();
                        formWindow.getAddressCanvas().repaint();
                        // The address count is static, so it counts addresses across all
                        // FormWindow instances.
                        FormWindow.setAddressCount(FormWindow.getAddressCount() + 1);
                        formWindow.setAddress(null);
                        formWindow.getMainWindow().getMessageLabel().setText("");
                        formWindow.getProject().setIsChanged(true);
                        // Stops the periodic FormControl task started by the last radio change; a
                        // cancelled Timer cannot be reused, which is why each radio change creates
                        // a new one.
                        formWindow.getTimer().cancel();
                        formWindow.getTimer().purge();
                    }
                } else {
                    // A failed filled test discards the address, so a later Create rebuilds it
                    // from the fields.
                    formWindow.setAddress(null);
                    Message.showMessageOfApplication(LanguageUtil.findWord("AddressCheck"), 0);
                }
            }
            // Check always rebuilds the address from the current fields, replacing any earlier
            // one.
            if (action.equals("Check")) {
                if (!formWindow.getCompanyButton().isSelected()) {
                    String gender = "";
                    // Any non-company selection other than Male, including Empty, yields the
                    // FEMALE gender string here.
                    if (formWindow.getMaleButton().isSelected()) {
                        gender = "MALE";
                    } else {
                        gender = "FEMALE";
                    }
                    formWindow.setAddress(AddressFactory.createAddress(gender, AddressUtil.devideWord((String) formWindow.getNameText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getLastNameText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getAddressText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getCityText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getNumberText().getCombo().getSelectedItem())));
                } else {
                    // The company gender comes from LanguageUtil.findWord("COMPANY") rather than
                    // the literal used by the radio branch.
                    formWindow.setAddress(AddressFactory.createAddress(LanguageUtil.findWord("COMPANY"), AddressUtil.devideWord((String) formWindow.getNameText().getCombo().getSelectedItem()), "", AddressUtil.devideWord((String) formWindow.getAddressText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getCityText().getCombo().getSelectedItem()), AddressUtil.devideWord((String) formWindow.getNumberText().getCombo().getSelectedItem())));
                }
                boolean isFilled;
                if (!formWindow.getCompanyButton().isSelected()) {
                    isFilled = TextUtil.isFilledAllTextFields(formWindow.getAddress().getName(), ((Receiver) formWindow.getAddress()).getLastName(), formWindow.getAddress().getAddress(), formWindow.getAddress().getCity().getName(), formWindow.getAddress().getNumber(), formWindow.isIsAddress());
                } else {
                    isFilled = TextUtil.isFilledAllTextFields(formWindow.getAddress().getName(), "", formWindow.getAddress().getAddress(), formWindow.getAddress().getCity().getName(), formWindow.getAddress().getNumber(), formWindow.isIsAddress());
                }
                if (isFilled) {
                    // Address and city name are joined with a comma and passed through the symbol
                    // filter to form the lookup key given to doCheck.
                    String addressName = TextUtil.removeAllASCIISymbolsFromString(formWindow.getAddress().getAddress() + ", " + formWindow.getAddress().getCity().getName());
                    formWindow.getAddress().doCheck(addressName, formWindow.getMainWindow().getWorkspace().getPath(), formWindow.getProject().getProjectName(), 1);
                    // The state is compared by fully qualified class name; any outcome other than
                    // StateFilled enables the main button and disables Check through
                    // setButtonVisibility(1).
                    if (!formWindow.getAddress().getStateAddress().getClass().getName().equals("post.postmanager.state.implementation.StateFilled")) {
                        this.setButtonVisibility(1);
                    }
                } else {
                    formWindow.setAddress(null);
                }
                // The project is marked changed even when the filled test fails and the address is
                // cleared.
                formWindow.getProject().setIsChanged(true);
                formWindow.getMainWindow().getMessageLabel().setText("");
            }
            if (action.equals("Duplicate")) {
                // The copy is a new form at the next index, built with the current address and no
                // further pre-set value.
                FormWindow form = FormWindow.getInstance(formWindow.getAddressCanvas(), formWindow.getIndexForm() + 1, formWindow.getProject(), null, formWindow.getAddress(), formWindow.getMainWindow());
                form.doForm(1, false);
                // Only the address and city text are carried into the copy; name, last name and
                // number start from what doForm sets.
                form.getAddressText().getField().setText(formWindow.getAddressText().getField().getText());
                form.getCityText().getField().setText(formWindow.getCityText().getField().getText());
                formWindow.getAddressCanvas().revalidate();
                formWindow.getAddressCanvas().repaint();
                formWindow.getProject().setIsChanged(true);
                formWindow.getMainWindow().getMessageLabel().setText("");
            }
            // Edit reruns the check on the current address and commits only when the resulting
            // state is StateControlled.
            if (action.equals("Edit")) {
                String addressName = TextUtil.removeAllASCIISymbolsFromString(formWindow.getAddress().getAddress() + ", " + formWindow.getAddress().getCity().getName());
                formWindow.getAddress().doCheck(addressName, formWindow.getMainWindow().getWorkspace().getPath(), formWindow.getProject().getProjectName(), 1);
                if (formWindow.getAddress().getStateAddress().getClass().getName().equals("post.postmanager.state.implementation.StateControlled")) {
                    // A fresh City is built from the name so the saved address refers to a new
                    // City object rather than the one checked.
                    City city = CityFactory.createCity(formWindow.getAddress().getCity().getName());
                    if (!formWindow.getCompanyButton().isSelected()) {
                        if (formWindow.getMaleButton().isSelected()) {
                            ((Receiver) formWindow.getAddress()).setGender(Gender.MALE);
                        } else {
                            ((Receiver) formWindow.getAddress()).setGender(Gender.FEMALE);
                        }
                    }
                    formWindow.getAddress().setCity(city);
                    formWindow.getAddress().doSave();
                    for (Item item : formWindow.getAddressCanvas().getItemCollection()) {
                        // Rows are matched by class name, then by index equal to this form's
                        // index, to find the row showing the edited address.
                        if (item.getClass().getName().equals("post.postmanager.graphic.item.implementation.TableItem")) {
                            if (((TableItem) item).getIndex() == formWindow.getIndexForm()) {
                                ((TableItem) item).setAddress(formWindow.getAddress());
                                // Slot 0 of the project's graphic list is updated only inside the
                                // matching row's branch; positions whose index equals the form
                                // index receive the new address.
                                if (formWindow.getProject().getGraphicList()[0] != null) {
                                    for (PaperView paper : formWindow.getProject().getGraphicList()[0].getPaperList()) {
                                        for (Position position : paper.getPositionList()) {
                                            if (position.getPositionIndex() == formWindow.getIndexForm()) {
                                                position.setAddress(formWindow.getAddress());
                                            }
                                        }
                                    }
                                }
                            }
                            // The slot 3 update sits outside the index test, so it runs once for
                            // every TableItem; each pass writes the same address to the same
                            // matching positions.
                            if (formWindow.getProject().getGraphicList()[3] != null) {
                                for (PaperView paper : formWindow.getProject().getGraphicList()[3].getPaperList()) {
                                    for (Position position : paper.getPositionList()) {
                                        if (position.getPositionIndex() == formWindow.getIndexForm()) {
                                            position.setAddress(formWindow.getAddress());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    formWindow.getAddressCanvas().revalidate();
                    formWindow.getAddressCanvas().repaint();
                    GraphicController[] graphicList = formWindow.getProject().getGraphicList();
                    // Every non-null controller canvas is redrawn so all paper views show the
                    // edited address.
                    for (GraphicController graphicController : graphicList) {
                        if (graphicController != null) {
                            graphicController.getCanvas().revalidate();
                            graphicController.getCanvas().repaint();
                        }
                    }
                    formWindow.getProject().setIsChanged(true);
                    formWindow.getMainWindow().getMessageLabel().setText("");
                    // Closing the edit dialog and cancelling its FormControl ends the periodic
                    // task tied to this edit.
                    formWindow.getEditForm().dispose();
                    formWindow.getFormControl().cancel();
                } else {
                    // On a failed check nothing is saved and the edit dialog stays open.
                    Message.showMessageOfApplication(LanguageUtil.findWord("AddressCheck"), 0);
                }
            }
            return;
        } else if (command.equals("Male")) {
            formWindow.setGender("MALE");
            // Swing selects the button before firing its action, so this holds when Male was just
            // clicked or Company was selected before, and the form is rebuilt for a personal
            // recipient.
            if (formWindow.getCompanyButton().isSelected() || formWindow.getMaleButton().isSelected()) {
                formWindow.getNameText().setPreferredSize(new Dimension(158, 36));
                // Outside mode 2 the panel is emptied and rebuilt by doForm; mode 2 keeps the
                // existing widgets, re-enables the last-name combo and moves the address into the
                // modification state.
                if (formWindow.getMode() != 2) {
                    formWindow.getPanel().removeAll();
                    formWindow.getAddressCanvas().remove(formWindow.getPanel());
                    formWindow.doForm(formWindow.getMode(), false);
                    formWindow.setIsAddress(true);
                } else {
                    formWindow.getLastNameText().getCombo().setEnabled(true);
                    formWindow.getAddress().doModificate();
                }
            }
            // In mode 1 the panel is removed and added again so it stays the last child of the
            // canvas.
            if (formWindow.getMode() == 1) {
                formWindow.getAddressCanvas().remove(formWindow.getPanel());
                formWindow.getAddressCanvas().add(formWindow.getPanel());
            }
            formWindow.setIsAddress(true);
            this.setSelectionToRadioButton(true, false, false, false);
            formWindow.getNameText().getCombo().setPreferredSize(new Dimension(156, 36));
        } else if (command.equals("Female")) {
            formWindow.setGender("FEMALE");
            // Same layout switch as Male, keyed on the Female button.
            if (formWindow.getCompanyButton().isSelected() || formWindow.getFemaleButton().isSelected()) {
                formWindow.getNameText().setPreferredSize(new Dimension(158, 36));
                if (formWindow.getMode() != 2) {
                    formWindow.getPanel().removeAll();
                    formWindow.getAddressCanvas().remove(formWindow.getPanel());
                    formWindow.doForm(formWindow.getMode(), false);
                    formWindow.setIsAddress(true);
                } else {
                    formWindow.getLastNameText().getCombo().setEnabled(true);
                    formWindow.getAddress().doModificate();
                }
            }
            if (formWindow.getMode() == 1) {
                formWindow.getAddressCanvas().remove(formWindow.getPanel());
                formWindow.getAddressCanvas().add(formWindow.getPanel());
            }
            formWindow.setIsAddress(true);
            this.setSelectionToRadioButton(false, true, false, false);
            formWindow.getNameText().getCombo().setPreferredSize(new Dimension(156, 36));
        } else if (command.equals("Company")) {
            formWindow.setGender("COMPANY");
            this.setSelectionToRadioButton(false, false, true, false);
            // Outside mode 2 the last-name field is removed and the name field is widened to 314
            // so it fills the freed row; mode 2 only disables the last-name combo.
            if (formWindow.getMode() != 2) {
                formWindow.getPanel().remove(formWindow.getLastNameText());
                formWindow.getNameText().setPreferredSize(new Dimension(314, 36));
                formWindow.getNameText().getCombo().setPreferredSize(new Dimension(314, 36));
            } else {
                formWindow.getLastNameText().getCombo().setEnabled(false);
                formWindow.getAddress().doModificate();
            }
            // isAddress false marks a company entry, which the filled tests and
            // setTextFieldWithAddress use to skip the last name.
            formWindow.setIsAddress(false);
        } else if (command.equals("Empty")) {
            formWindow.setGender("EMPTY");
            this.setSelectionToRadioButton(false, false, false, true);
            // Empty only changes the gender and radio state and keeps the current layout.
            formWindow.setIsAddress(true);
        }
        // A new FormControl and Timer are created on every radio change, and the task runs every
        // 500 ms starting immediately. A Timer cannot be rescheduled once cancelled, so the old one
        // is cancelled and a new one is needed here.
        this.setTextFieldVisibility(true, formWindow.getMode());
        // The new FormControl is built with the current window and canvas before it is scheduled
        // on the new Timer below.
        formWindow.setFormControl(new FormControl(formWindow, formWindow.getAddressCanvas()));
        if (formWindow.getTimer() != null) {
            formWindow.getTimer().cancel();
        }
        formWindow.setTimer(new Timer());
        // Delay 0 and period 500 ms run the task at once and then twice a second until the timer
        // is cancelled.
        formWindow.getTimer().scheduleAtFixedRate(formWindow.getFormControl(), 0, 500);
        formWindow.getAddressCanvas().revalidate();
        formWindow.getAddressCanvas().repaint();
        formWindow.getButtonPanel().revalidate();
        formWindow.getButtonPanel().repaint();
    }

    /**
     * The last-name combo is toggled only in mode 1 and only when that field exists; in other
     * modes it keeps whatever enabled state the radio branches gave it.
     */
    public void setTextFieldVisibility(boolean isVisible, int mode) {
        formWindow.getNameText().getCombo().setEnabled(isVisible);
        if (formWindow.getLastNameText() != null && mode == 1) {
            formWindow.getLastNameText().getCombo().setEnabled(isVisible);
        }
        formWindow.getAddressText().getCombo().setEnabled(isVisible);
        formWindow.getCityText().getCombo().setEnabled(isVisible);
        formWindow.getNumberText().getCombo().setEnabled(isVisible);
    }

    /**
     * Fills the combos from an address; the last name is set only when isAddress is true, because
     * that path casts the address to Receiver.
     */
    public void setTextFieldWithAddress(IAddress address, boolean isAddress) {
        formWindow.getNameText().getCombo().setSelectedItem(address.getName());
        if (formWindow.getLastNameText() != null && isAddress) {
            formWindow.getLastNameText().getCombo().setSelectedItem(((Receiver) address).getLastName());
        }
        formWindow.getAddressText().getCombo().setSelectedItem(address.getAddress());
        formWindow.getCityText().getCombo().setSelectedItem(address.getCity().getName());
        formWindow.getNumberText().getCombo().setSelectedItem(address.getNumber());

    }

    /**
     * Selecting an empty string resets each combo; the last-name combo is skipped when the field
     * is absent.
     */
    public void clearAllTextFields() {
        formWindow.getNameText().getCombo().setSelectedItem("");
        if (formWindow.getLastNameText() != null) {
            formWindow.getLastNameText().getCombo().setSelectedItem("");
        }
        formWindow.getAddressText().getCombo().setSelectedItem("");
        formWindow.getCityText().getCombo().setSelectedItem("");
        formWindow.getNumberText().getCombo().setSelectedItem("");
    }

    /**
     * Code 1 enables the main button and disables Check, code 2 does the reverse, and any other
     * value, such as the 0 used after a create, disables both.
     */
    public void setButtonVisibility(int buttonNumber) {
        if (buttonNumber == 1) {
            formWindow.getButton().setEnabled(true);
            formWindow.getCheckButton().setEnabled(false);
        } else if (buttonNumber == 2) {
            formWindow.getButton().setEnabled(false);
            formWindow.getCheckButton().setEnabled(true);
        } else {
            formWindow.getButton().setEnabled(false);
            formWindow.getCheckButton().setEnabled(false);
        }
    }

    /**
     * Returns false when the address is not in the controlled state and at least one paper exists;
     * in that case the window's address is cleared. With no papers at all it returns true.
     */
    public boolean createAddress(GraphicController[] graphicList, IAddress address) {
        boolean isFound = false;
        boolean isCreated = true;
        // Null entries in the graphic list are skipped, so unused layout slots are allowed.
        for (GraphicController graphicController : graphicList) {
            if (graphicController != null) {
                Collection<PaperView> paperList = graphicController.getPaperList();
                for (PaperView paper : paperList) {
                    Collection<Position> positionList = paper.getPositionList();
                    // The state test is repeated for every paper; since the address does not
                    // change in the loop, each paper gives the same outcome.
                    if (address.getStateAddress().getClass().getName().equals("post.postmanager.state.implementation.StateControlled")) {
                        for (Position position : positionList) {
                            // Only the first position that is both free and enabled is taken on
                            // each paper, so one address uses at most one position per paper.
                            if (position.isIsFree() && position.isIsEnable()) {
                                // A sender layout gets the project's sender in that position
                                // instead of the receiver address.
                                if (!graphicController.getPaperType().equals("SenderPaper")) {
                                    position.setAddress(address);
                                    position.setIsFree(false);
                                    String type = graphicController.getPaperType();
                                    // Example: on a StickyLabel paper whose position 0 is taken
                                    // and position 1 is free and enabled, the address goes to
                                    // position 1 and the window's positionIndex becomes 1, which
                                    // the new TableItem then uses.
                                    if (type.equals("StickyLabel")) {
                                        formWindow.setPositionIndex(position.getPositionIndex());
                                    }
                                    isFound = true;
                                } else {
                                    position.setAddress(formWindow.getProject().getSender());
                                    position.setIsFree(false);
                                }
                                break;
                            }
                            if (isFound) {
                                break;
                            }
                        }
                        isCreated = true;
                    } else {
                        isCreated = false;
                        formWindow.setAddress(null);
                    }
                }
                // isFound is reset per controller so the search on the next layout starts fresh.
                isFound = false;
                // Called for every non-null controller after its papers are walked, with the
                // current paper list and the flag 1.
                AddressUtil.createNewPaperForCanvas(graphicController, formWindow.getProject(), paperList, 1);
                // The address is appended to the controller's address list whatever the result of
                // the state test above.
                graphicController.getAddressList().add(address);
                graphicController.getCanvas().repaint();
            }
        }
        return isCreated;
    }

    /**
     * Sets all four radios at once so exactly the requested ones are selected.
     */
    public void setSelectionToRadioButton(boolean male, boolean female, boolean company, boolean empty) {
        formWindow.getMaleButton().setSelected(male);
        formWindow.getFemaleButton().setSelected(female);
        formWindow.getCompanyButton().setSelected(company);
        formWindow.getEmptyButton().setSelected(empty);
    }

    public void changeSizeOfCanvas(AddressCanvas addressCanvas, Item tableItem) {
        // Height is the row count times one row's maximum height.
        double height = addressCanvas.getItemCollection().size() * tableItem.getMaximumSize().getHeight();
        // Example: with a row maximum height of 50 and 6 rows, 300 exceeds 299, so a canvas
        // currently 400 high gets a preferred size of 1000 by 450.
        if (height > 299) {
            Dimension dimension = addressCanvas.getSize();
            // The growth adds one row height to the current size, not to the earlier preferred
            // size, and the width is fixed at 1000.
            dimension.setSize(1000, dimension.getHeight() + tableItem.getMaximumSize().getHeight());
            addressCanvas.setPreferredSize(dimension);
        }
    }
}
