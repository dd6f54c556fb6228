/*
 * A short-lived marker that appears centred on a screen point, stays fully opaque for five draws,
 * then fades by 30 alpha per draw and hides itself. showAt resets the counters, so calling it
 * again restarts the whole sequence.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class WrongIndicatorThing extends ThingBase {

	private int showCounter;
	private int alpha;
	private boolean isFadingOut;

	public WrongIndicatorThing(final GameView gameView) {
		super(AnimatedImageType.wrong_indicator, 0.5, gameView);
		setShowing(false);
		showCounter = 0;
		alpha = 0;
		isFadingOut = false;
	}

	public void showAt(final int realXOnScreen, final int realYOnScreen) {
		// Takes off the half-size so the image is centred on the point.
		setXY(realXOnScreen - getImageProperties().getHalfWidth(), realYOnScreen - getImageProperties().getHalfHeight());
		super.setShowing(true);
		alpha = 255;
		getPaint().setAlpha(alpha);
		// 255 fades over nine draws after the hold: eight steps reach 15, and the ninth goes below
		// zero, is clamped, and hides the sprite.
		showCounter = 5;
		isFadingOut = false;
	}

	@Override
	public void draw(Canvas canvas) {
		if (isShowing()) {

			if (showCounter > 0) {
				showCounter--;
				if (showCounter == 0) {
					isFadingOut = true;
				}
			} else if (isFadingOut) {
				alpha -= 30;

				if (alpha <= 0) {
					alpha = 0;
					getPaint().setAlpha(alpha);
					setShowing(false);
					isFadingOut = false;
				} else {
					getPaint().setAlpha(alpha);
				}
			}

			// In the draw that hides the sprite, ThingBase sees it hidden and draws nothing.
			super.draw(canvas);

		}
	}
}
