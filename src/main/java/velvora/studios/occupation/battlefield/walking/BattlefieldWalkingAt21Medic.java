/*
 * Guards walking on the medic battlefield with a left wall below x 132 and a one-time scene on the
 * way left, where thomas hands over the uniform. The scene starts paired scripts on thomas and the
 * hero, and each script's proceed step names the other creature. Both branches return true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt21Medic implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt21Medic(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// Tested first, so a hero heading left below 132 is stopped here even if
		// ch2_thomas_introduced is not done. The scene only fires between 132 and 1570, for
		// example at 1500.
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 132 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		} else if (!gameView.wasDone(DoneType.ch2_thomas_introduced) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1570 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
			// Thomas introduces himself and hands over the uniform
			gameView.findCreature(CreatureType.thomas)
					.startScript(
							"wait" +
									", dir [right]" +
									", move idle [thomas_cool]" +
									", idle" +
									", text [medic_firsttime_thomas_1]" +
									", text [medic_firsttime_thomas_2]" +
									", animate cool [1 2 3]" +
									", move idle [thomas_side]" +
									", text [medic_firsttime_thomas_3a]" +
									", text [medic_firsttime_thomas_3b]" +
									", animate talk [1 2 3]" +
									", move idle [thomas_talk]" +
									", idle" +
									", text [medic_firsttime_thomas_4]" +
									", animate talk [3 2 1]" +
									", move idle [thomas_side]" +
									", text [medic_firsttime_thomas_5]" +
									", item add [" + InventoryItemType.uniform + "]" +
									", animate cool [3 2 1]" +
									", move idle [thomas_cool]" +
									", done [" + DoneType.ch2_thomas_introduced + "]" +
									", proceed [hero]"
					);
			// The destination is not cleared in this branch; the hero script sets its own dest x
			// 1160. Only the thomas script's done step records the flag, so the branch matches
			// again until that step runs.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"dest x [1160]" +
									", dir [left]" +
									", idle" +
									", proceed [" + CreatureType.thomas + "]" +
									", wait" +
									", system show_battlefield_buttons [true]" +
									", idle"
					);
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
