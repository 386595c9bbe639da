package post.postmanager.paper;

import java.util.Collection;

import post.postmanager.model.Position;

/**
 * This class declares Papertypes, it will be orientized in this project like the following:
 * Use half (by format A4) plain Paper,
 * use half with cardboard as the background,
 * use a foilsticker to push on the plain Paper,
 * use a letter with/without window.
 */
public class PaperView {

    /**
     * each paper has an index.
     */
    private int index;
    /**
     * includes coordination as x.
     */
    private int coordinationX;
    /**
     * includes coordination as y.
     */
    private int coordinationY;
    /**
     * includes the sizeX from the paper. It is the value in pixels by dragging.
     */
    private int sizeX;
    /**
     * includes the sizeY from the paper. It is the value in pixels by dragging.
     */
    private int sizeY;
    /**
     * includes the length from the top border to top of paperView.
     * Dummy-Values are placed.
     */
    private int upLength = 10;
    /**
     * includes the length from the rightside border to rightside position.
     * Dummy-Values are placed.
     */
    private int rightLength = 10;
    /**
     * This boolean declares if a QRCode should be shown on the paper.
     */
    private boolean qrCode;
    /**
     * This boolean symbolized qrCodeForSender
     */
    private boolean qrCodeForSender = true;
    /**
     * This String includes the position from the qrCode.
     */
    private String codePlace;

    /**
     * This List includes Position-Objects.
     */
    private Collection<Position> positionList = null;

    /**
     * boolean which describes if this paper is printed
     * landscape (= true) or portrait (= false)
     */
    public boolean isLandscape;

    /**
     * Default constructor for this Class PaperView.
     *
     * @param index
     * @param coordinationX
     * @param coordinationY
     * @param sizeX
     * @param sizeY
     * @param isLandscape
     */
    public PaperView(int index, int coordinationX, int coordinationY, int sizeX, int sizeY, boolean isLandscape) {
        // The index is kept as given and nothing checks that it is unique.
        this.index = index;
        this.coordinationX = coordinationX;
        // Coordinates and sizes are stored unchecked, so negative or zero values are accepted.
        this.coordinationY = coordinationY;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        // upLength and rightLength keep their default 10, qrCode stays false, qrCodeForSender
        // stays true, and codePlace and positionList stay null.
        this.isLandscape = isLandscape;
    }

    /**
     * Offers the accessmethod for index.
     *
     * @return int
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Offers the setmethod for index.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Offers the accessmethod for coordinateX.
     *
     * @return int
     */
    public int getCoordinationX() {
        return this.coordinationX;
    }

    /**
     * Offers the setmethod for coordinationX.
     */
    public void setCoordinationX(int coordinationX) {
        this.coordinationX = coordinationX;
    }

    /**
     * Offers the accessmethod for coordinationY.
     *
     * @return int
     */
    public int getCoordinationY() {
        return this.coordinationY;
    }

    /**
     * Offers the setmethod for coordinationY.
     */
    public void setCoordinationY(int coordinationY) {
        this.coordinationY = coordinationY;
    }

    /**
     * Offers the accessmethod for sizeX.
     *
     * @return int
     */
    public int getSizeX() {
        return this.sizeX;
    }

    /**
     * Offers the setmethod for sizeX.
     */
    public void setSizeX(int sizeX) {
        this.sizeX = sizeX;
    }

    /**
     * offers the accessmethod for sizeY.
     *
     * @return int
     */
    public int getSizeY() {
        return this.sizeY;
    }

    /**
     * offers the setmethod for sizeY.
     */
    public void setSizeY(int sizeY) {
        this.sizeY = sizeY;
    }

    /**
     * Offers the accessmethod for upLength.
     *
     * @return
     */
    public int getUpLength() {
        // Defaults to 10 until set.
        return this.upLength;
    }

    /**
     * Offers the setmethod for upLength.
     */
    public void setUpLength(int upLength) {
        this.upLength = upLength;
    }

    /**
     * Offers the accessmethod for rightLength.
     *
     * @return
     */
    public int getRightLength() {
        // Defaults to 10 until set.
        return this.rightLength;
    }

    /**
     * offers the setmethod for rightLength.
     */
    public void setRightLength(int rightLength) {
        this.rightLength = rightLength;
    }

    /**
     * Offers the accessmethod for positionList
     *
     * @return Collection with position
     */
    public Collection<Position> getPositionList() {
        // Null until setPositionList is called, so callers must check before iterating.
        return positionList;
    }

    /**
     * this method offers the access to set the List.
     *
     * @param newPositionList
     */
    public void setPositionList(Collection<Position> newPositionList) {
        // Stores the caller's collection itself, so later changes to it show here.
        this.positionList = newPositionList;
    }

    /**
     * This method offers the access for isQrCode.
     *
     * @return boolean
     */
    public boolean isQRCode() {
        return qrCode;
    }

    /**
     * This method sets a new state from QrCode.
     */
    public void setIsQrCode(boolean isQrCode) {
        this.qrCode = isQrCode;
    }

    /**
     * This method offers the get-method for the QRCodePlace
     * @return String
     */
    public String getQRCodePlace() {
        // Null until setQrCodePlace is called.
        return codePlace;
    }

    /**
     * This method offers the setter for the qrCodePlace.
     * @param codePlace
     */
    public void setQrCodePlace(String codePlace) {
        this.codePlace = codePlace;
    }

    /**
     * This method offer the access for the isLandscape attribute.
     *
     * @return boolean
     */
    public boolean isIsLandscape() {
        // The field is also public, so it can be changed without this setter.
        return isLandscape;
    }

    /**
     * This method offers the setter for the isLandscape attribute.
     */
    public void setIsLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    /**
     * offers the access to the qrCodeForSender.
     * If the sender is true the qrCode for the sender is selected, else the qrCode for receiver is selected.
     *
     * @return boolean
     */
    public boolean getQRCodeForSender() {
        // Defaults to true, which selects the sender's code.
        return this.qrCodeForSender;
    }

    /**
     * this method offers the setter to set the boolean for the selected qrCode-List.
     */
    public void setQRCodeForSender(boolean qrCodeForSender) {
        this.qrCodeForSender = qrCodeForSender;
    }
}
