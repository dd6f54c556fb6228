/*
 * Handles the sink at x 27, y 267, picking a script from the selected item and the tray, glass and
 * bucket flags. Scripts that animate the tray (FoeWcTray) or the sink start that creature's script
 * first, opening with wait, and the hero's script releases it with proceed.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeWcSink extends FoeUnmoveble {

	public FoeWcSink(GameView gameView) {
		super(CreatureType.wc_sink, gameView);
	}

	@Override
	protected int getIndicatorPaddingX() {
		// Moves the indicator left by PADDING_L2 from the screen positions.
		return -gameView.getScreenPositions().PADDING_L2;
	}

	@Override
	public void startScript() {

		// Shared opening for most hero scripts here: walk to x -10 and face left. It is never
		// appended to, so every concatenation reuses the same prefix.
		StringBuilder consumedAnim = new StringBuilder("dest x [-10], dir [left], ");
		/* gebruik niets maar gebruik de pump */
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// Plain use cycles the water. A tray holding water is emptied
			// (ch2_tray_on_sink_with_water undone), a tray on the sink is filled (same flag set),
			// and with no tray the sink alone shows running water.
			if (gameView.wasDone(DoneType.ch2_tray_on_sink_with_water)) {
				startScript(CreatureType.wc_tray, "wait, move idle [wc_tray_idle], idle");
				startScript(CreatureType.hero, consumedAnim + "animate take [1 2 2 2 2 2 1], undone [" + DoneType.ch2_tray_on_sink_with_water + "], proceed [" + CreatureType.wc_tray + "], dest x backwards [100], idle");
			} else if (gameView.wasDone(DoneType.ch2_tray_on_sink)) {
				startScript(CreatureType.wc_tray, "wait, sound [wc_sink], move idle [wc_tray_water], idle");
				startScript(CreatureType.hero, consumedAnim + "animate take [1 2 2 2 2 2 1], " + "done [" + DoneType.ch2_tray_on_sink_with_water + "], " + "proceed [" + CreatureType.wc_tray + "], dest x backwards [100], idle");
			} else {
				// The sink waits, shows water and releases the hero. The hero's second proceed,
				// after the pause, lets the sink unmove back to its plain image.
				startScript("wait, " + "sound [wc_sink], move idle [wc_sink_water], idle, proceed [hero], wait, unmove idle, idle");
				startScript(CreatureType.hero, 
								consumedAnim 
								+ "animate take [1 2 2 2 2 2 2 2 1], " + "proceed [" + getCreatureType() + "], " + "wait, "
								+ "pause [21], animate take [1 2 2 2 2 2 2 1], " + "proceed [" + getCreatureType() + "], " + "dest x backwards [100], idle");
			}
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.glass) {
			// A glass fills once. Filling sets ch2_glass_has_water and undoes
			// ch2_medic_exists_with_bucket.
			if (!gameView.wasDone(DoneType.ch2_glass_has_water)) {
				startScript(CreatureType.hero, 
								consumedAnim + "animate take [1 2 2], "
								+ "sound [wc_sink], " 
								+ "animate tray_glass times [50][1], "
								+ "done [" + DoneType.ch2_glass_has_water + "], " 
								+ "undone [" + DoneType.ch2_medic_exists_with_bucket + "], "
								+ "animate take [2 2 1], dest x backwards [100], unmove idle, " + "idle");
			} else {
				startScript(CreatureType.hero, "text [medic_use_glass_on_sink_no_1], idle");
			}
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.tray_empty) {
			// The empty tray bends only after ch2_doctor_gave_empty_bucket, swapping tray_empty
			// for tray_bend in the inventory.
			if (gameView.wasDone(DoneType.ch2_doctor_gave_empty_bucket)) {
				// tray buigt
				startScript(CreatureType.hero, consumedAnim + "text [wc_use_tray_sink_good_idea_1], dest x backwards [100], " 
						+ "animate tray times [1][default], "
						+ "move idle [fred_sol_tray_bend], "
						+ "text [wc_use_tray_sink_good_idea_2], " + "item remove [" + InventoryItemType.tray_empty + "], "
						+ "item add [" + InventoryItemType.tray_bend + "], unmove idle, idle");
			} else {
				startScript(CreatureType.hero, "dir ["+getCreatureType()+"], text [wc_use_no_need_now_1]");
			}
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.tray_bend) {

			// Placing the bent tray sets ch2_tray_on_sink, makes wc_tray alive and removes
			// tray_bend, which opens the tray branches of plain use.
			startScript(CreatureType.hero, consumedAnim + "animate take [1 2 2 2 2 2 1], done [" + DoneType.ch2_tray_on_sink + "], " + "alive [" + CreatureType.wc_tray + "], " + "item remove [" + InventoryItemType.tray_bend + "], dest x backwards [100], idle");
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.bucket) {
			if (!gameView.wasDone(DoneType.ch2_bucket_has_water)) {
				// A bucket fills only from a tray holding water. The tray script has two waits and
				// the hero proceeds it twice: once for the pour, and once after the grab to unmove
				// it. The flags move from tray-with-water to ch2_bucket_has_water.
				if (gameView.wasDone(DoneType.ch2_tray_on_sink_with_water)) {
					startScript(CreatureType.wc_tray, "wait, " + "sound [wc_sink], move idle [wc_tray_bucket], idle, " + "wait, unmove idle, idle");
					startScript(CreatureType.hero, consumedAnim + "proceed [" + CreatureType.wc_tray + "], " + "done [" + DoneType.ch2_bucket_has_water + "], " + "undone [" + DoneType.ch2_tray_on_sink_with_water + "], " + "dest x backwards [100], " + "move idle [fred_sol_down], "
							+ "text [wc_use_bucket_filled_succes_1], pause [11], dest x [0], dir [left], animate grab [3 3 2 2 1 1 1 1 1], proceed [" + CreatureType.wc_tray + "], " + "animate grab [1 1 1 2 2 3], idle");
				} else {
					if (gameView.wasDone(DoneType.ch2_bucket_has_water)) {
						startScript(CreatureType.hero, "text [wc_use_bucket_sink_already_filled_1], idle");
					} else {
						// The hero tries the bucket at x 70 and no flag changes.
						startScript(CreatureType.hero, "dest x [70], dir [left], " + "animate take [1 2 2], move idle [fred_sol_tray_bucket], "
								+ "text [wc_use_bucket_sink_doenst_fit_1], animate take [2 2 1], dest x backwards [100], unmove idle, idle");
					}
				}
			} else {
				startScript(CreatureType.hero, "text [wc_use_bucket_sink_already_filled_1], idle");
			}
		}
	}

	@Override
	public String getAct() {
		return "xy [27, 267]";
	}

}
