/*
 * Scripts the scenes that play when the hero turns to Willem with the use action or a selected
 * item. The constructor fixes Willem's draw order and sets whether he is alive from a progress
 * flag. getAct places him at one of two spots depending on ch1_willem_at_bushes. startScript
 * checks that flag, the selected inventory item and further flags to pick one scene. Each scene is
 * written as script strings for Willem and the other creatures involved. The strings pair "wait"
 * steps in one creature's script with "proceed [...]" steps naming that creature in another, so
 * the order of steps across the strings matters.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeWillem extends FoeInteractable {

    public FoeWillem(GameView gameView) {
        super(CreatureType.willem, gameView);
        // A fixed comparator height of -999 is used instead of one taken from Willem's position
        // when ordering him among moving objects.
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
        // Willem is created alive only while ch1_pieter_has_camera is not yet done; once that flag
        // is set he starts out not alive.
        setPlayerIsAlive( ! gameView.wasDone(DoneType.ch1_pieter_has_camera) );
    }

    @Override
    public void startScript() {
        // The first branch covers the phase after ch1_willem_at_bushes and the last covers the
        // phase before it. A selected item that matches no inner branch starts no script.
        if ( gameView.wasDone(DoneType.ch1_willem_at_bushes) ) {
            // With the use action in the bushes phase, three scenes are possible: the first camera
            // talk, the one after the camera was found, or a repeated question.
            if ( gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() ) {
                if ( !gameView.wasDone(DoneType.ch1_willem_talked_about_camera) ) {

                    // First camera talk: Willem waits, speaks and sounds the horn, then releases
                    // soldier3 and Karel and waits again before his last lines and releasing the
                    // hero.
                    startScript("wait, " +
                            "pause [1], " +
                            "dir [left], " +
                            "text [city_willem_talk_about_camera_0_willem], " +
                            "sound [general_horn1], " +
                            "proceed ["+CreatureType.city_soldier3+"], " +
                            "proceed ["+CreatureType.city_karel+"], " +
                            "wait, " +
                            "dir [right], " +
                            "idle, " +
                            "pause [5], " +
                            "text [city_willem_talk_about_camera_1_willem], " +
                            "text [city_willem_talk_about_camera_2_willem], " +
                            "proceed [hero]" );

                    // soldier3 and Karel each start with "wait", so they only move once Willem's
                    // script proceeds them; both walk off right and are removed with kill [self].
                    startScript(CreatureType.city_soldier3, "wait, xy [1990 245], idle, dest [right], proceed [hero], kill [self]");
                    startScript(CreatureType.city_karel, "wait, xy [2180 200], idle, dest [right], kill [self]");

                    // The hero's script has two "wait" steps, matched by the "proceed [hero]" from
                    // soldier3 and from Willem. It hides the battlefield buttons until the scene
                    // ends and sets four progress flags. Setting ch1_willem_talked_about_camera
                    // keeps this branch from running again. The script also makes both bushes
                    // alive and removes Betty.
                    startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
                            "dest xy [3345, 164], " +
                            "dir [right], " +
                            "move idle [hero_front], " +
                            "proceed ["+getCreatureType()+"], " +
                            "wait, " +
                            "proceed ["+getCreatureType()+"], " +
                            "unmove idle, " +
                            "wait, " +
                            "text [city_willem_talk_about_camera_3_hero], " +
                            "done ["+DoneType.ch1_willem_talked_about_camera+"], " +
                            "done ["+DoneType.ch1_soldier3_left_with_karel+"], " +
                            "done ["+DoneType.ch1_city_search_started+"], " +
                            "done ["+DoneType.ch1_soldier1_had_searched+"], " +
                            "alive "+CreatureType.city_bush1+", " +
                            "alive "+CreatureType.city_bush2 +", " +
                            "kill ["+CreatureType.betty+"], " +
                            "dir [right], " +
                            "system show_battlefield_buttons [true], " +
                            "idle" );

                } else if (gameView.wasDone(DoneType.ch1_camera_found)) {
                    // Camera found: Willem waits for the hero to reach 3345,164 and proceed him,
                    // then hands back for the hero's reply.
                    startScript("wait, " +
                            "dir [hero], " +
                            "text [city_willem_did_you_found_camera_willem_1], " +
                            "proceed [hero]");
                    startScript(CreatureType.hero, "dest xy [3345, 164], " +
                            "dir [right], " +
                            "move idle [hero_look], " +
                            "proceed ["+getCreatureType()+"], " +
                            "wait, " +
                            "text [city_willem_did_you_found_camera_hero_2]"
                    );

                }
                else {
                    // Without the found flag, Willem only repeats his question; no hero script
                    // runs.
                    startScript("dir [hero], " +
                            "text [city_willem_did_you_found_camera_willem_1]" );
                }
            } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.camera) {
                // The camera item itself, shown in the bushes phase, is not gated by any flag, so
                // this scene can repeat.
                startScript("wait, " +
                        "idle, " +
                        "text [city_willem_found_about_camera_willem_2], " +
                        "proceed [hero]");
                startScript(CreatureType.hero, "dest xy [3345, 164], " +
                        "dir [right], " +
                        "move idle [hero_look], " +
                        "text [city_willem_found_about_camera_hero_1], " +
                        "proceed ["+getCreatureType()+"], " +
                        "wait, " +
                        "idle" );
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Before the bushes phase, only the use action does anything: the hero walks to x
            // 2093, faces left and proceeds Willem, who waits until then.
            startScript("wait, idle, text [city_willem_about_karel_willem_1], proceed [hero]");
            startScript(CreatureType.hero,
                    "dest x [2093], " +
                    "dir [left], " +
                    "move idle [hero_focus], " +
                    "proceed ["+getCreatureType()+"], " +
                    "wait, " +
                    "idle" );
        }
    }

    @Override
    public String getAct() {
        // The placement string depends only on ch1_willem_at_bushes: 3512,141 once it is set,
        // otherwise 2064,141.
        if (gameView.wasDone(DoneType.ch1_willem_at_bushes)) {
            return "xy [3512, 141]";
        } else {
            return "xy [2064, 141]";
        }
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }
}
