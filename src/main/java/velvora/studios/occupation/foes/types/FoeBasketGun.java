/*
 * Gun hidden in the basket, shown only after the gun was put in and before it was found. A use
 * action has the hero kneel, mark it found, remove this creature and add the basket_gun item.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBasketGun extends FoeUnmoveble {

    public FoeBasketGun(GameView gameView) {
        super(CreatureType.basket_gun, gameView);
        // Alive only while ch1_basket_has_gun is done and ch1_basket_gun_found is not; picking the
        // gun up sets the latter, so it will not appear again.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_basket_has_gun) && !gameView.wasDone(DoneType.ch1_basket_gun_found));
    }

    @Override
    public String getAct() {
        return "xy [1800, 415]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The done mark is set before kill and item add, so the found state is saved before
            // the creature disappears.
            startScript(CreatureType.hero, "dest x [1650], dir [right], animate kneel times [1][5 4 3 3 3 3 3], move idle [hero_kneel], done [" + DoneType.ch1_basket_gun_found + "], kill [" + getCreatureType().name() + "], item add [" + InventoryItemType.basket_gun.name() + "], animate kneel times [1][3 3 3 3 4 5 5], unmove idle");
        }
    }
}
