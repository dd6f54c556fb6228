/*
 * Every method of the johnny creature branches on the current battlefield act id. In the store, it
 * idles through a listening animation loop and casts a shadow. In the basement, it has no shadow
 * and a pose chosen by progress. startScript reacts only when the selected inventory item is the
 * use action. In the basement, the first use finds the keys, records progress and adds the keys
 * item, while later uses only play a text chosen by whether the johnny mission is complete.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeJohnny extends FoeDirkFredJohnny {

    public FoeJohnny(final GameView pGameView) {
        super(CreatureType.johnny, pGameView);
    }

    /**
     * The store idle script places the creature at x 1415, y 75 and marks it not checkable.
     * Between mark [1] and go [1], it plays the idle animation with a count of 70 and a listen
     * animation up and back with a count of 50.
     */
    public static final String DEFAULT_IDLE =  ("xy [1415, 75]"
            + ", creature [self]"
            + "[checkable]"
            + "[false]"
            + ", mark [1]"
            + ", move idle [johnny_idle]"
            + ", animate idle times [70][default]"
            + ", animate listen [1 1 1 1 1 2 2 2 3]"
            + ", animate listen times [50][default]"
            + ", animate listen [3 2 2 1 1 1 1 1]"
            + ", go [1]");

    @Override
    protected boolean shouldDrawShadow() {
        // A shadow is drawn only in the store; any other act, including the basement, returns
        // false.
        return gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId();
    }

    @Override
    public void startScript() {
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
            // Only the use action reacts. Any other selected item does nothing, as does any act
            // other than store or basement.
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [store_johnny_use_1]");
            }
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                if (!gameView.wasDone(DoneType.ch1_keys_found)) {
                    // On the first basement use, the hero walks to x 560 and kneels. The script
                    // then records ch1_keys_found and ch1_access_johnny and adds the keys item, so
                    // the next use takes the else branch.
                    startScript(CreatureType.hero, "dest x [560], dir [right], text [basement_johnny_use_find_keys_1], animate kneel [5 5 4 4], move idle [hero_kneel], idle, text [basement_johnny_use_find_keys_2], done [" + DoneType.ch1_keys_found + "], done [" + DoneType.ch1_access_johnny + "], item add [" + InventoryItemType.keys.name() + "], animate kneel [3 3 4 4 5 5], unmove idle, idle");
                } else {
                    // Once the keys have been found, the reply depends on whether
                    // ch1_mission_completed_johnny is recorded.
                    if (gameView.wasDone(DoneType.ch1_mission_completed_johnny)) {
                        startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [basement_johnny_use_mission_completed_1]");
                    } else {
                        startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [basement_johnny_use_1]");
                    }
                }
            }
        }
    }

    @Override
    public String getAct() {
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
            return DEFAULT_IDLE;
        }

        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
            // Sets the moving-object comparator height to 2000 in the basement before the pose is
            // chosen.
            getImageProperties().setMovingObjectComperatorHeight(2000, gameView);
            // The pose switches from hands up to rope once ch1_fred_has_jumprow is done; both
            // poses use x 653, y 203.
            if (gameView.wasDone(DoneType.ch1_fred_has_jumprow)) {
                return "xy [653, 203], move idle [johnny_rope]";
            } else {
                return "xy [653, 203], move idle [johnny_handsup]";
            }
        }

        // Any act other than the store or basement throws IllegalStateException.
        throw new IllegalStateException("Fred kan alleen in store of basement zijn");
    }
}
