/*
 * Lets an object report its full rectangle for camera-based drawing.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Rect;

public interface HasDrawingInCameraSupport {
    Rect getRealRect();
}
