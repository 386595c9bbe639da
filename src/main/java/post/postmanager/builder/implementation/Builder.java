package post.postmanager.builder.implementation;

public class Builder {

    public Builder() {
         // The constructor has no effect beyond creating a local variable that is never used.
         String variable = "Builder";
    }
    
}
