/*
 * The jumprow pickup in the home scene, present only between giving the chalk and finding the
 * jumprow. Using it lets the hero take it once the ask-for-jumprow step is done. Otherwise it
 * plays a refusal in which the merel and hero scripts run side by side and hand control to each
 * other through wait and proceed.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeJumpRow extends FoeUnmoveble {

    public FoeJumpRow(final GameView pGameView) {
        super(CreatureType.jumprow, pGameView);
        // Alive when ch1_chalk_given_to_merel is done and ch1_jumprow_found is not. Picking it up
        // records the latter, so it is not alive when created later.
        setPlayerIsAlive(pGameView.wasDone(DoneType.ch1_chalk_given_to_merel) && !pGameView.wasDone(DoneType.ch1_jumprow_found));
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (gameView.wasDone(DoneType.ch1_fred_ask_for_jumprow)) {
                // On the pickup path, the script records ch1_jumprow_found, kills this creature
                // and adds the jumprow item.
                startScript(CreatureType.hero, "dest x [1080], dir [right], move idle [hero_think], idle, text [home_jumprow_use_1]" +
                        ", animate kneel times [1][5 4], move idle [hero_kneel], idle, text [home_jumprow_use_2], done [" + DoneType.ch1_jumprow_found + "]" +
                        ", kill [" + getCreatureType() + "], item add [" + InventoryItemType.jumprow.name() + "]" +
                        ", animate kneel times [1][4 5], unmove idle");
            } else {
                // The merel script waits until the hero, after kneeling, proceeds it. It then
                // refuses, speaks, proceeds the hero back and switches to drawing, while the hero
                // waits for that before standing and speaking.
                startScript(CreatureType.merel, "wait, move idle [merel_refuse], idle, text [home_jumprow_use_merel_refuses_mereL_1]" +
                        ", proceed [hero], move idle [merel_draw]");
                startScript(CreatureType.hero, "dest x [1110], dir [right]" +
                        ", animate kneel times [1][5 4], move idle [hero_kneel], proceed [" + CreatureType.merel + "], wait, " +
                        "animate kneel times [1][4 5], unmove idle, text [home_jumprow_use_merel_refuses_hero_2]");
            }

        }
    }

    @Override
    public String getAct() {
        return "xy [1290, 437]";
    }
}
