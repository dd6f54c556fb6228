/*
 * Basket of potatoes, shown after the potatoes are in and until the gun is hidden in it. Using it
 * only plays a line. Using the gun item swaps this creature for basket_gun: it sets
 * ch1_basket_has_gun, removes the gun and brings basket_gun to life.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBasketPotatoes extends FoeUnmoveble {

    public FoeBasketPotatoes(GameView gameView) {
        super(CreatureType.basket_potatoes, gameView);
        // Alive only between ch1_basket_has_potatoes and ch1_basket_has_gun. Setting the gun flag
        // both kills this creature and meets the condition that makes FoeBasketGun alive.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_basket_has_potatoes) && !gameView.wasDone(DoneType.ch1_basket_has_gun));
    }

    @Override
    public String getAct() {
        return "xy [1800, 415]";
    }

    @Override
    public void startScript() {
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            this.startScript(CreatureType.hero, "text [hero_use_basket_potatoes_wont_carry_now_1], idle");
        } else if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            // Setting the done mark, killing this creature and bringing basket_gun to life happen
            // together, so the two baskets never show at once.
            this.startScript(CreatureType.hero, "dest x [1650], dir [right], animate kneel times [1][5 4], animate basket times [3][default], move idle [hero_kneel], idle, text [farm_basket_potatoes_use_gun_1], done [" + DoneType.ch1_basket_has_gun + "], kill [" + getCreatureType().name() + "], item remove [" + InventoryItemType.gun.name() + "], alive [" + CreatureType.basket_gun + "]");
        }
    }
}
