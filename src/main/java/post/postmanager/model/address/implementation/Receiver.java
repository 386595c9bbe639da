package post.postmanager.model.address.implementation;

import post.postmanager.model.address.IAddress;

/**
 * This address represents a person, so it adds the gender and the last name to IAddress.
 */
public class Receiver extends IAddress {

    /**
     * Only a person has these fields; the last name is required only when the person flag is set.
     */
    private Gender gender;
    private String lastName;

    public Gender getGender() {
        return this.gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
