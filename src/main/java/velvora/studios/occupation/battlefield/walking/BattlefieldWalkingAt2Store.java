/*
 * Decides whether to stop the hero on the store battlefield. It covers a first greeting with
 * johnny when heading right past 1803, walls at both ends, and a reminder past 1400 while the
 * logbook is carried but unread. The tests form one if-else chain, so the greeting beats the walls
 * and the walls beat the reminder. Every firing branch clears the destination and returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt2Store implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt2Store(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// Blocked once either ch1_johnny_greets_hero or ch1_dirk_fred_johnny_in_basement is done;
		// the first is added only by the hero script's done step.
		if (gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()
				&& gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1803
				&& !gameView.wasDone(DoneType.ch1_johnny_greets_hero)
				&& !gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement)
		) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			gameView.findCreature(CreatureType.hero)
					.startScript("wait" +
							", dir [right]" +
							", text [store_johnny_greets_hero_2]" +
							", done [" + DoneType.ch1_johnny_greets_hero + "]" +

							", proceed [" + CreatureType.johnny + "]" +
							// finished from Johnny
							", idle"
					);
			// After the greeting, johnny is placed at xy 1415, 75 and set not checkable, and then
			// runs its idle steps.
			gameView.findCreature(CreatureType.johnny)
					.startScript("sound [general_horn1]" +
							", move idle [johnny_talk]" +

							", idle" +
							", text [store_johnny_greets_johnny_1]" +
							", proceed [hero]" +

							", wait" +
							", unmove idle" +
							", xy [1415, 75]" +
							", creature [self][checkable][false]" +
							", mark [1]" +

							// idle loop, repeated via go [1]
							", move idle [johnny_idle]" +
							", animate idle times [70][default]" +
							", animate listen [1 1 1 1 1 2 2 2 3]" +
							", animate listen times [50][default]" +
							", animate listen [3 2 2 1 1 1 1 1]" +
							", go [1]"
					);
			abortAndStartScript = true;
		} else if (
				(
						(gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 90
								&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft())
								||
								(gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldRight(gameView.getBattlefieldView().getHeroInBattle())
										&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()))
		) {
			// walls
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// The left wall applies below 90 when heading left; the right end applies when the
			// background reports it while heading right.
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1400
				&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()
				&& gameView.existsItem(InventoryItemType.logbook)
				&& !gameView.wasDone(DoneType.ch1_logbook_read)) {
			// A hero at 1500 heading right with the logbook unread gets this reminder. At 1900
			// with the greeting still pending, the greeting branch fires first.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// hero has not read the logbook yet
			gameView.findCreature(CreatureType.hero)
					.startScript("move idle [hero_focus]" +
							", idle" +
							", text [hero_use_logbook_forgetting_1]" +
							", unmove idle"
					);
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
