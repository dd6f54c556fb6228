/*
 * Runs the guard who blocks the hero in the officers scene, with no shadow and a sort height of
 * -999. Talking or offering the gun only gives refusal lines. Offering the hammer the first time
 * starts a paired script in which the guard steps aside and records the lets-pass flag; later
 * hammer offers only give a hero line.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersGuard extends FoeInteractable {

    public FoeOfficersGuard(final GameView gameView) {
        super(CreatureType.officers_guard, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(
                    CreatureType.hero,
                    "text [general_hero_talk_soldiers_no_way]"
            );
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.hammer) {
            // The guard's script waits until the hero, having walked to x 603 and spoken, proceeds
            // it. It then plays the proceed animation, speaks and records the flag.
            if (!gameView.wasDone(DoneType.ch1_officers_guard_lets_pass)) {
                startScript(
                        "wait, " +
                                "move idle [officers_guard_proceed], " +
                                "idle, " +
                                "text [officers_guard_use_hammer_guard_2], " +
                                "done [" + DoneType.ch1_officers_guard_lets_pass + "], " +
                                "unmove idle"
                );

                startScript(
                        CreatureType.hero,
                        "dest x [603], " +
                                "dir [right], " +
                                "text [officers_guard_use_hammer_hero_1], " +
                                "proceed [" + getCreatureType() + "]"
                );
            } else {
                // The flag is already set, so no guard script is started here; only the hero's
                // line runs.
                startScript(
                        CreatureType.hero,
                        "text [officers_guard_use_hammer_no_need_1], " +
                                "proceed [" + getCreatureType() + "]"
                );

            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            // The hero turns toward the guard before the refusal line.
            startScript(
                    CreatureType.hero,
                    "dir [" + getCreatureType() + "], " +
                            "idle, " +
                            "text [general_hero_use_gun_no_way]"
            );
        }
    }

    @Override
    public String getAct() {
        return "xy [784, 20]";
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

}
