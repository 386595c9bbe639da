package post.postmanager.paper.implementation;

import post.postmanager.paper.PaperView;

/**
 * An envelope paper that also stores evelopeX and evelopeY, both kept separately from the base
 * coordinates.
 */
public class Evelope extends PaperView {
    /**
     * refers coordinationX in the evelope.
     */
    private int evelopeX = 0;
    /**
     * refers coordinationY in the evelope.
     */
    private int evelopeY = 0;

    /**
     * Constructor for the Class Evelope.
     * @param index
     * @param orientatedX
     * @param orientatedY
     * @param orientatedWidth
     * @param orientatedHeight
     * @param evelopeX
     * @param evelopeY
     * @param isLandscape
     */
    public Evelope(int index, int orientatedX, int orientatedY, int orientatedWidth, int orientatedHeight, int evelopeX, int evelopeY, boolean isLandscape) {
        // Unlike the other paper types, these arguments map one to one onto PaperView's
        // coordinates and sizes.
        super(index, orientatedX, orientatedY, orientatedWidth, orientatedHeight, isLandscape);
        this.setEvelopeX(evelopeX);
        this.setEvelopeY(evelopeY);
    }

    public int getEvelopeX() {
        return evelopeX;
    }

    public void setEvelopeX(int evelopeX) {
        this.evelopeX = evelopeX;
    }

    public int getEvelopeY() {
        return evelopeY;
    }

    public void setEvelopeY(int evelopeY) {
        this.evelopeY = evelopeY;
    }
}
