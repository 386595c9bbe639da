package post.postmanager.util.service;

import java.util.TimerTask;

import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.model.address.IAddress;
import post.postmanager.model.address.implementation.Receiver;
import post.postmanager.util.general.TextUtil;

/** Class for controlling the Forms
 * 
 *
 */
public class FormControl extends TimerTask {
  private FormWindow formWindow;
  private AddressCanvas addressCanvas;
  private long actualTime = 0;
  
  public FormControl(FormWindow formWindow, AddressCanvas addressCanvas) {
    this.formWindow = formWindow;
    this.addressCanvas = addressCanvas;
  }
 
  /** The control has some tasks to do:
   *  <ul>
   *  <li> form control whether the modification action is necessary, if the mode has the value of editmode</li>
   *  <li> form control for error, warnings, info in the own graphic form</li>
   *  <li> finding the city and postal code in OpenStreetMap</li>
   *  </ul>
   */
  public void run() {
   // The editor items are cast to String; any other item type throws ClassCastException.
   IAddress addressObject = formWindow.getAddress();
    String name = (String) formWindow.getNameText().getCombo().getEditor().getItem(); 
   String lastName = "";
   String address = (String) formWindow.getAddressText().getCombo().getEditor().getItem();
   String city = (String) formWindow.getCityText().getCombo().getEditor().getItem();
   String number = (String) formWindow.getNumberText().getCombo().getEditor().getItem();
   if(name == null) {
     name="";
   }
   if(address == null) {
     address="";
   }
   if(city == null) {
     city="";
   }
   if(number == null) {
     number="";
   }
 
   //set actual time, finding process
   formWindow.getAddressText().setActualTime(System.currentTimeMillis());
   AddressControll addressControll = AddressControll.getInstance();
   if(formWindow.getAddressText().getType().equals("Address")) { 
     long result = formWindow.getAddressText().getActualTime() - formWindow.getAddressText().getStartTime();
     //search only when more than one second has passed since the start time
     if(result > 1000){
       try {
       // The connectivity check does a DNS lookup on every tick while typing has paused.
       if(!addressControll.isConnected()) {
         formWindow.getMainWindow().getMessageLabel().setText("No connection.");
       } else {
        formWindow.getAddressText().findAddress();
       }
       } catch(Exception e) {
       }
     }
     }
 
   //get last Name
   if(!formWindow.getCompanyButton().isSelected()) {
   // A last name is read only for people; companies keep "".
   lastName = (String) formWindow.getLastNameText().getCombo().getEditor().getItem();
     if(lastName == null) {
       lastName="";
     }
   }
   //Process Control
   boolean isFilledAllTextInFields = true;
   boolean containsAll = TextUtil.containsWordAndNumber(address);
   boolean isWord = TextUtil.isWord(name, lastName, address, city);
   boolean isNumber = TextUtil.isNumber(number);
   boolean isNumberWithLengthFive = TextUtil.isNumberWithLengthFive(number);
   
   //controll for change fields by the edit mode
   if(address != null && formWindow.getMode() == 2) {
      // addressObject is dereferenced here, so edit mode (mode 2) expects the form to hold an
      // address.
      if(!name.equals(addressObject.getName()) || !address.equals(addressObject.getAddress()) || !city.equals(addressObject.getCity().getName()) || !number.equals(addressObject.getNumber())) {
          this.formWindow.getAddress().doModificate();
        }
        String gender = "";
        //check gender
        if(formWindow.getMaleButton().isSelected()) {
         gender = "MALE";
        } else if(formWindow.getFemaleButton().isSelected()) {
          gender = "FEMALE";
        } else if(formWindow.getCompanyButton().isSelected()) {
         gender = "COMPANY";
        } else {
         gender = "EMPTY";
        }
        // Matching by the exact class name does not recognise subclasses of Receiver.
        if(addressObject.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver")) {
         //last name equals
         if(!lastName.equals(((Receiver)addressObject).getLastName())) {
            formWindow.getAddress().doModificate();
          }
         //gender equals
         if(!(((Receiver)addressObject).getGender().toString().equals(gender))) {
           formWindow.getAddress().doModificate();
         } 
       } else {
        // A non-Receiver counts as modified as soon as a person gender is selected.
        if((gender.equals("MALE") || gender.equals("FEMALE"))) {
          formWindow.getAddress().doModificate();
        }
        
        }
      }
   
   // The final flag appears to say whether a last name must be filled; company mode passes false.
   if(!formWindow.getCompanyButton().isSelected()) {
     isFilledAllTextInFields = TextUtil.isFilledAllTextFields(name, lastName, address, city, number, true);
     } else {
     isFilledAllTextInFields = TextUtil.isFilledAllTextFields(name, lastName, address, city, number, false);
     }
   //All is correct
     if(isFilledAllTextInFields && containsAll && isWord && isNumber && isNumberWithLengthFive) {
       editButtons(true);
     } else {
       editButtons(false);
     }
   
  addressCanvas.revalidate();
  addressCanvas.repaint();
  }
  
  /** Edit the buttons by the field control process
   * 
   * @param visibility setting the visibility of the buttons 
   */
  public void editButtons(boolean visibility) {
   
    if(visibility) {
      // Mode 1 is used for an address in the StateControlled state, mode 2 for others, and mode 0
      // when validation fails.
      if(formWindow.getAddress() != null && formWindow.getAddress().getStateAddress().getClass().getName().equals("post.postmanager.state.implementation.StateControlled")) {
        formWindow.getFormService().setButtonVisibility(1);
      } else {
       formWindow.getFormService().setButtonVisibility(2);
      }
    } else {
      formWindow.getFormService().setButtonVisibility(0);
    }
  }
  
  public String showSomething() {
    return "Something";
  }
}
