/*
 * End-scene character whose use triggers a short exchange with the hero; applying jumprow2 only
 * produces a hero line. getAct stands it at x 909 facing right before ch2_end_of_game is recorded,
 * and in the end_frank_down pose at x 989 facing left after it.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEndFrank extends FoeInteractable {

	public FoeEndFrank(final GameView gameView) {
		super(CreatureType.end_frank, gameView);
		// A comparator height of -999 is set on the image properties here, as in the other
		// end-scene objects.
		getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			startScript("wait, dir [right], text [end_frank_about_merel_frank_1], proceed [hero], idle");
			// Frank starts with wait, so the hero first walks to x 1080, turns left and proceeds;
			// Frank then turns right, speaks and hands back.
			startScript(CreatureType.hero, "dest x [1080], dir [left], proceed [" + CreatureType.end_frank + "], wait, idle");
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.jumprow2) {
			// Here only the hero turns toward this creature and speaks; Frank runs no script.
			startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [end_use_jumprow_on_frank_1], idle");
		}
	}

	@Override
	public String getAct() {
		if (gameView.wasDone(DoneType.ch2_end_of_game)) {
			return "xy [989, 127], dir [left], move idle [end_frank_down], idle";			
		} else {
			return "xy [909, 127], dir [right], idle";
		}
	}
}
