package post.postmanager.model.address.implementation;

/**
 * Describes Gender for this Project.
 * One of them will exact one the point to one object.
 */
public enum Gender {

    /**
     * COMPANY and EMPTY let one field cover company addresses and unset values alongside persons.
     */
    MALE, FEMALE, COMPANY, EMPTY

}
