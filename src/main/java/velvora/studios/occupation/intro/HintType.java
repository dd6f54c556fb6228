/*
 * Lists each hint the game can offer, tying it to a battlefield, a numeric id and two DoneType
 * values, showAfterDone and showWhenFalse. HintClickableItem turns the id into text keys after the
 * current chapter, ch<chapter>_hint_q<id> and ch<chapter>_hint_a<id>, so the ch0 or ch1 prefix of
 * a constant name plays no part in which text is loaded.
 */
package velvora.studios.occupation.intro;

import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.progress.DoneType;

public enum HintType {

    //chapter 0
    ch0_show_tips(BattlefieldPropertiesType.battlefield5_home, 1000, null, DoneType.ch1_end_of_game),

    //chapter 1
    ch1_show_missions(BattlefieldPropertiesType.battlefield5_home, 0, null, DoneType.ch1_end_of_game),

    /**
     * Ids follow the battlefield number times ten plus an index, such as 250 to 252 on
     * battlefield25_tankcrew; 0 is shared by both show_missions constants, and ch0_show_tips uses
     * 1000.
     */
    ch1_leave_home(BattlefieldPropertiesType.battlefield5_home, 50, null, DoneType.ch1_exit_home),
    /**
     * Several entries, such as ch1_leave_home above, pass null for showAfterDone, while this one
     * names ch1_fred_ask_for_jumprow.
     */
    ch1_get_rope(BattlefieldPropertiesType.battlefield5_home, 51, DoneType.ch1_fred_ask_for_jumprow, DoneType.ch1_jumprow_found),

    ch1_goto_dirk(BattlefieldPropertiesType.battlefield1_city, 10, null, DoneType.ch1_dirk_find_pieter),
    ch1_pass_fritz(BattlefieldPropertiesType.battlefield1_city, 11, DoneType.ch1_gun_found, DoneType.ch1_fred_has_gun),
    ch1_wheres_willem(BattlefieldPropertiesType.battlefield1_city, 12, DoneType.ch1_willem_at_bushes, DoneType.ch1_willem_talked_about_camera),
    ch1_todo_camera(BattlefieldPropertiesType.battlefield1_city, 13, DoneType.ch1_camera_found, DoneType.ch1_pieter_has_mission_geo),

    ch1_talk_dirk(BattlefieldPropertiesType.battlefield2_store, 20, null, DoneType.ch1_dirk_find_pieter),

    ch1_pass_guard(BattlefieldPropertiesType.battlefield3_officers, 30, null, DoneType.ch1_officers_guard_lets_pass),
    ch1_use_glue(BattlefieldPropertiesType.battlefield3_officers, 31, null, DoneType.ch1_brush_has_glue),
    ch1_mission_geo(BattlefieldPropertiesType.battlefield3_officers, 32, DoneType.ch1_pieter_has_mission_geo, DoneType.ch1_mission_completed_geo),

    ch1_get_basket(BattlefieldPropertiesType.battlefield4_platoon, 40, null, DoneType.ch1_basket_found),
    ch1_pass_soldier7(BattlefieldPropertiesType.battlefield4_platoon, 41, null, DoneType.ch1_poster_was_brushed),

    /**
     * The three farm hints carry the same pair of flags and differ only by id, and so by text key.
     */
    ch1_find_pieter(BattlefieldPropertiesType.battlefield6_farm, 60, DoneType.ch1_dirk_find_pieter, DoneType.ch1_pieter_head_out_of_bunker),
    ch1_knock_sequence(BattlefieldPropertiesType.battlefield6_farm, 61, DoneType.ch1_dirk_find_pieter, DoneType.ch1_pieter_head_out_of_bunker),
    ch1_knock_errors(BattlefieldPropertiesType.battlefield6_farm, 62, DoneType.ch1_dirk_find_pieter, DoneType.ch1_pieter_head_out_of_bunker),
    ch1_move_cart(BattlefieldPropertiesType.battlefield6_farm, 63, DoneType.ch1_fred_ask_for_gun, DoneType.ch1_cart_pushed),

