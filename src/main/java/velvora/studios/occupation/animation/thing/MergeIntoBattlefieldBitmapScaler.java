/*
 * Resizes animation frames for sprites that are merged into the battlefield bitmap. Each frame is
 * scaled by the screen ratio divided by the density on each axis, and the result replaces that
 * frame inside the array that was passed in.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.HasImageScalingSupport;

public class MergeIntoBattlefieldBitmapScaler implements HasImageScalingSupport {

	private final GameView gameView;

	public MergeIntoBattlefieldBitmapScaler(final GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public  void scale(final Bitmap[] bitmaps) {
		int i = 0;
		for (final Bitmap sourceBitmap : bitmaps) {
			// Writes into the caller's array, so the caller sees the resized frames; e.g. width
			// 200, ratioX 1.5, density 3 gives 200 × 0.5 = 100 px, with filtering on.
			bitmaps[i] = Bitmap.createScaledBitmap(sourceBitmap,
					(int)((float)sourceBitmap.getWidth() * (gameView.getScreenRatios().getScreenRatioX() / gameView.getScreenRatios().getDensity())),
					(int)((float)sourceBitmap.getHeight() * (gameView.getScreenRatios().getScreenRatioY() / gameView.getScreenRatios().getDensity())),

					true);
			i++;
		}
	}
}
