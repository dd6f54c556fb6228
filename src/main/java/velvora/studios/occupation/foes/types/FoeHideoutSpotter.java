/*
 * Represents a spotter character whose role depends on which of three battlefields is active: the
 * hideout, the escape and the end. The constructor and isPlayerClickable adjust draw order,
 * visibility and clickability for the escape battlefield. startScript runs the player
 * interactions, and getAct picks the starting script from the battlefield id and progress flags.
 * In the multi-character scripts each proceed [x] is paired with a wait in x's script, which sets
 * the order in which the lines are spoken.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHideoutSpotter extends FoeInteractable {

    public FoeHideoutSpotter(GameView gameView) {
        super(CreatureType.hideout_spotter, gameView);
        // On the escape battlefield the spotter is drawn far back until ch2_access_end, and after
        // that flag it is not alive at all.
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield27_escape.getId()) {
            if (gameView.wasDone(DoneType.ch2_access_end) == false) {
                getImageProperties().setMovingObjectComperatorHeight(-500, gameView);
            } else {
                setPlayerIsAlive(false);
            }
        }
    }

    @Override
    public boolean isPlayerClickable() {
        //Niet tijdens start 'escape'
        boolean clickable = gameView.getBattlefieldView().getActId() != BattlefieldPropertiesType.battlefield27_escape.getId();

        return clickable;
    }

    @Override
    protected int shadowPaddingX() {
        // Shadow offset is a quarter of the image width.
        return getImageProperties().getQuartWidth();
    }

    @Override
    public void startScript() {
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                // Using the spotter only does something after joining friends and before first aid
                // is given. The one-argument overload, also used for sSpotter, runs the script on
                // the spotter itself.
                if (gameView.wasDone(DoneType.ch2_joined_friends)) {
                    if (gameView.wasDone(DoneType.ch2_brent_has_firstaid) == false) {
                        String sFred = ""
                            + "dir [left], "
                            + "text [hideout_use_spotter_do_you_have_medicine_1]"
                            ;
                        startScript(sFred);
                    }
                }

            } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.firstaid) {
                String sPieter = "" +
                    "wait, " +
                    "dest x [2400], " +
                    "move idle [pieter_talk], " +
                    "dir [right], " +
                    "text [hideout_use_firstaid_on_spotter_pieter_3], " +
                    "text [hideout_use_firstaid_on_spotter_pieter_4], " +
                    "text [hideout_use_firstaid_on_spotter_pieter_5], " +
                    "proceed [" + getCreatureType() + "]" +
                    ", wait" +
                    ", creature [self][checkable][false]" +
                    ", dest [left]" +
                    ", kill [self]"
                    ;
                startScript(CreatureType.pieter, sPieter);

                // xy [2510 199] moves the spotter to a new position between its two lines without
                // walking there.
                String sSpotter = ""
                    + "wait"
                    + ", dir [left]"
                    + ", text [hideout_use_firstaid_on_spotter_spotter_2]"
                    + ", proceed [" + CreatureType.pieter + "]"
                    + ", wait"
                    + ", move idle [hideout_spotter_idle]"
                    + ", xy [2510 199]"
                    + ", text [hideout_use_firstaid_on_spotter_spotter_6]"
                    + ", proceed [" + CreatureType.pieter + "]" //einde pieter
                    + ", proceed [hero]" //einde hero
                    + ", creature [self][checkable][false]" +
                    ", dest [left]" +
                    ", kill [self]"
                    ;
                startScript(sSpotter);

                // Buttons are hidden during the exchange and shown again only after the hero's
                // wait ends. ch2_access_escape and ch2_brent_has_firstaid set here make getAct
                // return hide on later visits.
                String sFred = "" +
                    "system show_battlefield_buttons [false], " +
                    "dest x [2299], " +
                    "dir [right], " +
                    "text [hideout_use_firstaid_on_spotter_hero_1], " +
                    "item remove [" + InventoryItemType.firstaid + "]" +
                    ", done [" + DoneType.ch2_access_escape + "]" +
                    ", done [" + DoneType.ch2_brent_has_firstaid + "]" +
                    ", proceed [" + getCreatureType() + "]" + //einde spotter
                    ", wait" +
                    ", system show_battlefield_buttons [true]" +
                    ", idle"
                    ;
                startScript(CreatureType.hero, sFred);
            }
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield27_escape.getId()) {
            //Start escape
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield28_end.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                String sFred = "" +
                    "dest x [2170], " +
                    "dir [left], " +
                    "move idle [fred_sol_down], " +
                    "proceed [" + getCreatureType() + "]" +
                    ", wait" +
                    ", text [end_talk_spotter_fred_2]" +
                    ", text [end_talk_spotter_fred_3]" +
                    ", proceed [" + getCreatureType() + "]"
                    ;
                startScript(CreatureType.hero, sFred);

                String sSpotter = ""
                    + "wait"
                    + ", move idle [hideout_spotter_up]"
                    + ", text [end_talk_spotter_spoter_1]"
                    + ", proceed [hero]"
                    + ", wait"
                    + ", move idle [hideout_spotter_sit]"
                    + ", idle" //einde
                    ;
                startScript(sSpotter);
            }
        }
    }

    @Override
    public String getAct() {
        String act;
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
            // Once ch2_access_escape is set, the hideout act is hide, which takes priority over
            // the wounded check.
            if (gameView.wasDone(DoneType.ch2_access_escape)) {
                //deze is nu uit beeld
                act = "hide";
            } else {
                // Placed wounded at 2435, 195 only after joining friends and before first aid.
                // Otherwise it stands at 2000, 205.
                if (gameView.wasDone(DoneType.ch2_joined_friends) && gameView.wasDone(DoneType.ch2_brent_has_firstaid) == false) {
                    act = "xy [2435, 195], move idle [hideout_spotter_wounded], dir [left], idle";
                } else {
                    act = "xy [2000, 205], dir [left], idle";
                }
            }
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield27_escape.getId()) {
            // A hiding intro in three parts. Each part ends with proceed [hero] and the next part
            // starts with a wait, so the hero's script decides when the spotter continues.
            act = "xy [200, 217], move idle [hideout_spotter_hide], dir [right], wait"
                + ", text [escape_intro_spotter_1]"
                + ", text [escape_intro_spotter_2]"
                + ", text [escape_intro_spotter_3]"
                + ", proceed [hero]" //einde spotter

                + ", wait"
                + ", text [escape_intro_spotter_5]"
                + ", proceed [hero]" //einde spotter

                + ", wait"
                + ", idle"
                + ", text [escape_intro_spotter_8]"
                + ", proceed [hero]" //einde spotter
                + ", idle"
            ;
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield28_end.getId()) {
            act =  "move idle [hideout_spotter_sit]"
                  + ", xy [1850, 249]"
                  + ", dir [right]"
                  + ", wait"
                  + ", dir [left]"
                  + ", idle"
                  ;
        } else {
            // The error message says, in Dutch, that the creature cannot occur in the current
            // battlefield.
            throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
        }
        return act;
    }
}
