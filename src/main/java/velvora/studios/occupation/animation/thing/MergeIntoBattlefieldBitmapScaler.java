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
	public  void scale(final Bitmap[] bitmap) {
		int b = 0;
		for (final Bitmap scaledBitmap : bitmap) {
			bitmap[b] = Bitmap.createScaledBitmap(scaledBitmap,
					(int)((float)scaledBitmap.getWidth() * (gameView.getScreenRatios().getScreenRatioX() / gameView.getScreenRatios().getDensity())),
					(int)((float)scaledBitmap.getHeight() * (gameView.getScreenRatios().getScreenRatioY() / gameView.getScreenRatios().getDensity())),

					true);
			b++;
		}
	}
}
