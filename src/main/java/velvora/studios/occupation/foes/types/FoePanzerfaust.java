/*
 * Represents a pickup that exists only after ch2_halftrack_cabin_open and before
 * ch2_panzerfaust_found. On a use action, the hero walks to x 2320 and plays the take animation.
 * The script then sets the found flag, removes this creature and adds the inventory item, and the
 * hero ends kneeling in the fred_front_kneel idle. Other selected items do nothing.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePanzerfaust extends FoeUnmoveble {

    public FoePanzerfaust(GameView gameView) {
        super(CreatureType.panzerfaust, gameView);

        // initialize
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_halftrack_cabin_open) && !gameView.wasDone(DoneType.ch2_panzerfaust_found));
        // The comparator height of -800 is applied once at construction and is used when this
        // object is ordered against moving objects.
        getImageProperties().setMovingObjectComperatorHeight(-800, gameView);
    }

    @Override
    public void startScript() {

        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Because the found flag is set before the kill, a later construction sees the flag
            // and leaves the pickup absent.
            startScript(
                    CreatureType.hero,
                    "dest x [" + 2320 + "]" +
                            ", dir [left]" +
                            ", animate take times [1][1 2 3 3 3 3 3 2 1]" +
                            ", done [" + DoneType.ch2_panzerfaust_found + "]" +
                            ", kill [" + CreatureType.panzerfaust + "]" +
                            ", item add [" + InventoryItemType.panzerfaust.name() + "]" +
                            ", animate kneel [3 2 1]" +
                            ", move idle [fred_front_kneel]" +
                            ", idle");
        }
    }

    @Override
    public String getAct() {
        return "xy [2300, 271], dir [right]";
    }
}
