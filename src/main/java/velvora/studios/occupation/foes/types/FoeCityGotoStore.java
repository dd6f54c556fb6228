/*
 * The store entrance in the city. Using it makes the hero walk up and look at the door. It then
 * loads battlefield 2 and places the hero inside, plays the door-close and bell sounds, walks the
 * hero in and shows the buttons again.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeCityGotoStore extends FoeUnmoveble {

    public FoeCityGotoStore(GameView gameView) {
        super(CreatureType.city_goto_store, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The buttons stay hidden from the approach until the hero has walked into the store,
            // which is the last step before the final idle.
            startScript(CreatureType.hero, "" +
                    "system show_battlefield_buttons [false], " +
                    "dest xy [2674, 115], dir [left], " +
                    "animate look times [1][1 2 3], move idle [hero_look3], " +
                    "idle, " +
                    "load battlefield [2], " +
                    "xy [130, 141], " +
                    "sound [door_close1], " +
                    "sound [foe_store_bell1], " +
                    "unmove idle, " +
                    "dest xy [398 141], " +
                    "system show_battlefield_buttons [true], " +
                    "idle");
        }
    }

    @Override
    public String getAct() {
        return "xy [2684, 226]";
    }

}
