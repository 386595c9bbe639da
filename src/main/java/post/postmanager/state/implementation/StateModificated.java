package post.postmanager.state.implementation;

import post.postmanager.model.address.IAddress;
import post.postmanager.state.StateAddress;
import post.postmanager.util.general.AddressUtil;

public class StateModificated extends StateAddress {
    /* Using Variables see IAdress */
    /* Changing with super-Method Changestate */

    /**
     * Checks the address and changes state to: Modificated or Controlled.
     *
     * @param address The address.
     * @param addressText The address text to check.
     * @param path The path used for the check.
     * @param project The project used for the check.
     * @param positionLength The position length used for the check.
     */
    @Override
    public void doCheck(IAddress address, String addressText, String path, String project, int positionLength) {
        // Results 1 and 2 both count as controlled; 0 and any other value keep the address
        // modified.
        int controlled = AddressUtil.controllAddress(addressText, path, project, positionLength);
        switch (controlled) {
            case 0:
                // The state is replaced by a new instance even when it stays modified.
                changeState(address, new StateModificated());
                break;
            case 1:
                changeState(address, new StateControlled());
                break;
            case 2:
                changeState(address, new StateControlled());
                break;
            default:
                changeState(address, new StateModificated());
                break;
        }
    }

}
