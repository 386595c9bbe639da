package post.postmanager.paper.implementation;

import post.postmanager.paper.PaperView;

/**
 * This class represents a half of a plain Paper.
 */
public class Sheet extends PaperView {
    
    /**
     * Default Constructor for this Class Sheet.
     *
     * @param index
     * @param sizeX
     * @param sizeY
     * @param cooradinationX
     * @param coordinationY
     * @param isLandscape
     */
    public Sheet(int index, int sizeX, int sizeY, int cooradinationX, int coordinationY, boolean isLandscape) {
        // The arguments are passed to PaperView in a different order: sizeX goes to coordinationX,
        // sizeY to coordinationY, and the last two ints to the sizes.
        super(index, sizeX, sizeY, cooradinationX, coordinationY, isLandscape);
    }
}
