/*
 * Builds a Position by calling each setter once with the given coordinates, size, index and free
 * and enabled flags, without checking any value.
 */
package post.postmanager.factory;

import post.postmanager.model.Position;

public class PositionFactory {
    public static Position createPosition (int x,int y,boolean isFree,boolean isEnable,int width,int height,int positionIndex){
        Position position = new Position();
        position.setX(x);
        position.setY(y);
        position.setIsFree(isFree);
        position.setIsEnable(isEnable);
        position.setWidth(width);
        position.setHeight(height);
        position.setPositionIndex(positionIndex);
        return position;
    }
}
