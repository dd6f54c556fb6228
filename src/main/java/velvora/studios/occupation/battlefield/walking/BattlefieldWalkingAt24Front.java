/*
 * Watches the hero against the halftrack on the front battlefield. Before virtual x 1614, if the
 * halftrack's x exceeds the hero's x by more than a width-corrected margin, a sniper death script
 * starts. Otherwise, past 2892 the checkpoint flag is recorded once. Neither branch clears the
 * walk, and the method always returns false.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt24Front implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;
	/**
	 * 800 scaled by SpeedControl.correctByIntWidth for this game view, then compared against plain
	 * getX values rather than virtual x.
	 */
	private final int MARGE_HALFTRACK_AND_HERO;
	private CreatureCore halftrack;

	// ----- constructors -----
	public BattlefieldWalkingAt24Front(GameView gameView) {
		this.gameView = gameView;
		this.MARGE_HALFTRACK_AND_HERO = SpeedControl.correctByIntWidth(800, gameView);
		// lazy
		this.halftrack = null;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// On the first call halftrack is still null, so this test is skipped. Example with a
		// margin of 800: hero x 100 plus 800 gives 900, which is below a halftrack x of 1000, so
		// the death script starts.
		if (this.halftrack != null &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1614 &&
				gameView.getBattlefieldView().getHeroInBattle().getX() + this.MARGE_HALFTRACK_AND_HERO < this.halftrack.getX()
		) {
			// hero too far ahead of the halftrack gets shot
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"sound [general_sniper1]" +
									", animate die times [1][default]" +
									", move idle [fred_front_dead]" +
									", system interrupt_youre_dead [true]" +
									// wait for reset game
									", idle"
					);
		} else if (!gameView.wasDone(DoneType.ch2_front_checkpoint_reached) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2892) {
			gameView.getGameProgress().getDoneProgress().add(DoneType.ch2_front_checkpoint_reached);
		}

		// lazy
		if (this.halftrack == null) {
			// Looked up after the checks, so the halftrack only takes part from the second call
			// onward.
			this.halftrack = gameView.findCreature(CreatureType.front_halftrack);
		}
		return abortAndStartScript;
	}
}
