/*
 * Represents flowers at home that the hero can take. A use action either plays a take animation
 * and adds flowers to the inventory, or gives a no-need text, depending on
 * ch1_basket_flowers_removed.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeFlowers extends FoeUnmoveble {

    public FoeHomeFlowers(GameView gameView) {
        super(CreatureType.home_flowers, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Pickup happens only while ch1_basket_flowers_removed is not set.
            if (gameView.wasDone(DoneType.ch1_basket_flowers_removed) == false) {
                final String animation = "take times [1][2 2 3 3 4 4 5 5 4 4 3 3 2 2 1 1]";
                // Hero walks to 2557, 129 and faces left. The take frames rise from 1 to 5 and
                // fall back, then the item is added and the hero steps down and away to 2100, 189.
                String hero = "" +
                    "dest xy [2557, 129]" +
                    ", dir [left]" +
                    ", animate " + animation +
                    ", item add [" + InventoryItemType.flowers.name() + "]" +
                    ", dest xy [2100 189]" //schuin omlaag
                    ;
                startScript(CreatureType.hero, hero);
            } else {
                // With the flag set, the hero only speaks this line and does not move.
                String hero = "" +
                    "text [home_flowers_use_again_no_need_1]"
                    ;
                startScript(CreatureType.hero, hero);
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [2503, 258]";
    }
}
