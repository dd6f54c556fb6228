/*
 * Scripted figure that exists only until the escape checkpoint flag is recorded. Its image
 * properties get a comparator height of -500.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEscapeFredDummy extends FoeDummyBase {

	public FoeEscapeFredDummy(final GameView gameView) {
		super(CreatureType.escape_fred_dummy, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-500, gameView);
		setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_escape_checkpoint_reached));
	}

	@Override
	public String getAct() {
		// The act waits, enters from off-screen at x -200, walks to x 90 and hands the turn to the
		// hero. It then waits again, walks back to x -200 and returns the turn.
		return "wait, xy [-200, 217], dest x [90], proceed [hero], wait, dest x [-200], proceed [hero], idle";
	}
}
