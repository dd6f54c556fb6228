/*
 * Plays a one-shot big explosion on the tank crew battlefield. It places the effect, plays the
 * panzer explosion sound once and fires two magic effects with a pause between them. It cannot be
 * clicked, is ignored when checking for scripts in progress and shows no health bar.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeTankCrewExplosionBig extends FoeUnmoveble {

	public FoeTankCrewExplosionBig(GameView view) {
		super(CreatureType.tankcrew_explosion_big, view);
		
		// It exists only until the tank crew checkpoint has been reached.
		setPlayerIsAlive(!view.wasDone(DoneType.ch2_tankcrew_checkpoint_reached));
		
		getImageProperties().setMovingObjectComperatorHeight(9999, view);
	}

	@Override
	public String getAct() {
		return "xy [800, 0], wait, " +
				"ambiance [start][panzer_explode][once], " +
			"magic [magic_explosion_big1][magic_explosion_big1], " +
			"pause [1], " +
			"magic [magic_explosion_big2][magic_explosion_big1]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
	
	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		return false;
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		//geen healthbar
		return CreatureInfoDrawType.none;
	}
	
}
