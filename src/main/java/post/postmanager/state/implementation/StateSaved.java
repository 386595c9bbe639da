package post.postmanager.state.implementation;

import post.postmanager.model.address.IAddress;
import post.postmanager.state.StateAddress;

public class StateSaved extends StateAddress {
    /* Using Variables see IAdress */
    /* Changing with super-Method Changestate */

    /**
     * if the address is saved and you check in changes, this is a modificated address.
     *
     * @param addressToEmpty
     */
    @Override
    public void doModificate(IAddress addressToEmpty) {
        // Only a modification leaves the saved state; every other action does nothing.
        changeState(addressToEmpty, new StateModificated());
    }
}
