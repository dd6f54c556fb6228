/*
 * Builds a battlefield sprite at a given position, optionally converting the coordinates through
 * the view's density correction first. A sprite flagged for merging into the battlefield bitmap
 * starts hidden and uses the merge scaler, while any other sprite starts showing with the default
 * scaler. The scaler is stored in imageProperties before the bitmap lookup, which receives those
 * properties.
 */
package velvora.studios.occupation.animation.thing;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class DefaultInBattleFieldThing extends ThingBase {

	public DefaultInBattleFieldThing(final AnimatedImageType animatedImageType, final int inBattleFieldX, final int inBattleFieldY, final boolean shouldCorrectCoordsByScreenDensity, final boolean shouldDrawAlternativeImage, final boolean shouldMergeIntoBattlefieldBitmapOnInitialize, final GameView gameView) {
		super(animatedImageType, gameView);
		int xToSet = inBattleFieldX;
		int yToSet = inBattleFieldY;
		if (shouldCorrectCoordsByScreenDensity) {
			xToSet = gameView.correctToRealX(inBattleFieldX);
			yToSet = gameView.correctToRealY(inBattleFieldY);
		}
		setXY(xToSet, yToSet);
		setMergeIntoBackgroundBitmap(shouldMergeIntoBattlefieldBitmapOnInitialize);
		if (shouldMergeIntoBackgroundBitmap()) {
			setShowing(false);
			// Hidden because it is meant to be painted into the battlefield bitmap rather than
			// drawn frame by frame.
			imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getMergeIntoBattlefieldBitmapThingScaler());
		} else {
			setShowing(true);
			imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getDefaultBattlefieldThingScaler());
		}

		bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.getName(), shouldDrawAlternativeImage, imageProperties);
		if (shouldMergeIntoBackgroundBitmap()) {
			// Only merged sprites record a size, taken from the first frame times the screen
			// ratios and truncated; e.g. a 100 px frame with ratio 1.5 gives width 150.
			getImageProperties().setWidth((int) (bitmap[0].getWidth() * gameView.getScreenRatios().getScreenRatioX()));
			getImageProperties().setHeight((int) (bitmap[0].getHeight() * gameView.getScreenRatios().getScreenRatioY()));
		}
	}

	public DefaultInBattleFieldThing(final AnimatedImageType animatedImageType, final int inBattleFieldX, final int inBattleFieldY, final boolean shouldDrawAlternativeImage, final GameView gameView) {
		// Uses raw coordinates and no merging, so the sprite starts showing and uses the default
		// scaler.
		this(animatedImageType, inBattleFieldX, inBattleFieldY, false, shouldDrawAlternativeImage, false, gameView);
	}
}