    ch1_find_rope(BattlefieldPropertiesType.battlefield7_basement, 70, DoneType.ch1_fred_ask_for_jumprow, DoneType.ch1_fred_has_jumprow),
    ch1_give_logbook(BattlefieldPropertiesType.battlefield7_basement, 71, DoneType.ch1_logbook_found, DoneType.ch1_dirk_has_logbook),

    ch1_give_hammer(BattlefieldPropertiesType.battlefield8_repair, 80, DoneType.ch1_pieter_has_mission_tiger, DoneType.ch1_repair_guard_lets_pass),

    ch1_suitcase(BattlefieldPropertiesType.battlefield11_suitcase, 110, null, DoneType.ch1_suitcase_open),

    //chapter 2
    ch2_show_missions(BattlefieldPropertiesType.battlefield20_execution, 0, null, DoneType.ch2_end_of_game),

    ch2_uniform(BattlefieldPropertiesType.battlefield21_medic, 210, DoneType.ch2_thomas_introduced, DoneType.ch2_fred_in_uniform),
    ch2_steal(BattlefieldPropertiesType.battlefield21_medic, 211, DoneType.ch2_stop_shooting, DoneType.ch2_medic_door_locked),
    ch2_closet(BattlefieldPropertiesType.battlefield21_medic, 212, DoneType.ch2_cabin_is_locked, DoneType.ch2_closet_keys_found),

    ch2_fill_bucket(BattlefieldPropertiesType.battlefield22_wc, 220, DoneType.ch2_doctor_gave_empty_bucket, DoneType.ch2_bucket_has_water),

    ch2_tube(BattlefieldPropertiesType.battlefield25_tankcrew, 250, DoneType.ch2_thomas_dead, DoneType.ch2_tube_on_gate),
    ch2_cpr(BattlefieldPropertiesType.battlefield25_tankcrew, 251, DoneType.ch2_tube_on_gate, DoneType.ch2_commander_awake),
    ch2_church(BattlefieldPropertiesType.battlefield25_tankcrew, 252, DoneType.ch2_doc_has_bucket_with_water, DoneType.ch2_access_hideout),

    ch2_whiteflag(BattlefieldPropertiesType.battlefield26_hideout, 260, null, DoneType.ch2_white_flag_created),

    ch2_distraction(BattlefieldPropertiesType.battlefield27_escape, 270, null, DoneType.ch2_soldier3_has_choco),
    ch2_rope(BattlefieldPropertiesType.battlefield27_escape, 271, null, DoneType.ch2_jumprow2_found),

    /**
     * The lone semicolon closes the constant list, letting every constant keep its trailing comma.
     */
    ;

    private final BattlefieldPropertiesType battlefieldPropertiesType;
    private final int id;
    private final DoneType showAfterDone;
    private final DoneType showWhenFalse;

    HintType(BattlefieldPropertiesType battlefieldPropertiesType, int id, DoneType showAfterDone, DoneType showWhenFalse) {
        this.battlefieldPropertiesType = battlefieldPropertiesType;
        this.id = id;
        this.showAfterDone = showAfterDone;
        this.showWhenFalse = showWhenFalse;
    }

    public BattlefieldPropertiesType getBattlefieldPropertiesType() {
        return battlefieldPropertiesType;
    }

    public int getId() {
        return id;
    }

    public DoneType getShowAfterDone() {
        return showAfterDone;
    }

    public DoneType getShowWhenFalse() {
        return showWhenFalse;
    }

    /**
     * True for every constant except the two show_missions ones and ch0_show_tips; ch2_cpr is
     * clickable, ch1_show_missions is not.
     */
    public boolean isClickable(){
        return !isMission() && !isTip();
    }

    public boolean isMission(){
        return this == ch1_show_missions || this == ch2_show_missions;
    }

    public boolean isTip(){
        return this == ch0_show_tips;
    }

}
