package post.postmanager.state.implementation;

import post.postmanager.model.address.IAddress;
import post.postmanager.state.StateAddress;

public class StateCanceled extends StateAddress {
    /* Using Variables see IAdress */
    /* Changing with super-Method Changestate */

    /**
     * Changes the state to filled after canceled.
     * @param address
     */
    @Override
    public void doFill(IAddress address) {
        // From canceled, only filling leads anywhere; every other action leaves the state as it
        // is.
        changeState(address, new StateFilled());
    }
}
