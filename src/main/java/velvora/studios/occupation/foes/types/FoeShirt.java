/*
 * Shirt pickup, alive only while ch2_fred_in_uniform is set and ch2_shirt_found is not. The use
 * action sends the hero to x 785, records the flag, removes the shirt and adds it to the
 * inventory.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeShirt extends FoeUnmoveble {

    public FoeShirt(GameView gameView) {
        super(CreatureType.shirt, gameView);
        // Both flags are read only at construction, so an instance built after the shirt is found
        // starts not alive.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_fred_in_uniform) && !gameView.wasDone(DoneType.ch2_shirt_found));
        // Extreme comparator height, the opposite of the -9999 used for the Sherman smoke.
        getImageProperties().setMovingObjectComperatorHeight(9999, gameView);
    }

    @Override
    public String getAct() {
        return "xy [893, 83]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "dest x [785], " +
                    "done [" + DoneType.ch2_shirt_found + "], " +
                    "kill [" + CreatureType.shirt + "], " +
                    "item add [" + InventoryItemType.shirt.name() + "]");
        }
    }
}
