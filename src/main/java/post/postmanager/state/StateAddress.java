package post.postmanager.state;

import post.postmanager.model.address.IAddress;

/**
 * This is a structuring class, which describes the states for an Address.
 * The Statepattern is a behavioral patterns, which offers a solution for several states.
 */
public abstract class StateAddress {
    /**
     * This method fills the address.
     * @param address
     */
    public void doFill(IAddress address) {
    }

    /**
     * This method checks the address.
     * @param address
     */
    public void doCheck(IAddress address, String addressText, String path, String project, int positionLength) {
    }

    /**
     * This method saves the address.
     * @param address
     */
    public void doSave(IAddress address) {
    }

    /**
     * This method cancels the address.
     *
     * @param address
     */
    public void doCancel(IAddress address) {
    }

    /**
     * This method modificate the address.
     * @param address
     */
    public void doModificate(IAddress address) {
    }

    /**
     * Change the state from a given address.
     * @param address
     * @param stateAddress
     */
    public void changeState(IAddress address, StateAddress stateAddress) {
        // Every transition goes through the address itself, so subclasses replace the state only
        // by calling this. The base do-methods are empty, so an action not overridden in the
        // current state leaves it unchanged.
        address.changeState(stateAddress);
    }
}
