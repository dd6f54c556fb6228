/*
 * Toolbox that appears once ch1_hammer_found is set and takes the hammer back. Using the hammer on
 * it clears that flag, brings the hammer creature alive, removes the toolbox and takes the hammer
 * out of the inventory.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeRepairToolbox extends FoeUnmoveble {

    public FoeRepairToolbox(GameView gameView) {
        super(CreatureType.repair_toolbox, gameView);
        // Read only at construction, so a toolbox built before the hammer is found starts not
        // alive.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_hammer_found));
    }

    @Override
    public String getAct() {
        return "xy [81, 232]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.hammer) {
            // Clearing ch1_hammer_found before killing the toolbox means a later construction,
            // which ties its alive state to that flag, also starts not alive. Only the hammer
            // reacts; other items start nothing.
            startScript(CreatureType.hero, "dest x [107], " +
                    "dir [left], " +
                    "move idle [hero_look], " +
                    "undone [" + DoneType.ch1_hammer_found + "], " +
                    "alive [" + CreatureType.hammer + "], " +
                    "kill [" + getCreatureType() + "], " +
                    "item remove [" + InventoryItemType.hammer.name() + "]");
        }
    }
}
