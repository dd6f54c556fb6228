/*
 * Potato patch that stays on screen until ch1_basket_has_potatoes is set. The use action only has
 * the hero look and explain that a basket is needed. Using the basket runs the gathering scene.
 * That scene removes the patch, records the flag and swaps the basket item for the basket_potatoes
 * creature, then ends with the hero kneeling and speaking.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePotatoes extends FoeUnmoveble {

    public static final String ACT_WITH_POSITION = "xy [1800, 415]";

    public FoePotatoes(GameView gameView) {
        super(CreatureType.potatoes, gameView);
        // Alive only while the flag is unset, so an instance created after the gathering starts
        // out not alive.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_basket_has_potatoes));
    }

    @Override
    public String getAct() {
        return ACT_WITH_POSITION;
    }

    @Override
    public void startScript() {
        // The use action is checked before the basket, and it only explains the need without
        // changing any state.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "dir [" + getCreatureType() + "], " +
                    "move idle [hero_focus], " +
                    "idle, " +
                    "text [farm_potatoes_use_no_basket_1], " +
                    "text [farm_potatoes_use_no_basket_2], " +
                    "unmove idle");

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.basket) {
            // Walks to x 2010 facing left, kneels, then makes three dest sub steps of 85, 125 and
            // 110 on x (320 in total) with a basket animation around each. The kill, done, item
            // remove and alive steps come after the last basket animation, and the walk and idle
            // overrides are undone at the end.
            startScript(CreatureType.hero, "dest x [2010], " +
                    "dir [left], " +
                    "animate kneel [5 4], " +
                    "animate basket [default], " +
                    "move walk [hero_basket_walk], " +
                    "dest sub [85 0], " +
                    "animate basket [default], " +
                    "dest sub [125 0], " +
                    "animate basket [default], " +
                    "dest sub [110 0], " +
                    "animate basket [default], " +
                    "kill [" + CreatureType.potatoes + "], " +
                    "done [" + DoneType.ch1_basket_has_potatoes + "], " +
                    "item remove [" + InventoryItemType.basket.name() + "], " +
                    "alive [" + CreatureType.basket_potatoes.name() + "], " +
                    "move idle [hero_kneel], " +
                    "text [farm_potatoes_use_basket_1], " +
                    "animate kneel [4 4 5], " +
                    "unmove idle, " +
                    "unmove walk");
        }
    }
}
