/*
 * Picks and starts a scripted hero scene when the player uses the selected inventory item. It
 * branches first on the chapter, then on which item is selected, and for some items on the current
 * act, the hero's virtual x and the done flags. Each scene is a comma-separated command string
 * handed to startScript. The white flag scene also starts scripts on two other creatures and steps
 * through them with paired proceed and wait steps. When no branch matches, nothing is started.
 */
package velvora.studios.occupation.hero;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

/**
 * Holds no state; all data comes from the HeroInBattle and GameView passed in.
 */
public class HeroScripts {

    /**
     * Private so the class is reached only through its static method.
     */
    private HeroScripts() {
    }

    /**
     * Only one branch runs per call; a chapter other than 1 or 2, or a selected item with no
     * matching branch, starts no script.
     */
    public static void startScript(HeroInBattle heroInBattle, GameView gameView) {
        if (gameView.getGameProgress().isChapter1()) {
            if (gameView.isSelectedItem(InventoryItemType.logbook)) {
                // The first-read script ends with a done step naming ch1_logbook_read, the flag
                // tested here, so once that flag is set the shorter repeat line in the else branch
                // plays.
                if (!(gameView.wasDone(DoneType.ch1_logbook_read))) {
                    heroInBattle.startScript("move idle [hero_read], idle," +
                            " sound [general_horn1]," +
                            " text [hero_use_logbook_1]," +
                            " text [hero_use_logbook_2]," +
                            " text [hero_use_logbook_3]," +
                            " done [" + DoneType.ch1_logbook_read + "]," +
                            " unmove idle");
                } else {
                    heroInBattle.startScript("move idle [hero_read], idle," +
                            " text [hero_use_logbook_again_1]," +
                            " unmove idle");
                }
            } else if (gameView.isSelectedItem(InventoryItemType.ausweis)) {
                // Position, act id, idle movement and direction are captured before the load
                // script starts, while heroInBattle and the battlefield view still describe the
                // scene being left.
                gameView.setResumeHeroAfterAusweisExit(
                        new ResumeHeroAfterAusweisExit(heroInBattle.getVirtualXOnBattefield(),
                                heroInBattle.getVirtualYOnBattefield(),
                                gameView.getBattlefieldView().getActId(), heroInBattle.getIdleMovement(),
                                heroInBattle.getMovementDirection()));
                heroInBattle.startScript("load battlefield [10]");
            } else if (gameView.isSelectedItem(InventoryItemType.keys)) {
                heroInBattle.startScript("text [hero_use_keys_1], idle");
            } else if (gameView.isSelectedItem(InventoryItemType.memo)) {
                heroInBattle.startScript("move idle [hero_think], idle," +
                        " text [hero_use_memo_1]," +
                        " unmove idle");
            }

        } else if (gameView.getGameProgress().isChapter2()) {
            // In chapter 2 the white flag plays only on the hideout act before ch2_joined_friends
            // is set; selecting it in any other case falls through every branch and starts
            // nothing.
            if (gameView.isSelectedItem(InventoryItemType.uniform)) {
                // Dressing up needs the wc act, the uniform flag unset and a hero x above 549; at
                // x 549 exactly, or on another act, the not-here line plays instead.
                if ((gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield22_wc.getId()) &&
                        !gameView.wasDone(DoneType.ch2_fred_in_uniform) && (heroInBattle.getVirtualXOnBattefield() > 549)) {
                    // Walks to x 785 facing left, removes the uniform item and switches the hero's
                    // creature key to fred_sol, then walks back to x 300 for the dressed-up lines.
                    heroInBattle.startScript(
                            "dest x [785]," +
                                    " dir [left]," +
                                    " animate dressup [default]," +
                                    " mergebackground [wc_fred_clothes][809, 117][false]," +
                                    " alive [" + CreatureType.shirt + "]," +
                                    " item remove [" + InventoryItemType.uniform + "]," +
                                    " creature [hero] key [fred_sol]," +
                                    " dest x [300]," +
                                    " move idle [fred_sol_uniform]," +
                                    " text [medic_fred_is_dressed_1]," +
                                    " text [medic_fred_is_dressed_2]," +
                                    " done " + DoneType.ch2_fred_in_uniform + "," +
                                    " unmove idle," +
                                    " idle");
                } else {
                    heroInBattle.startScript("text [wc_hero_use_uniform_not_here_1]");
                }
            } else if (gameView.isSelectedItem(InventoryItemType.shirt)) {
                heroInBattle.startScript("text [general_hero_use_shirt_no_1]");
            } else if (gameView.isSelectedItem(InventoryItemType.helmet)) {
                heroInBattle.startScript("text [general_hero_use_helmet_no_1]");
            } else if (gameView.isSelectedItem(InventoryItemType.binoculars)) {
                // The friends scene needs the tankcrew act, ch2_joined_friends unset and a hero x
                // beyond 2391; x 2400 on that act qualifies, x 2391 does not.
                if ((gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) &&
                        !gameView.wasDone(DoneType.ch2_joined_friends) && gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2391) {
                    // Binoculars frames play 1 2 3 4 before the second line and 4 3 2 1 after it,
                    // and the idle movement is unset before the walk back to x 2700.
                    heroInBattle.startScript(
                            "dest x [2815], dest xy [2779, 108]," +
                                    " dir [right]," +
                                    " move idle [fred_front_church]," +
                                    " text [tankcrew_use_binoculars_friends_found_1]," +
                                    " animate binoculars [1 2 3 4]," +
                                    " move idle [fred_front_binoculars]," +
                                    " text [tankcrew_use_binoculars_friends_found_2]," +
                                    " animate binoculars [4 3 2 1]," +
                                    " done [" + DoneType.ch2_access_hideout + "]," +
                                    " unmove idle," +
                                    " dest xy [2815 220]," +
                                    " dest x [2700]," +
                                    " idle");
                } else if (!gameView.wasDone(DoneType.ch2_joined_friends)) {
                    // Reached on any act, or on the tankcrew act left of the x limit, as long as
                    // the friends have not been joined.
                    heroInBattle.startScript("text [tankcrew_use_binoculars_where_is_the_church_1], idle");
                } else {
                    // Once ch2_joined_friends is set, the binoculars get only the generic refusal
                    // line.
                    heroInBattle.startScript("text [general_hero_use_boniculars_no_1");
                }
            } else if (gameView.isSelectedItem(InventoryItemType.chocolate)) {
                heroInBattle.startScript("text [general_hero_use_chocolate_no_1], idle");
            } else if (gameView.isSelectedItem(InventoryItemType.whiteflag) && (gameView.getBattlefieldView().getActId() ==
                    BattlefieldPropertiesType.battlefield26_hideout.getId()) && !gameView.wasDone(DoneType.ch2_joined_friends)) {
                //prepare
                gameView.findCreature(CreatureType.hideout_spotter).startScript(
                        "xy [1900, 205]," +
                                " move idle [hideout_spotter_shoot]," +
                                " wait," +
                                " text [hideout_use_white_flag_spotter_2]," +
                                " proceed [hero]," +
                                " wait," +
                                " text [hideout_use_white_flag_spotter_3]," +
                                " proceed [hero]," +
                                " move idle [hideout_spotter_kneel]," +
                                " idle");
                // Both helper scripts start before the hero's, and the waits and proceeds are
                // counted to pair up: the spotter's 2 waits and pieter's 3 match the proceed steps
                // naming them in the hero script, and the hero's 5 waits match their 2 plus 3
                // proceed [hero] steps. Adding or dropping one step needs its partner changed too.
                // The hero script hides the battlefield buttons at its start and shows them again
                // at its end.
                gameView.findCreature(CreatureType.pieter).startScript(
                        "xy [2222, 257]," +
                                " wait," +
                                " text [hideout_use_white_flag_pieter_4]," +
                                " dest x [1827]," +
                                " proceed [hero]," +
                                " wait," +
                                " text [hideout_use_white_flag_pieter_6]," +
                                " proceed [hero]," +
                                " wait," +
                                " text [hideout_use_white_flag_pieter_8a]," +
                                " text [hideout_use_white_flag_pieter_8b]," +
                                " text [hideout_use_white_flag_pieter_9]," +
                                " proceed [hero]," +
                                " idle");

                //scene
                heroInBattle.startScript(
                        "system show_battlefield_buttons [false]," +
                                " dir [right]," +
                                " animate surrender [3 2 1]," +
                                " move idle [fred_front_surrender]," +
                                " idle," +
                                " text [hideout_use_white_flag_hero_1]," +
                                " proceed [" + CreatureType.hideout_spotter  + "]," +
                                " wait," +
                                " text [hideout_use_white_flag_hero_2]," +
                                " move walk [fred_front_whiteflag]," +
                                " dest xy [800 230]," +
                                " dest x [1600]," +
                                " move idle [fred_front_surrender]," +
                                "idle," +
                                " proceed [" + CreatureType.hideout_spotter  + "]," +
                                " wait," +
                                " proceed [" + CreatureType.pieter  + "]," +
                                " wait," +
                                " animate surrender [1 2 3]," +
                                " creature [self] key [fred_sol]," +
                                " unmove idle," +
                                " unmove walk," +
                                " item remove [" + InventoryItemType.whiteflag + "]," +
                                " text [hideout_use_white_flag_hero_5]," +
                                " proceed [" + CreatureType.pieter  + "]," +
                                " wait," +
                                " text [hideout_use_white_flag_hero_7]," +
                                " proceed [" + CreatureType.pieter  + "]," +
                                " wait," +
                                " text [hideout_use_white_flag_hero_10]," +
                                " text [hideout_use_white_flag_hero_11]," +
                                " text [hideout_use_white_flag_hero_12]," +
                                " done [" + DoneType.ch2_joined_friends + "]," +
                                " system show_battlefield_buttons [true]," +
                                " idle");
            }
        }
    }
}
