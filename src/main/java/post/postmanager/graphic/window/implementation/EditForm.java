package post.postmanager.graphic.window.implementation;

import post.postmanager.graphic.canvas.implementation.AddressCanvas;
import post.postmanager.graphic.window.AEditForm;
import post.postmanager.graphic.window.AMainWindow;
import post.postmanager.model.Project;
import post.postmanager.model.address.IAddress;

/**
 * EditForm is a class that extends the functionality of AEditForm. EditForm is
 * shown as a new window when editing an entity. It calls the FormWindow class
 * to get a filled in form for editing.
 */
public class EditForm extends AEditForm {

    /**
     * Constructor used to create an EditForm window.
     */
    public EditForm(AddressCanvas addressCanvas, int index, Project project, boolean isAddress, IAddress address, AMainWindow mainWindow) {
        // The window title is a fixed English string; button labels inside the form go through
        // LanguageUtil instead.
        this.setTitle("Edit form");
        FormWindow formWindow = new FormWindow(addressCanvas, index, project, this, address, mainWindow);
        // The class name is compared as a string, so a subclass of Receiver takes the false
        // branch. The isAddress parameter is ignored; the form is always built in mode 2, the edit
        // mode.
        if (address.getClass().getName().equals("post.postmanager.model.address.implementation.Receiver"))
            this.add(formWindow.doForm(2, true));
        else
            this.add(formWindow.doForm(2, false));
        // Resizing is disabled because the form panel uses fixed maximum and preferred sizes.
        this.setResizable(false);
    }
}
