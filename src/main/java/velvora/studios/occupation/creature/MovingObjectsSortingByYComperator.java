/*
 * Orders moving objects by ascending Y plus each image's comparator height, so lower sums sort
 * first.
 */
package velvora.studios.occupation.creature;

import java.util.Comparator;

public class MovingObjectsSortingByYComperator implements Comparator<MovingObject> {
    @Override
    public int compare(MovingObject obj1, MovingObject obj2) {
        // Integer.compare avoids subtraction overflow.
        return Integer.compare(obj1.getY()+obj1.getImageProperties().getMovingObjectComperatorHeight(), obj2.getY()+obj2.getImageProperties().getMovingObjectComperatorHeight());
    }
}
