/*
 * Shows the halftrack's wheels, starting off-screen at -1000,-1000. The image is picked only at
 * construction: thing_idle if ch2_front_checkpoint_reached is done, otherwise the wheels image.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontHalftrackWheels extends ThingBase {

	public FoeFrontHalftrackWheels(GameView gameView) {
		super(isSoldierLeftHalftrack(gameView) ? AnimatedImageType.thing_idle : AnimatedImageType.front_halftrack_wheels, -1000, -1000,  true, false, 1f, gameView);		
	}
	
	private static boolean isSoldierLeftHalftrack(GameView gameView) {		
		return gameView.wasDone(DoneType.ch2_front_checkpoint_reached);
	}

}
