/*
 * Represents a hammer that can appear on two battlefields: lying at the officers' place and idle
 * at the repair spot. The constructor decides visibility per battlefield from progress flags.
 * startScript and getAct branch on the same battlefield ids to give each place its own pickup
 * script and its own position and animation. Both pickups set ch1_hammer_found, so taking it in
 * one place makes it absent in the other.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHammer extends FoeUnmoveble {

    public FoeHammer(GameView gameView) {
        super(CreatureType.hammer, gameView);
        // On any battlefield other than these two, no alive state is set here.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield8_repair.getId()) {
            setPlayerIsAlive(gameView.wasDone(DoneType.ch1_hammer_found) == false);
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield3_officers.getId()) {
                // The ternary yields true only when the hammer is not found,
                // ch1_officers_and_repair_gone is done and it was not taken here before. For
                // example, before the officers and repair have left, the middle test is true, so
                // the hammer is hidden.
                setPlayerIsAlive(
                    gameView.wasDone(DoneType.ch1_hammer_found)
                        || gameView.wasDone(DoneType.ch1_officers_and_repair_gone) == false
                        || gameView.wasDone(DoneType.ch1_took_hammer_at_officers)
                    ? false
                        : true);
        }
    }

    @Override
    public void startScript() {
        // Both branches require the use action. The repair version also makes the repair toolbox
        // alive, while the officers version also records ch1_took_hammer_at_officers.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield8_repair.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                String hero = "" +
                    "dest foe [" + getCreatureType() + "], " +
                    "move idle [hero_look], " +
                    "done [" + DoneType.ch1_hammer_found + "], " +
                    "alive [" + CreatureType.repair_toolbox + "], " +
                    "kill [" + getCreatureType() + "]" +
                    ", item add [" + InventoryItemType.hammer.name() + "]";
                startScript(CreatureType.hero, hero);
            }
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield3_officers.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                // Marks both ch1_hammer_found and ch1_took_hammer_at_officers, so either flag
                // keeps the hammer hidden here on later visits.
                String hero = "" +
                    "dest foe [" + getCreatureType() + "], " +
                    "move idle [hero_look], " +
                    "done [" + DoneType.ch1_hammer_found + "], " +
                    "done [" + DoneType.ch1_took_hammer_at_officers + "], " +
                    "kill [" + getCreatureType() + "]" +
                    ", item add [" + InventoryItemType.hammer.name() + "]";
                startScript(CreatureType.hero, hero);
            }
        }
    }

    @Override
    public String getAct() {
        final String xy;
        final String animation;

        // Any other battlefield id throws, with the id in the message.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield8_repair.getId()) {
            xy = "43, 238";
            animation = "hammer_idle";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield3_officers.getId()) {
            xy = "2972, 31";
            animation = "hammer_lying";
        } else {
            throw new IllegalStateException("Hammer kan niet de actId voorkomen: " + gameView.getBattlefieldView().getActId());
        }

        return "xy [" + xy + "], move idle [" + animation + "]";
    }
}
