/*
 * Custom frame scaler; AnimatedImageMap caches whatever it leaves in the array.
 */
package velvora.studios.occupation.animation;

import android.graphics.Bitmap;

public interface HasImageScalingSupport {

    void scale(Bitmap[] bitmaps);

}
