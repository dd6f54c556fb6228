/*
 * On the tank crew battlefield, heading right past 1315 before ch2_helmet_tube_on_gate is done
 * starts the hero's death script and returns false. Once that flag is done, heading right past
 * 2959 clears the destination and returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt25Tankcrew implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt25Tankcrew(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		if (
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() &&
						gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1315 &&
						!gameView.wasDone(DoneType.ch2_helmet_tube_on_gate)) {
			// Nothing is cleared or marked here, so every later call in this state starts the
			// script again.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							// duplicated with battlefield walking at 24
							"sound [general_sniper1]" +
									", animate die times [1][default]" +
									", move idle [fred_front_dead]" +
									", system interrupt_youre_dead [true]" +
									// wait for reset game
									", idle"
					);
		} else if (gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2959) {
			// Only reachable once the flag is done, since before that any x above 2959 heading
			// right already matches the first test.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
