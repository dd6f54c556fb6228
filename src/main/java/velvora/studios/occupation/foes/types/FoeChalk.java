/*
 * Chalk lying in the scene. Using it makes the hero walk over, grab it, record ch1_chalk_found,
 * remove the chalk object and add chalk to the inventory.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeChalk extends FoeUnmoveble {

    public FoeChalk(GameView gameView) {
        super(CreatureType.chalk, gameView);
        // Once the chalk has been found, the object is created dead, so it never shows again.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_chalk_found));
    }

    @Override
    public void startScript() {
        // Only the use action reacts. Any other selected item is ignored.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "" +
                    "dest x [300], " +
                    "dir [right], " +
                    "animate grab times [1][default]," +
                    " done [" + DoneType.ch1_chalk_found + "]," +
                    " kill [" + CreatureType.chalk + "]," +
                    " item add [" + InventoryItemType.chalk.name() + "]");
        }
    }

    @Override
    public String getAct() {
        return "xy [432, 460]";
    }
}
