/*
 * Johnny's locked door in the city. It is shown only after ch1_access_johnny. Using the door gives
 * a locked-door line, and using the keys opens it and loads battlefield 9.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCityJohnny extends FoeUnmoveble {

    public FoeCityJohnny(GameView gameView) {
        super(CreatureType.city_johnny, gameView);
        // Until ch1_access_johnny is recorded, the door is dead and cannot be seen.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_access_johnny));
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Without the keys, the hero only says the door is locked.
            startScript(CreatureType.hero, "text [hero_use_keys_locked_door_1], idle");
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.keys) {
            // Plays the door-open sound before the look animation. After battlefield 9 loads, it
            // places the hero at (130, 141), plays the close sound and moves the hero to (100,
            // 150).
            startScript(CreatureType.hero, "" +
                    "dest x [270], dest xy [270, 120], dir [right], " +
                    "animate look times [1][1 2 3], sound [door_open1], move idle [hero_look3], " +
                    "idle, " +
                    "load battlefield [9], " +
                    "xy [130, 141], " +
                    "sound [door_close1], " +
                    "unmove idle, " +
                    "xy [100, 150], idle");
        }
    }

    @Override
    public String getAct() {
        return "xy [317, 123]";
    }

}
