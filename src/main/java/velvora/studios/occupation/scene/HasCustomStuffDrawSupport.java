/*
 * Declares a single draw(Canvas) method for types that paint themselves onto a canvas.
 */
package velvora.studios.occupation.scene;

import android.graphics.Canvas;

public interface HasCustomStuffDrawSupport {
	public void draw(Canvas canvas);
}
