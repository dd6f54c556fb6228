/*
 * Contract for positioned objects: set and read X and Y, read image size and creature type, toggle
 * showing.
 */
package velvora.studios.occupation.creature;

import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.foes.CreatureType;

public interface HasMovingObjectSupport {
    void setXY(int x, int y);
    CreatureType getCreatureType();
    int getX();
    int getY();
    ImageProperties getImageProperties();
    void setShowing(boolean showing);
}
