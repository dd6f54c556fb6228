/*
 * A fixed cabin object whose response depends on the selected inventory item and on
 * ch1_johnny_cabin_open. Using it while closed only plays a text. Using it while open records
 * ch1_access_suitcase and loads the suitcase battlefield. Using the keys on it while closed runs
 * two linked scripts that open it and record the open step. getAct picks the open or idle image
 * from the same flag.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeJohnnyCabin extends FoeUnmoveble {

    public FoeJohnnyCabin(final GameView pGameView) {
        super(CreatureType.johnny_cabin, pGameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (!gameView.wasDone(DoneType.ch1_johnny_cabin_open)) {
                startScript(CreatureType.hero, "dest x [1113], dir [right]" + getKneelAnimationWhenNeeded() + ", move idle [hero_cabin], idle, text [johnny_cabin_use_1]");
            } else {
                // When the cabin is open, the hero's script records ch1_access_suitcase and loads
                // the battlefield with the battlefield11_suitcase id.
                startScript(CreatureType.hero, "dest x [1113], dir [right]" + getKneelAnimationWhenNeeded() + ", move idle [hero_cabin], idle" +
                        ", done [" + DoneType.ch1_access_suitcase + "], load battlefield [" + BattlefieldPropertiesType.battlefield11_suitcase.getId() + "]");
            }

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.keys) {
            if (!gameView.wasDone(DoneType.ch1_johnny_cabin_open)) {
                // This creature's own script waits, then switches to the open image once the
                // hero's script reaches proceed for it; that hero script then records
                // ch1_johnny_cabin_open.
                startScript("wait, move idle [johnny_cabin_open], idle");
                startScript(CreatureType.hero, "dest x [1113], dir [right]" + getKneelAnimationWhenNeeded() + ",  " +
                        "move idle [hero_cabin], idle, proceed [" + getCreatureType() + "], done [" + DoneType.ch1_johnny_cabin_open + "]" +
                        ", text [johnny_cabin_use_keys_opens_1]");

            } else {
                // Using the keys on an already open cabin only plays a text.
                startScript(CreatureType.hero, "text [johnny_cabin_use_keys_already_open_1]");
            }

        }
    }

    private String getKneelAnimationWhenNeeded() {
        // Returns the kneel step only when the hero is not already showing the hero_cabin image,
        // so a repeat use from that pose skips it. The result starts with a comma so it can be
        // spliced right after dir [right].
        return gameView.getBattlefieldView().getHeroInBattle().getCurrentAnimationImage().equals(AnimatedImageType.hero_cabin.name())
            ? "" : ", animate kneel times [1][5 4 3]";
    }

    @Override
    public String getAct() {
        // The image follows ch1_johnny_cabin_open; the position x 1287, y 260 is the same in both
        // cases.
        if (gameView.wasDone(DoneType.ch1_johnny_cabin_open)) {
            return "xy [1287, 260], move idle [johnny_cabin_open]";
        } else {
            return "xy [1287, 260], move idle [johnny_cabin_idle]";
        }
    }
}
