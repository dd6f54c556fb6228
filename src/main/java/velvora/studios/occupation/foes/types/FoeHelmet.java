/*
 * Represents a helmet that the hero can pick up after Thomas is dead. Using it makes the hero walk
 * over, play a grab animation, mark the helmet found, remove it from the scene, add it to the
 * inventory and play the grab frames back.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHelmet extends FoeUnmoveble {

    public FoeHelmet(GameView gameView) {
        super(CreatureType.helmet, gameView);
        // Visible only in the window between ch2_thomas_dead and ch2_helmet_found.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_thomas_dead) && gameView.wasDone(DoneType.ch2_helmet_found) == false);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The grab frames run 3 down to 1 before the item is added, then 1 up to 3 after, so
            // the pickup happens at the lowest frame of the reach.
            String hero = "" +
                "dest x [790], " +
                "dir [right], " +
                "animate grab [3 3 2 2 1 1 1], " +
                "done [" + DoneType.ch2_helmet_found + "], " +
                "kill [" + CreatureType.helmet + "]" +
                ", item add [" + InventoryItemType.helmet.name() + "]" +
                ", animate grab [1 1 1 2 2 3]"
                ;
            startScript(CreatureType.hero, hero);
        }
    }

    @Override
    public String getAct() {
        return "xy [993, 541]";
    }
}
