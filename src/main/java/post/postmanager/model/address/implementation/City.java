package post.postmanager.model.address.implementation;

/**
 * The city of an address.
 */
public class City {

    /**
     * Only the name is kept.
     */
    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
