/*
 * Guards walking on the officers battlefield with four ordered branches. The guard blocks passage
 * past 480 heading right until ch1_officers_guard_lets_pass is done. A reminder fires heading left
 * below 800 while the hammer is carried but not given. The hero stops silently past 2777 between
 * the hammer hand-over and the officers leaving, and the right end shows the end-of-map text.
 * Every firing branch clears the walk and returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt3Officers implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt3Officers(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 480 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() &&
				!gameView.wasDone(DoneType.ch1_officers_guard_lets_pass)) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// Walking back to 389 leaves the hero left of the 480 trigger.
			gameView.findCreature(CreatureType.hero)
					// hero stops ahead of the guard
					.startScript(
							"wait" +
									", dest x [389]" +
									", idle"
					);

			// Neither script records ch1_officers_guard_lets_pass, so the block repeats on every
			// rightward crossing while that flag is not done.
			gameView.findCreature(CreatureType.officers_guard)
					.startScript(
							"animate idle [1 4 2]" +
									", move idle [officers_guard_point]" +
									", text [officers_guard_no_pass_1]" +
									", proceed [hero]" +

									", pause [5]" +

									// back to the normal idle
									", animate idle [2 4 1]" +
									", move idle [officers_guard_idle]"
					);
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 800 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft() &&
				gameView.existsItem(InventoryItemType.hammer) &&
				!gameView.wasDone(DoneType.ch1_repair_crew_received_hammer)) {
			// forget to give the hammer to the repair crew
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			gameView.findCreature(CreatureType.hero)
					.startScript("move idle [hero_focus]" +
							", idle" +
							", text [officers_hero_forgets_to_give_hammer_1]" +
							", unmove idle"
					);
			abortAndStartScript = true;
		} else if (gameView.wasDone(DoneType.ch1_repair_crew_received_hammer) &&
				!gameView.wasDone(DoneType.ch1_officers_and_repair_gone) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2777 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
			// Example: after the hammer is given, a hero at 2800 heading right stops here with no
			// script.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldRight(gameView.getBattlefieldView().getHeroInBattle())) {
			// wall
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// Unlike the other branches, the wall test below checks no heading here.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"text [general_hero_end_of_map]"
					);
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
