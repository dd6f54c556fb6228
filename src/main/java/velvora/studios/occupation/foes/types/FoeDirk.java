/*
 * Scripts the dirk character on the store, basement and execution battlefields. startScript
 * chooses a dialogue from the current act id, the selected inventory item and progress flags, then
 * launches parallel scripts for dirk, fred and the hero. Those scripts take turns through wait and
 * proceed commands. getAct picks the starting position and idle animation for the same
 * battlefields and throws on any other. The shadow is drawn only in chapter two, and clicks are
 * accepted only in chapter one.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeDirk extends FoeDirkFredJohnny {

	public FoeDirk(final GameView gameView) {
		super(CreatureType.dirk, gameView);
	}

	@Override
	protected boolean shouldDrawShadow() {
		return gameView.getGameProgress().isChapter2();
	}

	@Override
	public boolean isPlayerClickable() {
		return gameView.getGameProgress().isChapter1();
	}

	@Override
	public void startScript() {
		// In the store, only a plain use or the camera triggers anything; any other selected item
		// does nothing.
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				if (!gameView.wasDone(DoneType.ch1_access_farm)) {
					startScript("wait, animate whisper [1 2 3], move idle [dirk_whisper], " +
							"text [store_dirk_use_seek_pieter_dirk_2], proceed [fred], " +
							"wait, text [store_dirk_use_seek_pieter_dirk_5], text [store_dirk_use_seek_pieter_dirk_6], " +
							"animate whisper [3 2 1], unmove idle");
					startScript(CreatureType.fred, "wait, animate whisper [1 2 3], move idle [fred_whisper], " +
							"text [store_dirk_use_seek_pieter_fred_3], proceed [hero], " +
							"animate whisper [3 2 1], unmove idle");
					// The hero's last turn records three flags at once. Later uses in the store
					// therefore skip this branch.
					startScript(CreatureType.hero, "dest x [359], dir [right], " +
							"text [store_dirk_use_seek_pieter_hero_1], proceed [dirk], " +
							"wait, animate whisper [1 2 3], move idle [hero_whisper], text [store_dirk_use_seek_pieter_hero_4], " +
							"proceed [dirk], done [" + DoneType.ch1_access_farm + "], done [" + DoneType.ch1_dirk_find_pieter + "], " +
							"done [" + DoneType.ch1_access_officers+ "], animate whisper [3 2 1], unmove idle");
				} else if (!gameView.wasDone(DoneType.ch1_pieter_has_mission_geo)) {
					// Access is recorded but the mission is not yet given: dirk repeats the hint
					// once the hero reaches x 359 and hands over the turn.
					startScript("wait, animate whisper [1 2 3], move idle [dirk_whisper], " +
							"text [store_dirk_use_seek_again_pieter_1], text [store_dirk_use_seek_again_pieter_2], " +
							"animate whisper [3 2 1], move idle [dirk_idle], idle");
					startScript(CreatureType.hero, "dest x [359], dir [right], proceed [" + getCreatureType() + "]");
				} else {
					// Once both steps are done, only the hero speaks and dirk's script is left
					// untouched.
					startScript(CreatureType.hero, "text [store_dirk_use_1]");
				}
			} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.camera) {
				startScript("wait, animate whisper [1 2 3], move idle [dirk_whisper], " + 
						"text [store_dirk_use_camera_tell_dirk_2], proceed [hero], " +
						"animate whisper [3 2 1], move idle [dirk_idle], idle");
				startScript(CreatureType.hero, "dest x [359], dir [right], " +
					"animate whisper [1 2 3], move idle [hero_whisper], text [store_dirk_use_camera_tell_hero_1], " +
					"proceed [" + getCreatureType() + "], wait, animate whisper [3 2 1], unmove idle");
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
			// In the basement, a plain use and the logbook lead to different chains, and any other
			// item does nothing.
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				if (gameView.wasDone(DoneType.ch1_mission_completed_johnny)) {
					// The completed-mission flag is checked first, so after the logbook handover
					// every use ends in this leave line.
					startScript("text [basement_use_dirk_leave_1]");
				} else if (!gameView.wasDone(DoneType.ch1_mission_completed_johnny) &&
						gameView.existsItem(InventoryItemType.keys) &&
						!gameView.existsItem(InventoryItemType.logbook) &&
						!gameView.existsItem(InventoryItemType.ausweis)) {
					// This branch needs the keys and neither the logbook nor the ausweis, so the
					// ausweis can be added only once. Switching to the dirk_nocart idle matches
					// the pose getAct picks once ch1_access_ausweis is recorded.
					startScript("wait, text [basement_dirk_shows_ausweis_1], " +
							"done [" + DoneType.ch1_access_ausweis + "], item add [" + InventoryItemType.ausweis + "], " +
							"move idle [dirk_nocart], idle");
					startScript(CreatureType.hero, "dest x [739], dir [right], proceed [" + getCreatureType() + "]");
				} else if (!gameView.wasDone(DoneType.ch1_fred_has_jumprow)) {
					// After the ausweis step, dirk keeps asking for the jumprow until fred has it.
					startScript("text [basement_dirk_want_jumprow_1]");					
				} else {
					// Reached when fred already has the jumprow: only the hero speaks.
					startScript(CreatureType.hero, "text [store_dirk_use_1]");
				}
			} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.logbook) {
				// The logbook is refused with an urgent line until fred has the jumprow.
				if (!gameView.wasDone(DoneType.ch1_fred_has_jumprow)) {
					startScript("text [basement_dirk_want_jumprow_urgent_1]");					
				} else {
					startScript(CreatureType.fred, "wait, text [basement_dirk_give_logbook_fred_4], " +
							"done [" + DoneType.ch1_dirk_ask_to_leave + "], proceed [hero], idle");
					// Recording ch1_mission_completed_johnny here sends every later use to the
					// leave line at the top of the basement branch.
					startScript("wait, item remove [" + InventoryItemType.logbook.name() + "], " +
						"move idle [dirk_logbook], idle, " +
						"text [basement_dirk_give_logbook_dirk_2], text [basement_dirk_give_logbook_dirk_3a], text [basement_dirk_give_logbook_dirk_3b], " +
						"done [" + DoneType.ch1_dirk_has_logbook + "], done [" + DoneType.ch1_mission_completed_johnny + "], " +
						"proceed [" + CreatureType.fred + "], idle");
					startScript(CreatureType.hero, "dest x [739], dir [right], " +
						"text [basement_dirk_give_logbook_hero_1], proceed [" + getCreatureType() + "], wait, idle");
				}
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield20_execution.getId()) {
			// no interaction during the execution
		}
	}

	@Override
	public String getAct() {
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
			// The store always uses one position and idle, whatever the progress.
			return "xy [550, 69], move idle [dirk_idle]";
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
			// The cart pose depends on the same flag that the ausweis handover records, so the
			// pose stays the same after reloading the battlefield.
			if (gameView.wasDone(DoneType.ch1_access_ausweis)) {
				return "xy [840, 80], move idle [dirk_nocart]";				
			} else {				
				return "xy [840, 80], move idle [dirk_cart]";
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield20_execution.getId()) {
			// The execution act runs three dust effects: one before the switch to the dead pose
			// and two after it, with waits between them.
			return "xy [2030, 154], move idle [dirk_execute], wait, " +
					"magic [magic_execution_dust][magic_execution_dust], move idle [dirk_dead], " +
					"wait, magic [magic_execution_dust][magic_execution_dust], wait, magic [magic_execution_dust][magic_execution_dust], idle";			
		} else {
			// Any battlefield other than the three handled above makes getAct throw, so dirk must
			// only be placed on those.
			throw new IllegalStateException("Dirk kan alleen in store of basement zijn");
		}
	}
}
