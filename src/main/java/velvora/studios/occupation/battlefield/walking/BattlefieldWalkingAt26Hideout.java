/*
 * Turns the hero back on the hideout battlefield until ch2_joined_friends is done. Heading right
 * past 750 clears the walk, and hideout_shots plays three shot sounds with pauses between them.
 * The hero then kneels, speaks and is sent backwards to 500, and the method returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt26Hideout implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt26Hideout(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;

		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 750
				&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()
				&& !gameView.wasDone(DoneType.ch2_joined_friends)
		) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();

			gameView.findCreature(CreatureType.hideout_shots)
					.startScript("sound [spotter_shoot1]" +
							", call [default]" +
							", pause [11]" +
							", sound [spotter_shoot2]" +
							", call [default]" +
							", pause [22]" +
							", sound [spotter_shoot3]" +
							", call [default]"
					);

			// first time a different text, marked as done
			String textInMiddle;
			// The first pass uses hideout_shot_shooting_1 and a done step for ch2_stop_shooting.
			// Once that flag is recorded, later passes use hideout_shot_shooting_2.
			if (!gameView.wasDone(DoneType.ch2_stop_shooting)) {
				textInMiddle = ", text [hideout_shot_shooting_1], done [" + DoneType.ch2_stop_shooting + "]";
			} else {
				textInMiddle = ", text [hideout_shot_shooting_2]";
			}

			// textInMiddle begins with its own comma, so it slots in cleanly between the two kneel
			// steps.
			gameView.findCreature(CreatureType.hero)
					.startScript("animate kneel times [1][3 2 1]" +
							", move idle [fred_front_kneel]" +
							textInMiddle +
							", animate kneel times [1][1 2 3]" +
							", dest x backwards [500]" +
							", idle"
					);

			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
