/*
 * Declares nothing but an empty public no-argument constructor.
 */
package post.postmanager.builder.implementation;

public class Builder {

    public Builder() {
    }
    
}
