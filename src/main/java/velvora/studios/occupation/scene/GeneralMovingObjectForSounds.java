/*
 * A MovingObject subclass whose draw does nothing, so it keeps the base class behaviour but never
 * paints anything on the canvas.
 */
package velvora.studios.occupation.scene;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.MovingObject;

public class GeneralMovingObjectForSounds extends MovingObject {

	public GeneralMovingObjectForSounds(GameView gameView) {
		super(gameView);
	}

	@Override
	public void draw(Canvas canvas) { }
}
