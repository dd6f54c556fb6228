/*
 * Represents a pickup that exists only after ch2_sherman_destroyed and before
 * ch2_panzertube_found. On a use action, the hero walks to it and plays the grab animation. The
 * script then marks it found, removes this creature and adds the matching inventory item, and the
 * hero backs away.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePanzerTube extends FoeUnmoveble {

    public FoePanzerTube(GameView gameView) {
        super(CreatureType.panzertube, gameView);

        // initialize
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_sherman_destroyed) && !gameView.wasDone(DoneType.ch2_panzertube_found));
    }

    @Override
    public void startScript() {

        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The found flag is set in the same script that removes the creature, so the
            // constructor's presence check stays false on later loads and the tube is offered only
            // once.
            startScript(
                    CreatureType.hero,
                        "dest xy [418, 195]" +
                        ", dir [left]" +
                        ", animate grab [3 3 2 2 1 1 1]" +
                        ", done [" + DoneType.ch2_panzertube_found + "]" +
                        ", kill [" + CreatureType.panzertube + "]" +
                        ", item add [" + InventoryItemType.panzertube.name() + "]" +
                        ", animate grab [1 1 1 2 2 3]" +
                        ", dest xy backwards [510 255]");
        }
    }

    @Override
    public String getAct() {
        return "xy [426, 481], dir [left]";
    }
}
