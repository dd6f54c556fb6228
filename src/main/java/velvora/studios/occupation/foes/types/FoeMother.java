/*
 * Runs the mother creature in the home scene, idle at (1817, 169) and casting no shadow. Talking
 * or giving flowers starts two scripts, hers and the hero's, that take turns. Hers opens with
 * "wait"; the hero walks to x 1950, faces left and hands over with "proceed"; her lines then run
 * and she hands back with "proceed [hero]". Only the first talk records progress flags.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMother extends FoeInteractable {

    public FoeMother(final GameView gameView) {
        super(CreatureType.mother, gameView);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public void startScript() {
        // Checks the talk action first, then flowers; any other item starts nothing.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (!gameView.wasDone(DoneType.ch1_access_city)) {
                // First talk: she cries, speaks, records access to the city, store and basement,
                // then releases the hero. The hero then adds two lines of its own.
                startScript(
                        "wait, " +
                                "move idle [mother_cry], " +
                                "idle, " +
                                "text [home_mother_use_talk_mother_1], " +
                                "done [" + DoneType.ch1_access_city + "], " +
                                "done [" + DoneType.ch1_access_store + "], " +
                                "done [" + DoneType.ch1_access_basement + "], " +
                                "proceed [hero], " +
                                "unmove idle"
                );

                startScript(
                        CreatureType.hero,
                        "dest x [1950], " +
                                "dir [left], " +
                                "move idle [hero_look], " +
                                "proceed [" + getCreatureType() + "], " +
                                "wait, " +
                                "idle, " +
                                "text [home_mother_use_talk_hero_2], " +
                                "text [home_mother_use_talk_hero_3]"
                );
            } else {
                // Talks after access is granted add no flags and only exchange one line each.
                startScript(
                        "wait, " +
                                "text [home_mother_use_talk_again_mother_1], " +
                                "proceed [hero]"
                );

                startScript(
                        CreatureType.hero,
                        "dest x [1950], " +
                                "dir [left], " +
                                "move idle [hero_look], " +
                                "proceed [" + getCreatureType() + "], " +
                                "wait, " +
                                "idle, " +
                                "text [home_mother_use_talk_again_hero_2]"
                );
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.flowers) {
            // With flowers the hero speaks first, then releases her and removes the flowers before
            // waiting. She says her two lines and proceeds the hero. This branch records no done
            // flag.
            startScript(
                    "wait, " +
                            "text [home_mother_use_flowers_mother_2], " +
                            "text [home_mother_use_flowers_mother_3], " +
                            "proceed [hero]"
            );

            startScript(
                    CreatureType.hero,
                    "dest x [1950], " +
                            "dir [left], " +
                            "move idle [hero_look], " +
                            "text [home_mother_use_flowers_hero_1], " +
                            "proceed [" + getCreatureType() + "], " +
                            "item remove [" + InventoryItemType.flowers + "], " +
                            "wait, " +
                            "idle"
            );
        }
    }

    @Override
    public String getAct() {
        return "xy [1817, 169], movement idle [mother_idle]";
    }


}
