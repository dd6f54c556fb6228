/*
 * Scripts the third escape soldier's reactions to the item the player selects on it, and its
 * standing act before and after the chocolate scene. startScript checks the selected item. A plain
 * use gives a hero remark that depends on ch2_access_end. Chocolate launches one scene across six
 * creatures. Rope or jumprow2 gives a third remark. getAct reads ch2_soldier3_has_choco, which the
 * chocolate scene's hero script records through a done command, so the soldier's placement changes
 * once that scene has run.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEscapeSoldier3 extends FoeInteractable {

    public FoeEscapeSoldier3(GameView gameView) {
        super(CreatureType.escape_soldier3, gameView);
    }

    @Override
    public void startScript() {
        // The use check wins over the item-type checks; any other item type starts no script at
        // all.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The chocolate scene also records ch2_access_end, so after it the hero declines to
            // talk, and before it the remark hints at chocolate.
            if (gameView.wasDone(DoneType.ch2_access_end)){
                startScript(CreatureType.hero, "dir [" + getCreatureType()+"], text [escape_use_soldier3_dont_wanna_talk_1], idle");
            } else {
                startScript(CreatureType.hero, "dir [" + getCreatureType()+"], text [escape_use_soldier3_need_chocolate_1], idle");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.chocolate) {
            // Each script in this branch except the hero's opens with wait. The hero script later
            // issues proceed to each of them in turn: soldier3, soldier2, soldier1, pieter, then
            // hideout_spotter.
            startScript(CreatureType.hideout_spotter, "wait, move walk [hideout_spotter_crawl], creature [self][checkable][false], dest [right], kill [self]");
            startScript(CreatureType.pieter, "wait, move walk [pieter_crawl], creature [self][checkable][false], dest x [1900], dest [right], kill [self]");
            startScript(CreatureType.escape_soldier1, "wait, pause [33], animate stand times [1][1 2 3], xy [1767, 184], dir [left], move idle [escape_soldier1_pills], idle");
            startScript(CreatureType.escape_soldier2, "wait, pause [25], dir [left], move idle [escape_soldier2_pills], idle");
            // After its two text lines, soldier3 ends with proceed [hero], which pairs with the
            // wait the hero script reaches after removing the chocolate.
            startScript(CreatureType.escape_soldier3, "wait, animate stand times [1][1 2 3], dir [left], move idle [escape_soldier3_pills], idle, text [escape_use_give_chocolate_soldier3_2], text [escape_use_give_chocolate_soldier3_3], proceed [hero], dir [right], idle");
            // Hides the battlefield buttons for the whole scene and shows them again at the end.
            // Between the proceeds and the final wait, it records both progress flags, marks
            // escape_goto_end alive and removes the chocolate item.
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest xy [1479, 156], idle, dir [right], text [escape_use_give_chocolate_hero_1], idle, proceed [" + CreatureType.escape_soldier3 + "], proceed [" + CreatureType.escape_soldier2 + "], proceed [" + CreatureType.escape_soldier1  + "], proceed [" + CreatureType.pieter + "], proceed [" + CreatureType.hideout_spotter + "], done [" + DoneType.ch2_soldier3_has_choco +"], done [" + DoneType.ch2_access_end +"], alive [" + CreatureType.escape_goto_end +"], item remove [" + InventoryItemType.chocolate +"], wait, text [escape_use_give_chocolate_hero_4], text [escape_use_give_chocolate_hero_5], idle, dest xy backwards [1300 192], system show_battlefield_buttons [true], idle");
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.jumprow2 || gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.rope) {
            startScript(CreatureType.hero, "dir [" + getCreatureType()+"], text [escape_use_rope_or_jumprow_soldier3_1], idle");
        }
    }

    @Override
    public boolean isPlayerClickable() {
        return true;
    }

    @Override
    public String getAct() {
        if (gameView.wasDone(DoneType.ch2_soldier3_has_choco)) {
            return "xy [1661, 198], dir [right], move idle [escape_soldier3_pills], idle";
        } else {
            // Before the chocolate, mark [1] and go [1] bracket the sequence so it repeats: idle,
            // a 66 pause, a stand animation that holds frame 3 for seventeen steps, then a 22
            // pause.
            return "xy [1624, 171], dir [right], mark [1], idle, pause [66], animate stand times [1][1 2 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 2 1], pause [22], go [1]";
        }
    }
}
