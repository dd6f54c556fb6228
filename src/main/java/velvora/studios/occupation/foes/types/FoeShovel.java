/*
 * Shovel lying in the battlefield that the hero can pick up once. It is alive only while
 * ch2_shovel_found is not done, and picking it up runs a hero script that marks that progress,
 * kills the shovel and adds the shovel item to the inventory.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

/**
 * Schop
 */
public class FoeShovel extends FoeUnmoveble {
	public FoeShovel(GameView gameView) {
		super(CreatureType.shovel, gameView);
		setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_shovel_found));
	}

	@Override
	public void startScript() {
		// Reacts only when the selected inventory item is the use action; any other selected item
		// does nothing.
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// Is nog niet gevonden: Oppakken starten
			startScript(
					CreatureType.hero, "dest x [2443], dir [left], animate grab [3 3 2], " +
							"done [" + DoneType.ch2_shovel_found + "], kill [" + CreatureType.shovel + "], " +
							"item add [" + InventoryItemType.shovel.name() + "], animate grab [2 3 3]"
			);
		}
	}

	@Override
	public String getAct() {
		return "xy [2474, 431]";
	}
}
