/*
 * Builds the hero's entrance script for whichever battlefield is currently active, as a
 * comma-separated string of commands with bracketed arguments. Progress flags (DoneType) choose
 * between script variants within a battlefield, such as a first-visit cutscene versus a plain
 * walk-in. Some branches also act at once: they play a sound, drop StateType entries or reset the
 * selected inventory item. These effects happen when getAct is called, not when the returned
 * script runs. If no battlefield matches, a debug command is returned.
 */
package velvora.studios.occupation.hero;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;
import velvora.studios.occupation.sound.SoundType;

public class HeroActs {
    /**
     * Only static access is offered; no instance can be created.
     */
    private HeroActs(){}

    /**
     * Battlefields are tested in order and the first match returns, so calling this twice repeats
     * any side effects that branch performs.
     */
    public static String getAct(GameView gameView) {
        if(gameView.isAct(BattlefieldPropertiesType.battlefield1_city)) {
            // Once the chapter-one ending is done, the hero is placed hidden and the end-of-game
            // interrupt is raised instead of walking in.
            if(gameView.wasDone(DoneType.ch1_end_of_game)) {
                return "xy [2517, 217], hide, system interrupt_end_of_game [true]";
            } else {
                // The DoneType is concatenated by its enum name, so the script names the flag it
                // checks, e.g. "undone [ch1_soldier1_had_searched]".
                return "xy [-200 217], undone ["+DoneType.ch1_soldier1_had_searched+"], dest x [228], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield2_store)) {
            return "xy [628, 141]";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield3_officers)) {
            return "xy [-200 40], dest x [218], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield4_platoon)) {
            return "xy [-200 200], dest x [218], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield5_home)) {
            // Suffix appended to the walk-in; by default the hero simply goes idle after arriving.
            String borderhorn = ", idle";
            // Before the city is accessed, the horn sounds immediately and the hero plays the
            // hero_front idle, giving "... direction [right], move idle [hero_front], idle".
            if(!gameView.wasDone(DoneType.ch1_access_city)) {
                gameView.playSound(SoundType.general_horn1);
                borderhorn = ", move idle [hero_front], idle";
            }
            return "xy [-200 189], dest x [280], direction [right]"+borderhorn;
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield6_farm)) {
            return "xy [2800 89], dest x [2500], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield7_basement)) {
            return "xy [423, -133], dest xy [100, 133], direction [right], creature hero zindex [1500], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield8_repair)) {
            return "xy [2945, 210], dest x [2624], direction [left], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield9_johnny)) {
            return "xy [100, 150], direction [right], idle";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield10_ausweis)) {
            // This battlefield gets an empty script: no placement or walk commands.
            return "";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield11_suitcase)) {
            // Switches the selected inventory item to its use action before returning the empty
            // script.
            gameView.getInventoryView().getInventoryStock().setSelectedItemUse();
            return "";
        }
        // Reached only when none of the battlefields above matched, because each of those branches
        // returns.
        if(gameView.isAct(BattlefieldPropertiesType.battlefield20_execution)) {
            // Execution cutscene: battlefield buttons are disabled first and re-enabled only at
            // the end. Between those, the hero's own steps are interleaved with proceed commands
            // naming other creatures, each followed by wait.
            return "hide, system show_battlefield_buttons [false], xy [700, 98], pause [22], sound [general_horn1], dest xy [2234 98], xy copy [2234, 98], move idle [fred_priv_execute], dir [left], idle, proceed ["+CreatureType.execute_fred_dummy+"], show, idle, proceed ["+CreatureType.execute_soldier1+"], wait, " +
                    "move idle [fred_priv_looose], wait, dest xy [2200 180], dest xy [1290 170], dir [left], move idle [fred_priv_prey], proceed ["+CreatureType.execute_soldier1+"], wait, text [execute_fred_3], proceed ["+CreatureType.execute_soldier1+"], wait, " +
                    "system show_battlefield_buttons [true], idle";

        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield21_medic)) {
            // The doctor-next-to-commander state is cleared on every entry to this battlefield,
            // before any progress flag is checked.
            gameView.getGameProgress().getStateProgress().remove(StateType.doctor_standing_next_to_commander);
            // Only the uniform case changes the result, by switching the hero to the fred_sol key;
            // the other two cases return the same walk-in.
            if(!gameView.wasDone(DoneType.ch2_thomas_introduced)) {
                return "xy [3000 77], dest x [2500], idle";
            } else if(gameView.wasDone(DoneType.ch2_fred_in_uniform)) {
                return "creature [self] key [fred_sol], xy [3000 77], dest x [2500], idle";
            } else {
                return "xy [3000 77], dest x [2500], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield22_wc)) {
            return "creature [self] key [fred_sol], xy [293, 75]";
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield24_front)) {
            // Both halftrack running states are dropped on every entry, whichever branch follows.
            gameView.getGameProgress().getStateProgress().remove(StateType.leader_running_with_halftrack);
            gameView.getGameProgress().getStateProgress().remove(StateType.thomas_running_with_halftrack);
            // First arrival: drums play, the hero walks in from off-screen, kneels through frames
            // 3 2 1 and hands over to the front leader.
            if(!gameView.wasDone(DoneType.ch2_front_checkpoint_reached)) {
                return "system show_battlefield_buttons [false], creature [self] key [fred_front], xy [-400, 255], sound [general_drums1], wait, dest x [8], dir [right], animate kneel [3 2 1], move idle [fred_front_kneel], proceed ["+CreatureType.front_leader+"], wait, system show_battlefield_buttons [true], idle";
            } else {
                // After the checkpoint, two halftrack images are merged into the background and
                // the hero is placed at x 2540 with no walk.
                return "mergebackground [front_halftrack_idle][1853, 245][true], mergebackground [front_halftrack_gun_merge][2371, 111][false], " +
                        "creature [self] key [fred_front], xy [2540, 255], dir [right], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman)) {
            // With the Sherman destroyed, the hero enters mid-field at 1333 and walks left to 980;
            // otherwise he appears kneeling near the left edge.
            if(gameView.wasDone(DoneType.ch2_sherman_destroyed)) {
                return "creature [self] key [fred_front], xy [1333, 245], dest x [980], idle";
            } else {
                // The crew-ran flag is set by the script itself, so it becomes true once this
                // script runs.
                return "creature [self] key [fred_front], xy [47, 245], dir [right], move idle [fred_front_kneel], done ["+DoneType.ch2_crew_run_from_sherman+"], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield25_tankcrew)) {
            // Strafing idle and facing left are used only until the helmet-tube flag is done.
            if(gameView.wasDone(DoneType.ch2_helmet_tube_on_gate)) {
                return "creature [self] key [fred_front], xy [-400, 220], dest x [220], idle";
            } else {
                return "creature [self] key [fred_front], xy [-400, 220], dest x [220], move idle [fred_front_strafing], dir [left], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield29_mg)) {
            // Before Thomas is dead, the script clears two states, pauses and hands control to
            // Thomas; afterwards the hero just walks from 300 to 400.
            if(gameView.wasDone(DoneType.ch2_thomas_dead)) {
                return "creature [self] key [fred_front], xy [300, 226], dest x [400], idle";
            } else {
                return "creature [self] key [fred_front], xy [-400, 226], dest x [220], unstate ["+StateType.thomas_ask_to_check_dead_soldier+"], unstate ["+StateType.infantry_and_panzer_gone+"], pause [10], proceed ["+CreatureType.thomas+"], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield26_hideout)) {
            // Joining the friends switches the hero from the fred_front key to fred_sol; position
            // and walk are the same.
            if(gameView.wasDone(DoneType.ch2_joined_friends)) {
                return "creature [self] key [fred_sol], xy [-200, 195], dest x [260], dir [right]";
            } else {
                return "creature [self] key [fred_front], xy [-200, 195], dest x [260], dir [right]";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield27_escape)) {
            // First visit: long intro in which the hero is hidden and a dummy creature acts for
            // him. The script itself sets the checkpoint flag, so later entries take one of the
            // branches below. It also sets both locked flags.
            if(!gameView.wasDone(DoneType.ch2_escape_checkpoint_reached)) {
                return "system show_battlefield_buttons [false], creature [self] key [fred_front], hide, xy [300, 192], proceed ["+CreatureType.escape_fred_dummy+"], wait, " +
                        "proceed ["+CreatureType.hideout_spotter+"], wait, dest x [2000], pause [28], dest x [0], idle, proceed ["+CreatureType.pieter+"], wait, proceed ["+CreatureType.hideout_spotter+"], wait, " +
                        "text [escape_intro_hero_6], text [escape_intro_hero_7], proceed ["+CreatureType.escape_fred_dummy+"], wait, proceed ["+CreatureType.hideout_spotter+"], wait, " +
                        "done ["+DoneType.ch2_escape_checkpoint_reached+"], done ["+ DoneType.ch2_cabin_is_locked+"], done ["+DoneType.ch2_closet_is_locked+"], " +
                        "creature [self] key [fred_sol], xy [-350 192], show, idle, dest x [250], system show_battlefield_buttons [true], idle";
            } else if(gameView.wasDone(DoneType.ch2_access_end)) {
                // After the end is accessible, the hero enters from the right at 3100 and walks
                // left to 2600 instead of entering from the left.
                return "creature [self] key [fred_sol], xy [3100 192], show, idle, dest x [2600], idle";
            } else {
                return "creature [self] key [fred_sol], xy [-350 192], show, idle, dest x [250], idle";
            }
        } else if(gameView.isAct(BattlefieldPropertiesType.battlefield28_end)) {
            // End of chapter two: the hero is placed lying down at 1010 and the end-of-game
            // interrupt is raised.
            if(gameView.wasDone(DoneType.ch2_end_of_game)) {
                return "creature [self] key [fred_sol], xy [1010, 89], move idle [fred_sol_down], dir [left], system interrupt_end_of_game [true]";
            } else if(!gameView.wasDone(DoneType.ch2_end_checkpoint_reached)) {
                // First arrival: the script marks the checkpoint done between the Pieter exchanges
                // and the final walk to 1800, so re-entry uses the short branch.
                return "system show_battlefield_buttons [false], creature [self] key [fred_sol], xy [2800 89], dest x [2500], proceed ["+CreatureType.pieter+"], wait, text [end_intro_fred_arrives_fred_3], " +
                        "proceed ["+CreatureType.pieter+"], wait, done ["+DoneType.ch2_end_checkpoint_reached+"], dest x [1800], system show_battlefield_buttons [true], idle";
            } else {
                return "creature [self] key [fred_sol], xy [2800 89], dest x [1800], idle";
            }
        }
        // Fallback when no battlefield matched: a debug command carrying a message in Dutch.
        return "debug [heroAct is niet gedefinieerd voor deze battlefield]";
    }
}
