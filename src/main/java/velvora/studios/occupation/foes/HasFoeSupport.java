/*
 * Minimal contract for something updated each frame and drawn as a typed bitmap.
 */
package velvora.studios.occupation.foes;

import android.graphics.Bitmap;

public interface HasFoeSupport {
    void update();

    Bitmap getBitmap();

    int getX();

    int getY();

    CreatureType getCreatureType();
}
