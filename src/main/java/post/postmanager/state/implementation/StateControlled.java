package post.postmanager.state.implementation;

import post.postmanager.model.address.IAddress;
import post.postmanager.state.StateAddress;

public class StateControlled extends StateAddress {
    /* Using Variables see IAdress */
    /* Changing with super-Method Changestate */

    /**
     * Keeps the state controlled when the address is saved.
     * @param addressToEmpty
     */
    @Override
    public void doSave(IAddress addressToEmpty) {
        // Saving sets a new controlled state instead of a saved one; all other actions do nothing
        // here.
        changeState(addressToEmpty, new StateControlled());
    }
}
