package post.postmanager.model.address;

import post.postmanager.model.address.implementation.City;
import post.postmanager.state.StateAddress;
import post.postmanager.state.implementation.StateFilled;

/**
 * This class offers a model for an address; its actions hand on to the current state.
 */
public class IAddress {

    private String name;
    private String address;
    /**
     * The city is held as its own object, not as text.
     */
    private City city;
    /**
     * The postcode.
     */
    private String number;
    /**
     * A new address is filled, so the first action on it is the check.
     */
    private StateAddress stateAddress = new StateFilled();

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public City getCity() {
        return this.city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public StateAddress getStateAddress() {
        return this.stateAddress;
    }

    /**
     * Makes the same assignment as changeState; the states switch through changeState.
     */
    public void setStateAddress(StateAddress stateAddress) {
        this.stateAddress = stateAddress;
    }

    /**
     * Replaces the state; StateAddress.changeState calls it.
     */
    public void changeState(StateAddress stateAddress) {
        this.stateAddress = stateAddress;
    }

    /**
     * Each action goes to the current state, which may replace itself through changeState, so the
     * same call can act differently after a check or a save.
     */
    public void doCheck(String addressText, String path, String project, int positionLength) {
        this.stateAddress.doCheck(this, addressText, path, project, positionLength);
    }

    public void doSave() {
        this.stateAddress.doSave(this);
    }

    public void doModificate() {
        this.stateAddress.doModificate(this);
    }
}
