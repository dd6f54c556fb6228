/*
 * Plays a one-time greeting on the end battlefield when the hero walks left below 1430 before
 * ch2_greet_frank is done. It starts paired scripts on end_frank and the hero and returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt28End implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt28End(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;

		if (!gameView.wasDone(DoneType.ch2_greet_frank)
				&& gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1430
				&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
			// The end_frank script opens with wait, the hero script opens with dialogue, and each
			// proceed step names the other creature.
			gameView.findCreature(CreatureType.end_frank)
					.startScript(
							"wait" +
									", dir [right]" +
									", text [end_greet_frank_frank_2]" +
									", text [end_greet_frank_frank_3]" +
									", proceed [hero]" +
									", wait" +
									", text [end_greet_frank_frank_7]" +
									", text [end_greet_frank_frank_8]" +
									", text [end_greet_frank_frank_9]" +
									", proceed [hero]" +
									", idle"
					);

			// The destination is not cleared in this branch; the script sets dest x 1080 itself.
			// Only this script's final done step records ch2_greet_frank, so the branch matches
			// again on leftward walks until then.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"dest x [1080]" +
									", dir [left]" +
									", text [end_greet_frank_fred_1]" +
									", proceed [" + CreatureType.end_frank + "]" +
									", wait" +
									", text [end_greet_frank_fred_4]" +
									", text [end_greet_frank_fred_5]" +
									", text [end_greet_frank_fred_6]" +
									", proceed [" + CreatureType.end_frank + "]" +
									", wait" +
									", done [" + DoneType.ch2_greet_frank + "]" +
									", idle"
					);
			abortAndStartScript = true;
		}

		return abortAndStartScript;
	}
}
