/*
 * Plays a one-time scene on the sherman battlefield when the hero heads right past 470 before
 * ch2_fred_sees_sherman is done. The walk is cleared and three scripts start, on the hero,
 * front_leader and front_sherman. Their proceed steps chain hero to front_leader, front_leader to
 * front_sherman, front_sherman back to front_leader, and front_leader to hero.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt30Sherman implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt30Sherman(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;

		if (!gameView.wasDone(DoneType.ch2_fred_sees_sherman) &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 470) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// Battlefield buttons are hidden for the scene and shown again at its end. The done
			// flag is recorded inside this script, so until that step the branch can match again.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"system show_battlefield_buttons [false]" +
									", dest xy [948, 234]" +
									", move idle [fred_front_strafing]" +
									", dir [right]" +
									", proceed [" + CreatureType.front_leader + "]" +
									", done [" + DoneType.ch2_fred_sees_sherman + "]" +
									", wait" +
									", system show_battlefield_buttons [true]" +
									", idle"
					);

			gameView.findCreature(CreatureType.front_leader)
					.startScript(
							"wait" +
									", animate points [3 2 1]" +
									" move idle [front_leader_points]" +
									", text [front_leader_sherman_in_the_open_1]" +
									", animate points [1 2 3]" +
									", unmove idle" +
									", proceed [" + CreatureType.front_sherman + "]" +
									", wait" +
									", animate points [3 2 1]" +
									" move idle [front_leader_points]" +
									", text [front_leader_sherman_in_the_open_2]" +
									", text [front_leader_sherman_in_the_open_3]" +
									", proceed [hero]" +
									", unmove idle" +
									", idle"
					);
			// The walking ambiance starts before dest x 721 and is purged once that destination
			// step is done.
			gameView.findCreature(CreatureType.front_sherman)
					.startScript(
							"wait" +
									", ambiance [start][sherman_walk][once]" +
									", dest x [721]" +
									", ambiance [purge]" +
									", proceed [" + CreatureType.front_leader + "]" +
									", idle"
					);
			// True only when the scene was started; every other call returns false.
			abortAndStartScript = true;
		}

		return abortAndStartScript;
	}
}
