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
     * @param coordinationX
     * @param coordinationY
     * @param sizeX
     * @param sizeY
     * @param isLandscape
     */
    public Sheet(int index, int coordinationX, int coordinationY, int sizeX, int sizeY, boolean isLandscape) {
        super(index, coordinationX, coordinationY, sizeX, sizeY, isLandscape);
    }
}
