/*
 * Moves an address out of the filled state only through doCheck, which rates the address text with
 * AddressUtil.controllAddress and sets the next state through the inherited changeState; every
 * other action keeps the empty defaults of StateAddress.
 */
package post.postmanager.state.implementation;

import post.postmanager.model.address.IAddress;
import post.postmanager.state.StateAddress;
import post.postmanager.util.general.AddressUtil;

public class StateFilled extends StateAddress {
    /* Using Variables see IAdress */
    /* Changing with super-Method Changestate */

    /**
     * Checks the address and changes state to: Filled or Controlled.
     * @param addressToCheck
     */
    @Override
    public void doCheck(IAddress addressToCheck, String addressText, String path, String project, int positionLength) {
        int controlled = AddressUtil.controllAddress(addressText, path, project, positionLength);
        // A result of 1 or 2 leads to StateControlled, while 0 or any other value, negative ones
        // included, sets a new StateFilled, so the address stays filled.
        switch (controlled) {
            case 0:
                changeState(addressToCheck, new StateFilled());
                break;
            case 1:
                changeState(addressToCheck, new StateControlled());
                break;
            case 2:
                changeState(addressToCheck, new StateControlled());
                break;
            default:
                changeState(addressToCheck, new StateFilled());
                break;
        }
    }
}
