/*
 * Base for halftrack crew members whose presence depends on act and progress. shouldBeAlive is
 * true only in the front, sherman and mg acts, each until its own progress flag is done. The
 * constructor copies that result into the alive state once. Clickability re-checks it on every
 * call, so a flag set later stops clicks without changing the alive state.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontHalftrackCrew extends FoeInteractable {


	public FoeFrontHalftrackCrew(CreatureType creatureType,GameView gameView) {
		super(creatureType, gameView);
		setPlayerIsAlive(shouldBeAlive());
	}

	protected boolean shouldBeAlive(){
		// Example: in battlefield30_sherman the crew counts as alive until
		// ch2_crew_run_from_sherman is done. In any act not listed here the result is false.
		return  (gameView.isAct(BattlefieldPropertiesType.battlefield24_front) && !gameView.wasDone(DoneType.ch2_front_checkpoint_reached)) ||
				(gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman) && !gameView.wasDone(DoneType.ch2_crew_run_from_sherman)) ||
				(gameView.isAct(BattlefieldPropertiesType.battlefield29_mg) && !gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached));
	}

	@Override
	public boolean isPlayerClickable() {
		return super.isPlayerClickable() && shouldBeAlive();
	}

	@Override
	protected boolean shouldDrawShadow() {
		// The shadow appears only after ch2_tankcrew_checkpoint_reached, whatever the current act.
		return gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached);
	}

	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		return false;
	}

}
