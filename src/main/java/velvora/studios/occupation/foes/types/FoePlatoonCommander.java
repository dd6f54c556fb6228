/*
 * Defines the interactive platoon commander. Drawing adds a smoke-puff magic effect on one idle
 * frame. A click runs a script chosen from the selected inventory item and from progress flags
 * read through gameView.wasDone. With the use action, after the poster was brushed and before the
 * memo arrives, two scripts run side by side, one on the commander and one on the hero, and they
 * pass control back and forth with proceed and wait steps. Other items or states only make the
 * hero speak a line.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePlatoonCommander extends FoeInteractable {

    public FoePlatoonCommander(GameView gameView) {
        super(CreatureType.platoon_commander, gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Runs on each draw call that finds the idle animation on frame code 3, so the puff is
        // requested from inside the drawing path, after the base sprite is drawn.
        if (hasCurrentAnimationWithFrameCode(AnimatedImageType.platoon_commander_idle, 3)) {
            addMagic(MagicPropertiesForCreaturesType.smoking_puff_commander, AnimatedImageType.magic_dust1);
        }
    }

    @Override
    public String getAct() {
        return "xy [2033, 216]";
    }

    @Override
    public void startScript() {
        // The use action is tested first, so the item checks below run only when the selected
        // entry is not the use action.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Main conversation gate: it needs ch1_poster_was_brushed and no ch1_memo_received
            // yet. Once this script marks the memo as received, later clicks fall to the hammer or
            // default branches, so the memo is handed out only once.
            if (!gameView.wasDone(DoneType.ch1_memo_received) && gameView.wasDone(DoneType.ch1_poster_was_brushed)) {
                startScript(
                        "animate idle last [1], " +
                                "text [platoon_commander_use_commander_2], " +
                                "text [platoon_commander_use_commander_3], " +
                                "text [platoon_commander_use_commander_4], " +
                                "proceed [hero], " +
                                "animate idle last [1], " +
                                "text [platoon_commander_use_commander_5], " +
                                "done [" + DoneType.ch1_memo_received + "], " +
                                "done [" + DoneType.ch1_access_repair + "], " +
                                "item add [" + InventoryItemType.memo.name() + "], " +
                                "proceed [hero]");

                startScript(CreatureType.hero,
                        "dest x [2175], " +
                                "dir [left], " +
                                "text [platoon_commander_use_hero_1], " +
                                "proceed [" + getCreatureType() + "], " +
                                "wait, " +
                                "idle, " +
                                "text [platoon_commander_use_hero_4], " +
                                "proceed [" + getCreatureType() + "], " +
                                "wait, " +
                                "idle");


            } else if (gameView.wasDone(DoneType.ch1_memo_received) && !gameView.wasDone(DoneType.ch1_repair_crew_received_hammer)) {
                // The memo is already received but the repair crew has no hammer yet, so the hero
                // only gives a reminder line.
                startScript(CreatureType.hero, "text [platoon_commander_use_get_hammer_1]");
            } else {
                // Covers both the state before the poster is brushed and the state after the
                // repair crew received the hammer.
                startScript(CreatureType.hero, "text [platoon_commander_use_commander_1]");
            }

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.hammer) {
            // Using the hammer on the commander is turned down with a single hero line.
            startScript(CreatureType.hero, "text [platoon_commander_use_hammer_no_need_1]");

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.memo) {
            startScript(CreatureType.hero, "text [platoon_commander_use_already_have_memo_1]");

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            // The gun first turns the hero toward the commander and then plays the refusal line.
            // Any item other than the hammer, memo or gun matches no branch and starts no script.
            startScript(CreatureType.hero, "dir [" + getCreatureType() + "], " +
                    "idle, " +
                    "text [general_hero_use_gun_no_way]");
        }
    }
}
