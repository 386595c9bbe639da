package post.postmanager.paper.implementation;

import post.postmanager.paper.PaperView;

/**
 * This class represents the Paper-Type StickyLabel.
 */
public class StickyLabel extends PaperView {
    /**
     * Default Constructor for this Class StickyLabel.
     *
     * @param index
     * @param coordinationX
     * @param coordinationY
     * @param sizeX
     * @param sizeY
     * @param isLandscape
     */
    public StickyLabel(int index, int coordinationX, int coordinationY, int sizeX, int sizeY, boolean isLandscape) {
        super(index, coordinationX, coordinationY, sizeX, sizeY, isLandscape);
    }
}
