package post.postmanager.model;

import post.postmanager.model.address.IAddress;

/**
 * This class offers a model for one position on a paper, which can hold one address.
 */
public class Position {

    /**
     * Position and size of this slot on its paper; the class keeps no rule between these values,
     * so any int is stored as given.
     */
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * The index of the position in its paper.
     */
    private int positionIndex;
    /**
     * A free position holds no address yet.
     */
    private boolean isFree;
    /**
     * A disabled position is skipped when the addresses are placed.
     */
    private boolean isEnable;
    /**
     * The address placed here; nothing in this class ties it to isFree, so callers have to keep
     * the two in step.
     */
    private IAddress address;

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPositionIndex() {
        return this.positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    /**
     * The accessors keep the "is" prefix of the fields, so isIsFree and isIsEnable are the names
     * callers use.
     */
    public boolean isIsFree() {
        return this.isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public boolean isIsEnable() {
        return this.isEnable;
    }

    /**
     * A disabled position can still be free; a clicked first label is expected to be both.
     */
    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public IAddress getAddress() {
        return this.address;
    }

    public void setAddress(IAddress address) {
        this.address = address;
    }
}
