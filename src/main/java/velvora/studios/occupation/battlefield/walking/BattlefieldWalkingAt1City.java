/*
 * Decides, on each call, whether the hero's walk on the city battlefield must be interrupted. It
 * tests done flags, the inventory, the hero's virtual x and heading, and whether city_soldier1 is
 * alive. The tests form one if-else chain, so at most one branch fires per call and earlier
 * branches take precedence. A firing branch clears the destination, starts creature scripts built
 * from text keys and DoneType/CreatureType names, and returns true. The last branch only records a
 * done flag.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt1City implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- one cheat extra -----
	private boolean showTextYesItWorkedWithBasketAndGunOnce;

	// ----- constructors -----
	public BattlefieldWalkingAt1City(final GameView gameView) {
		this.gameView = gameView;
		// Kept only in this object and recorded in no done flag, so the basket_gun remark shows at
		// most once per instance.
		this.showTextYesItWorkedWithBasketAndGunOnce = false;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// Fires for virtual x strictly between 700 and 833 while heading right; the hero script
		// then walks to 769, inside that window. This method never adds ch1_soldier1_had_searched,
		// so the branch stays open until the hero script's done step records it.
		if (gameView.wasDone(DoneType.ch1_city_search_started) &&
				!gameView.wasDone(DoneType.ch1_soldier1_had_searched) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 700 &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 833 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() &&
				!gameView.existsItem(InventoryItemType.gun) &&
				gameView.getBattlefieldView().getBattlefieldFoes()
						.findByUniqueCreatureType(CreatureType.city_soldier1).isPlayerAlive()
		) {
			// stop the hero walking
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// hero gets searched
			gameView.findCreature(CreatureType.hero)
					.startScript("wait, dest x [769], dir [right]" +
							", move idle [hero_search]" +

							", proceed [" + CreatureType.city_soldier1 + "]" +
							", done [" + DoneType.ch1_soldier1_had_searched + "]" +

							", wait" +
							", unmove idle" +
							", dest x [1400]"
					);

			// soldier stops the hero and searches him
			gameView.findCreature(CreatureType.city_soldier1)
					.startScript(
							"move idle [city_soldier1_waiting]" +
									", text [city_soldier1_no_pass_1], proceed [hero]" +
									", wait" +
									", animate search times [1][default]" +
									", text [city_soldier1_no_pass_2], proceed [hero]"
					);
			abortAndStartScript = true;
		} else if (gameView.wasDone(DoneType.ch1_city_search_started) &&
				gameView.getInventoryView().getInventoryStock()
						.existsItem(InventoryItemType.gun) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 420 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
			// stop the hero walking
			gameView.getBattlefieldView().getHeroInBattle().clearDest();

			// hero thinks about carrying the gun
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"move idle [hero_think]" +
									", idle" +
									", text [city_soldier1_hero_has_gun_1]" +
									", text [city_soldier1_hero_has_gun_2]" +
									", unmove idle"
					);

			// Reached only when the first branch failed. With the gun in stock, any x above 420
			// heading right matches, so a hero at 500 is stopped here well before the soldier's
			// 700 to 833 window.
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldRight(gameView.getBattlefieldView().getHeroInBattle())) {
			// wall
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			// Unlike the branches above, the wall test does not check the heading here.
			gameView.findCreature(CreatureType.hero)
					.startScript(
							"text [general_hero_end_of_map]"
					);
			abortAndStartScript = true;
		} else if (
				// shown only once, without a done
				!this.showTextYesItWorkedWithBasketAndGunOnce &&
						gameView.getInventoryView().getInventoryStock()
								.existsItem(InventoryItemType.basket_gun) &&
						gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1410 &&
						gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1560 &&
						gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
			// Set before the script starts, so later calls skip this branch; the window is x
			// strictly between 1410 and 1560 while heading right.
			this.showTextYesItWorkedWithBasketAndGunOnce = true;

			// stop the hero walking
			gameView.getBattlefieldView().getHeroInBattle().clearDest();

			gameView.findCreature(CreatureType.hero)
					.startScript(
							"text [city_soldier1_hero_yes_it_worked_1]"
					);

			abortAndStartScript = true;
		} else if (!gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement) &&
				gameView.wasDone(DoneType.ch1_pieter_has_camera) &&
				gameView.wasDone(DoneType.ch1_fred_has_gun) &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1700 &&
				gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1900
		) {
			// Records the flag without clearing the destination and leaves the result false, so
			// the hero keeps walking. The flag then fails this branch's first test, so later calls
			// do not add it again.
			gameView.getGameProgress().getDoneProgress().add(DoneType.ch1_dirk_fred_johnny_in_basement);
		}

		return abortAndStartScript;
	}
}
