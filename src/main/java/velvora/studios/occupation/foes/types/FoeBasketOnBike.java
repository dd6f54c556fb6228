/*
 * A basket on a bike whose reaction depends on two flags: whether flowers sit in it and whether
 * they were removed. Placing flowers, removing them and taking the basket each run three scripts
 * together. The basket and platoon_soldier7 scripts start with wait and continue only when the
 * hero's script proceeds them, so the hero's steps set the order. Once the basket is taken, the
 * creature is gone for good.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBasketOnBike extends FoeUnmoveble {

    public FoeBasketOnBike(GameView gameView) {
        super(CreatureType.basket_on_bike, gameView);
        // The basket stays alive until ch1_basket_found is set, when the hero takes it.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_basket_found));
    }

    @Override
    public String getAct() {
        // getAct itself merges the flowers into the background once they have been removed, so
        // they remain drawn there when the battlefield is built again.
        if (this.gameView.wasDone(DoneType.ch1_basket_flowers_removed)) {
            this.gameView.getBattlefieldView().getBattlefieldBackground().mergeInBackground(400, 480, AnimatedImageType.flowers_idle, false);
        }
        // The idle image shows whether flowers are in the basket.
        if (this.gameView.wasDone(DoneType.ch1_basket_on_bike_has_flowers)) {
            return "xy [421, 229], move idle [basket_on_bike_flowers]";
        }
        return "xy [421, 229], move idle [basket_on_bike_idle]";
    }

    @Override
    public void startScript() {
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // With flowers in the basket, use takes them out: the flag is cleared,
            // ch1_basket_flowers_removed is set and the soldier is sent back to 1330.
            if (this.gameView.wasDone(DoneType.ch1_basket_on_bike_has_flowers)) {
                this.startScript("wait, move idle [basket_on_bike_idle], idle");
                this.startScript(CreatureType.platoon_soldier7, "wait, dest x [800], dir [left], move idle [platoon_soldier7_talk], text [platoon_soldier7_remove_basket_1], dest x [1330], xy [1330, 185], move idle [platoon_soldier7_idle], dir [left], system show_battlefield_buttons [true], idle");
                this.startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [295], dir [right], animate take times [1][default], undone [" + DoneType.ch1_basket_on_bike_has_flowers + "], mergebackground [flowers_idle][400, 480][false], done [" + DoneType.ch1_basket_flowers_removed + "], proceed [" + getCreatureType() + "], text [platoon_basket_removed_flowers_1], proceed [" + CreatureType.platoon_soldier7 + "]");
            } else if (this.gameView.wasDone(DoneType.ch1_basket_flowers_removed)) {
                this.startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [295], dir [right], animate take times [1][default], done [" + DoneType.ch1_basket_found + "], kill [" + getCreatureType() + "], item add [" + InventoryItemType.basket.name() + "], system show_battlefield_buttons [true]");
            } else {
                this.startScript(CreatureType.hero, "dest foe [" + getCreatureType() + "], text [platoon_basket_use_no_need_1]");
            }
        } else if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.flowers) {
            this.startScript("wait, move idle [basket_on_bike_flowers]");
            this.startScript(CreatureType.platoon_soldier7, "wait, dest x [800], dir [left], move idle [platoon_soldier7_talk], text [platoon_soldier7_remove_flowers_1], dest x [1330], xy [1330, 185], move idle [platoon_soldier7_idle], dir [left], system show_battlefield_buttons [true], idle");
            this.startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [295], dir [right], animate take times [1][default], done [" + DoneType.ch1_basket_on_bike_has_flowers + "], proceed [" + getCreatureType() + "], item remove [" + InventoryItemType.flowers.name() + "], text [platoon_basket_has_flowers_1], proceed [" + CreatureType.platoon_soldier7 + "]");

        }
    }
}
