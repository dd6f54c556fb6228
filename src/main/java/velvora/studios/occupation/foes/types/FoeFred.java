/*
 * Runs Fred's chapter-1 scenes in the store and the basement. startScript picks one dialogue
 * script for Fred, and usually one for another creature, from the current act, the selected
 * inventory action or item, and the progress flags. Those flags are set by earlier scripts, so
 * repeating an interaction moves it to a different branch. getAct places Fred for the current act
 * and rebuilds the store background from the same flags. draw adds a smoke puff on top of the
 * inherited drawing.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFred extends FoeDirkFredJohnny {

    public FoeFred(GameView gameView) {
        super(CreatureType.fred, gameView);
    }

    //-- BASE -----------------------------------
    @Override
    protected boolean shouldDrawShadow() { return gameView.getGameProgress().isChapter2(); }

    /**
     * Nothing happens outside chapter 1, outside the store and basement acts, or for selected
     * items with no branch here. In each act, the generic "use" action is tested first, and only
     * then the specific item types.
     */
    @Override
    public void startScript() {
        if (gameView.getGameProgress().isChapter1()) {
            if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
                if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                    // Once the gun has been handed over, the store "use" branch falls through to a
                    // single hero line.
                    if (!gameView.wasDone(DoneType.ch1_fred_has_gun)) {
                        // Each paired script holds a matching "proceed" and "wait", so the two
                        // creatures take turns speaking. The hero's script marks
                        // ch1_fred_ask_for_gun as done, so the next "use" takes the shorter
                        // reminder branch below.
                        if (!gameView.wasDone(DoneType.ch1_fred_ask_for_gun)) {
                            startScript("move idle [fred_idle], wait, animate whisper [1 2 3], move idle [fred_whisper], " +
                                        "text [store_fred_ask_for_gun_fred_1], text [store_fred_ask_for_gun_fred_2], " +
                                        "proceed [hero], animate whisper [3 2 1], move idle [fred_idle]");
                            // The hero first walks to x 597 and faces right, so he stands beside
                            // Fred before the whispered exchange starts.
                            startScript(CreatureType.hero, "dest x [597], dir [right], proceed [" + getCreatureType() + "], wait, idle, " +
                                              "animate whisper [1 2 3], move idle [hero_whisper], done [" + DoneType.ch1_fred_ask_for_gun + "], " +
                                              "text [store_fred_ask_for_gun_hero_3], animate whisper [3 2 1], unmove idle");
                        } else {
                            startScript("move idle [fred_idle], wait, animate whisper [1 2 3], move idle [fred_whisper], " +
                                        "text [store_fred_ask_for_gun_again_fred_1], animate whisper [3 2 1], proceed [hero], move idle [fred_idle]");
                            startScript(CreatureType.hero, "dest x [597], dir [right], proceed [" + getCreatureType() + "], wait, idle");
                        }
                    } else {
                        startScript(CreatureType.hero, "text [store_fred_use_1]");
                    }
                } else {
                    if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.basket_gun) {
                        // Handing over basket_gun sets ch1_fred_has_gun and removes the item from
                        // the inventory. It also merges basket_gun_idle into the background at
                        // 610,400, the same merge that getAct repeats so the basket is still there
                        // when the act is rebuilt.
                        startScript("animate whisper [1 2 3], move idle [fred_whisper], " +
                                    "wait, text [store_fred_use_basket_gun_give_gun_fred_3], done [" + DoneType.ch1_fred_has_gun + "], " +
                                    "item remove [" + InventoryItemType.basket_gun.name() + "], mergebackground [basket_gun_idle][610, 400][false], " +
                                    "animate whisper [3 2 1], proceed [hero], move idle [fred_idle]");
                        startScript(CreatureType.hero, "dest x [597], dir [right], animate whisper [1 2 3], move idle [hero_whisper], " +
                                          "text [store_fred_use_basket_gun_give_gun_hero_1], text [store_fred_use_basket_gun_give_gun_hero_2], " +
                                          "proceed [" + getCreatureType() + "], wait, animate whisper [3 2 1], unmove idle");
                    } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.camera) {
                        // The camera gets a one-off exchange that sets no flag, so it can be
                        // replayed.
                        startScript("move idle [fred_idle], wait, animate whisper [1 2 3], move idle [fred_whisper], " +
                                    "text [store_fred_use_camera_tell_fred_2], proceed [hero], animate whisper [3 2 1], " +
                                    "move idle [fred_idle]");
                        startScript(CreatureType.hero, "dest x [597], dir [right], animate whisper [1 2 3], move idle [hero_whisper], " +
                                          "text [store_fred_use_camera_tell_hero_1], proceed [" + getCreatureType() + "], " +
                                          "wait, animate whisper [3 2 1], unmove idle, idle");
                    }
                }
            } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
                if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
                    // This branch tests ch1_fred_has_jumprow, not the ch1_fred_ask_for_jumprow
                    // flag its own script sets. It therefore replays on every "use" until the
                    // jumprow is given. Johnny's script starts with "wait" and runs only after
                    // Fred's first line proceeds it.
                    if (!gameView.wasDone(DoneType.ch1_fred_has_jumprow)) {
                        startScript(CreatureType.johnny, "wait, animate handsup [2 2 1 1], move idle [johnny_beg], " +
                                            "text [basement_fred_want_jumprow_johnny_2], proceed [" + getCreatureType() + "], " +
                                            "animate handsup [1 1 2 2 3 3 3], move idle [johnny_handsup]");
                        startScript("animate warns [3 3 2 2 1 1], move idle [fred_warns], " +
                                    "text [basement_fred_want_jumprow_fred_1], done [" + DoneType.ch1_fred_ask_for_jumprow + "], " +
                                    "animate warns [1 1 2 2 3 3], move idle [fred_gun], " +
                                    "proceed [" + CreatureType.johnny + "], wait, animate warns [3 3 2 2 1 1], move idle [fred_warns], " +
                                    "text [basement_fred_want_jumprow_fred_3], animate warns [1 1 2 2 3 3], move idle [fred_gun]");
                    } else {
                        // After the jumprow is given, Fred's leave line appears only once
                        // ch1_mission_completed_johnny is done. Before that, only the hero speaks.
                        if (gameView.wasDone(DoneType.ch1_mission_completed_johnny)) {
                            startScript("animate warns [3 3 2 2 1 1], move idle [fred_warns], " +
                                        "text [basement_fred_use_leave_1], animate warns [1 1 2 2 3 3], move idle [fred_gun]");
                        } else {
                            startScript(CreatureType.hero, "text [basement_fred_angry_1]");
                        }
                    }
                } else {
                    if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.jumprow) {
                        // Setting ch1_fred_has_jumprow here switches both the "use" branch above
                        // and the logbook branch below.
                        startScript(     "wait, idle, text [basement_fred_use_jumprow_fred_2], " +
                                         "done [" + DoneType.ch1_fred_has_jumprow + "], " +
                                         "item remove [" + InventoryItemType.jumprow.name() + "], proceed [hero]");
                        startScript(CreatureType.hero, "dest x [124], dir [right], text [basement_fred_use_jumprow_hero_1], " +
                                          "proceed [" + getCreatureType() + "], wait, idle");
                    } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.logbook) {
                        if (!gameView.wasDone(DoneType.ch1_fred_has_jumprow)) {
                            startScript("text [basement_fred_want_jumprow_urgent_1]");
                        } else {
                            startScript("text [basement_fred_give_logbook_cant_read_1]");
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds Fred's starting act script. He stands at 650,44 in the store and at 323,100 with the
     * gun idle in the basement. Any other act throws IllegalStateException.
     */
    @Override
    public String getAct() {
        String act;
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
            act = "xy [650, 44], move idle [fred_idle]";
            // Once the basement flag is done, the empty basket and potatoes take precedence, and
            // the gun basket is not merged even if ch1_fred_has_gun is set.
            if (gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement)) {
                act += ", mergebackground [basket_empty][610, 400][false], mergebackground [potatoes_idle][800, 450][false], " +
                                "mergebackground [potatoes_idle][680, 452][true]";
            } else {
                act += (gameView.wasDone(DoneType.ch1_fred_has_gun) ? ", mergebackground [basket_gun_idle][610, 400][false]" : "");
            }
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
            act = "xy [323, 100], move idle [fred_gun]";
        } else {
            throw new IllegalStateException("Fred kan alleen in store of basement zijn");
        }
        return act;
    }

    /**
     * A puff is added on each draw call where the fred_idle animation shows frame code 3 and
     * getStep() is at most 25.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (hasCurrentAnimationWithFrameCode(AnimatedImageType.fred_idle, 3) &&
            getStep() <= 25) {
            addMagic(MagicPropertiesForCreaturesType.smoking_puff_fred, AnimatedImageType.magic_dust1);
        }
    }

}
