/*
 * Draws one act marker on the scene view at its scene point, with an image picked by the point's
 * battle act. The battlefield properties decide whether the marker is drawn, how bright it is, and
 * whether it counts as clickable, which requires the access step reported done by gameView. For a
 * clickable, shown marker that is locked, a dancing indicator is drawn next to it. It is created
 * on first use and reused after that.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.scene.ScenePoint;

public class SceneActThingBase extends ThingBase {

	private final BattlefieldPropertiesType battlefieldPropertiesType;
	private final ScenePoint scenePoint;
	private DancingGameLockedIndicatorThing dancingGameLockedIndicatorThing;

	public SceneActThingBase(final ScenePoint scenePoint, final BattlefieldPropertiesType battlefieldPropertiesType, final GameView gameView) {
		// The image type name is "sceneact" followed by the act, e.g. act 3 gives sceneact3;
		// valueOf throws IllegalArgumentException if no such constant exists. The scale is 1.0.
		super(AnimatedImageType.valueOf("sceneact" + scenePoint.getBattleAct()), 1.0, gameView);
		this.battlefieldPropertiesType = battlefieldPropertiesType;
		this.scenePoint = scenePoint;
		this.dancingGameLockedIndicatorThing = null;
		setXY(scenePoint.getX(), scenePoint.getY());
		setShowing(true);
	}

	public ScenePoint getScenePoint() {
		return scenePoint;
	}

	public boolean isClickeble() {
		// Clickable in development mode, or when the battlefield is shown in the scene view and
		// its access step was done.
		return isDevelopmentMode() || (battlefieldPropertiesType.shouldShowInSceneView() && gameView.wasDone(battlefieldPropertiesType.getAccessDoneType()));
	}

	public boolean isDimmeble() {
		return battlefieldPropertiesType.shouldShowInSceneView() && gameView.wasDone(battlefieldPropertiesType.getAccessDoneType());
	}

	@Override
	public void draw(final Canvas canvas) {
		// Alpha is set before the visibility check, so it applies whenever the image is drawn:
		// full 255 when accessible, otherwise faint 20, or 100 in development mode.
		if (isDimmeble()) {
			paint.setAlpha(255);
		} else {
			paint.setAlpha(isDevelopmentMode() ? 100 : 20);
		}
		if (battlefieldPropertiesType.shouldShowInSceneView() || isDevelopmentMode()) {
			super.draw(canvas);
		}
		if (isClickeble()) {
			if (battlefieldPropertiesType.shouldShowInSceneView()) {
				if (isClickeble() && isLocked()) {
					// Created lazily and then kept, so repeated frames reuse one indicator and its
					// animation state.
					if (dancingGameLockedIndicatorThing == null) {
						dancingGameLockedIndicatorThing = new DancingGameLockedIndicatorThing(gameView);
					}
					dancingGameLockedIndicatorThing.draw(
							getX() + gameView.getScreenPositions().PADDING_L2,
							getY() + gameView.getScreenPositions().PADDING_XL2,
							canvas);
				}
			} else if (isDevelopmentMode()) {
				// In development mode a hidden battlefield shows its enum name at a fixed offset
				// instead of the indicator.
				canvas.drawText(
						battlefieldPropertiesType.name(),
						getX() + 70,
						getY() + 30,
						DeveloperUtils.getWhitePaint());
			}
		}

	}

	private boolean isDevelopmentMode() {
		return false;
	}

	public boolean isLocked() {
		return false;
	}
}
