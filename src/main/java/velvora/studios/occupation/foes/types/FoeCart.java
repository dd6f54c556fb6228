/*
 * A cart scene object that the hero either inspects or pushes with the rod, and pushing it
 * uncovers the gun. startScript picks a hero script from the selected inventory item and the
 * progress flags. The rod branch runs two scripts that stay in step: the cart's own script and the
 * hero's. getAct restores the pushed look when the scene is rebuilt.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCart extends FoeUnmoveble {

    /**
     * Real-pixel width made from a virtual width of 700 in the constructor. getEstimatedWidth
     * returns it.
     */
    final int CART_WIDTH;

    public FoeCart(GameView gameView) {
        super(CreatureType.cart, gameView);
        CART_WIDTH = gameView.correctToRealX(700);
        // Gives the cart an extreme negative comparator height, the opposite end from the 9999
        // used by the chapter title. This sets how it sorts against moving objects.
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        // The cart stops reacting to taps once ch1_cart_pushed is recorded.
        return !gameView.wasDone(DoneType.ch1_cart_pushed);
    }

    @Override
    public void startScript() {
        // Only the use action and the rod do anything here. Any other selected item falls through
        // and starts no script.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (gameView.wasDone(DoneType.ch1_fred_ask_for_gun)) {
                if (!gameView.wasDone(DoneType.ch1_cart_pushed)) {
                    // The gun has been asked for but the cart has not moved yet. The hero walks to
                    // x 1449 and records ch1_rod_needed_for_cart, which tells the player a rod is
                    // needed.
                    startScript(CreatureType.hero, "dest x [1449]," +
                            " dir [left], " +
                            "done [" + DoneType.ch1_rod_needed_for_cart + "]," +
                            " text [farm_cart_use_need_rod_1]," +
                            " move idle [hero_think]," +
                            " text [farm_cart_use_need_rod_2]," +
                            " unmove idle");
                }
                else {
                    startScript(CreatureType.hero, "text [farm_cart_use_gun_already_found_1]");
                }
            }
            else {
                // Compares the horizontal centres of the hero and the cart to choose a side. For
                // example, a hero centre of 400 against a cart centre of 1000 sends the hero to x
                // 600 facing right. Otherwise the hero goes to x 1449 facing left.
                if (gameView.getBattlefieldView().getHeroInBattle().getX() + gameView.getBattlefieldView().getHeroInBattle().getImageProperties().getHalfWidth() <
                        getX() + getImageProperties().getHalfWidth()) {
                    startScript(CreatureType.hero, "dest x [600], dir [right], text [farm_cart_use_1]");
                }
                else {
                    startScript(CreatureType.hero, "dest x [1449], dir [left], text [farm_cart_use_1]");
                }
            }
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.rod) {
            if (gameView.wasDone(DoneType.ch1_fred_ask_for_gun)) {
                if (!gameView.wasDone(DoneType.ch1_cart_pushed)) {
                    // Keeps the hero's current row as a virtual y, so the closing "dest xy
                    // backwards" returns the hero to that row.
                    int y = gameView.correctToVirtualY(gameView.getBattlefieldView().getHeroInBattle().getY());
                    // Each "wait" in the cart's script is released by one "proceed" to the cart in
                    // the hero script below. There are five of each, so adding or removing a push
                    // step on one side must be mirrored on the other.
                    startScript("wait, xy sub [2, 0] " +
                            " wait, xy sub [3, 0], wait, xy sub [3, 0], wait, xy sub [3, 0], wait, xy sub [3, 0], " +
                            "idle");
                    // Camera sync is turned off for the push and back on afterwards. The gun
                    // becomes alive partway through. The rod is used up, and rod_grass is merged
                    // into the background.
                    startScript(CreatureType.hero,
                        "dest xy [1167, 60], xy copy [1167, 60], dir [left]," +
                                " system disable_camera_sync [true], " +
                                "animate rod times [5][default], sound [hero_cart], " +
                                "proceed " + getCreatureType() + ", xy sub [3, 0], animate rod times [4][default], proceed " + getCreatureType() + ", sound [hero_cart], " +
                                "xy sub [3, 0], animate rod times [3][default], proceed " + getCreatureType() + ", alive [" + InventoryItemType.gun + "], sound [hero_cart]," +
                                " xy sub [3, 0], proceed " + getCreatureType() + ", animate rod times [2][default], " +
                                "xy sub [3, 0], proceed " + getCreatureType() + ", animate rod times [3][default], " +
                                "move idle [hero_depri], " +
                                "text [farm_cart_use_rod_finds_gun_1]," +
                                " done [" + DoneType.ch1_cart_pushed + "]," +
                                " item remove [" + InventoryItemType.rod + "]," +
                                " mergebackground [rod_grass][1100, 600][false]," +
                                " system disable_camera_sync [false], " +
                                "dest xy backwards [1368, " + y + "]," +
                                " unmove idle");
                }
                else {
                    startScript(CreatureType.hero, "text [farm_cart_use_rod_already_done_1]");
                }
            }
            else {
                startScript(CreatureType.hero, "text [farm_cart_use_rod_no_need_1]");
            }
        }
    }

    @Override
    public Rect getRectForClickebleArea(boolean update) {
        // The rectangle is created once and reused. Its bounds change only when update is true.
        if (rectForClickebleArea == null) {
            rectForClickebleArea = new Rect();
        }
        if (update) {
            // Only the right two thirds of the image can be tapped, and the tap area reaches
            // PADDING_XL above the cart's top.
            rectForClickebleArea.set(getX() + getImageProperties().getWidth() / 3,
                    getY() - gameView.getScreenPositions().PADDING_XL,
                    getX() + getImageProperties().getWidth(),
                    getY() + getImageProperties().getHeight());
        }
        return rectForClickebleArea;
    }

    @Override
    protected int getEstimatedWidth() {
        return CART_WIDTH;
    }

    @Override
    public String getAct() {
        if (gameView.wasDone(DoneType.ch1_cart_pushed)) {
            // Repeats the rod_grass merge from the push script, so a reloaded scene still shows it
            // after the cart was pushed.
            return "xy [877, 200], mergebackground [rod_grass][1100, 600][false]";
        }
        return "xy [877, 200]";
    }
}
