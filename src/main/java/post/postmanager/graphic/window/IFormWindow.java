/*
 * Declares what a form window must provide: doForm and doButton build Swing panels, doAction
 * attaches behaviour to the built components, and the rest are getter and setter pairs. Through
 * these pairs, objects such as FormControl and FormService reach the window's text fields, combo
 * boxes, radio buttons, buttons, panels, project, address, paper and integer layout values. The
 * static methods have fixed bodies in the interface itself and are not implemented per class.
 */
package post.postmanager.graphic.window;

import java.util.Timer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.component.implementation.JTextFieldWithHelpList;
import post.postmanager.graphic.window.implementation.EditForm;
import post.postmanager.graphic.window.implementation.FormWindow;
import post.postmanager.graphic.window.implementation.MainWindow;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;
import post.postmanager.paper.PaperView;
import post.postmanager.util.service.FormControl;
import post.postmanager.util.service.FormService;

/**
 * IFormWindow is an interface
 */

public interface IFormWindow {

     /**
      * Returns the panel holding the input components; how i and flag shape it is left to each
      * implementing class.
      */
     public JPanel doForm(int i, boolean flag);

     public JPanel doButton(AddressCanvas addressCanvas);

     /**
      * Attaches behaviour to components, so those components must already exist; the abstract
      * windows in this package likewise call their own doAction only after adding the built panel.
      */
     public void doAction();

     public JComboBox getComboBox();

     public void setComboBox(JComboBox c);

     public JTextFieldWithHelpList getNameText();

     public void setNameText(JTextFieldWithHelpList c);

     public JTextFieldWithHelpList getLastNameText();

     public void setLastNameText(JTextFieldWithHelpList c);

     public JTextFieldWithHelpList getAddressText();

     public void setAddressText(JTextFieldWithHelpList c);

     public JTextFieldWithHelpList getCityText();

     public void setCityText(JTextFieldWithHelpList c);

     public JTextFieldWithHelpList getNumberText();

     public void setNumberText(JTextFieldWithHelpList c);

     public JButton getButton();

     public void setButton(JButton c);

     public JButton getCheckButton();

     public void setCheckButton(JButton c);

     public JButton getDuplicateButton();

     public void setDuplicateButton(JButton c);

     public JButton getRemoveButton();

     public void setRemoveButton(JButton c);

     public JPanel getPanel();

     public void setPanel(JPanel c);

     public FormControl getFormControl();

     public void setFormControl(FormControl c);

     public AMainWindow getMainWindow();

     /**
      * The setter accepts only the concrete MainWindow while the getter returns the wider
      * AMainWindow, so another AMainWindow subclass can be read back but not stored through this
      * method.
      */
     public void setMainWindow(MainWindow c);

     /**
      * Static interface methods are not inherited or overridden by implementing classes, so this
      * one always returns null whatever an implementation holds, and the matching setter below
      * stores nothing.
      */
     public static FormWindow getFormWindow(){
          return null;
     }

     public static void setFormWindow(FormWindow c){

     }

     /**
      * Likewise fixed: this always returns 0 and setAddressCount discards its argument, so a count
      * set through the interface is never read back through it.
      */
     public static int getAddressCount(){
          return 0;
     }

     public static void setAddressCount(int c){

     }

     public JComboBox getComboBox2();

     public void setComboBox2(JComboBox c);

     public JRadioButton getMaleButton();

     public void setMaleButton(JRadioButton c);

     public JRadioButton getFemaleButton();

     public void setFemaleButton(JRadioButton c);

     public JRadioButton getCompanyButton();

     public void setCompanyButton(JRadioButton c);

     public JRadioButton getEmptyButton();

     public void setEmptyButton(JRadioButton c);

     public JTextFieldWithHelpList getNameText4();

     public void setNameText4(JTextFieldWithHelpList c);

     public JPanel getAddressPanel();

     public void setAddressPanel(JPanel c);

     public PaperView getPaper();

     public void setPaper(PaperView c);

     public IAddress getAddress();

     public void setAddress(IAddress c);

     public FormWindow getForm();

     public void setForm(FormWindow c);

     public AddressCanvas getAddressCanvas();

     public void setAddressCanvas(AddressCanvas c);

     public int getIndexForm();

     public void setIndexForm(int i);

     public boolean isIsEdited();

     public void setIsEdited(boolean b);

     public EditForm getEditForm() ;

     public void setEditForm(EditForm formPanel);

     public JPanel getOuterPanel();

     public void setOuterPanel(JPanel outerPanel);

     public int getMode() ;

     public void setMode(int mode);

     public String getGender();

     public void setGender(String gender);

     public Project getProject();

     public void setProject(Project project);

     public boolean isIsAddress();

     public void setIsAddress(boolean isAddress);

     /**
      * The timer is a java.util.Timer, whose tasks run on its own background thread rather than on
      * the Swing event dispatch thread.
      */
     public Timer getTimer() ;

     public void setTimer(Timer timer);

     public int getStartWidth();

     public void setStartWidth(int startWidth);

     public int getStartHeight();

     public void setStartHeight(int startHeight);

     /**
      * START_X through FIELD_HEIGTH are integer layout values held by the implementation; the
      * interface fixes only their int type, with no range or unit.
      */
     public int getSTART_X();

     public void setSTART_X(int sTART_X);

     public int getSTART_Y();

     public void setSTART_Y(int sTART_Y) ;

     public int getOffsetLeft();

     public void setOffsetLeft(int offsetLeft);

     public int getOffsetUp();

     public void setOffsetUp(int offsetUp);

     public int getFIELD_WIDTH();

     public void setFIELD_WIDTH(int fIELD_WIDTH);

     public int getFIELD_HEIGTH();

     public void setFIELD_HEIGTH(int fIELD_HEIGTH);

     public int getPositionIndex();

     public void setPositionIndex(int positionIndex);

     public FormService getFormService();

     public void setFormService(FormService formService);

     public JPanel getButtonPanel();

     public void setButtonPanel(JPanel buttonPanel);
}
