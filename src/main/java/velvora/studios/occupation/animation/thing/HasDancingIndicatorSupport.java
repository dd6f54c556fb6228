/*
 * Contract for an indicator that is drawn at coordinates passed on each call, not at a stored
 * position.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

public interface HasDancingIndicatorSupport {
	void draw(final int x, final int y, final Canvas canvas);
}
