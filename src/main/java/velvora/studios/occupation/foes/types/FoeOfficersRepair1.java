/*
 * Drives the repair crew member who can be handed the hammer. The constructor sets presence once
 * from ch1_officers_and_repair_gone. startScript reacts to the selected inventory item: a plain
 * use gives a hero remark, and the hammer starts paired crew and hero scripts that complete the
 * handover. getAct picks the starting pose from whether the handover already happened. After the
 * handover, draw plays a hammer sound when the hammer animation shows frame code 1, and
 * hasPlayHammerSound limits it to one sound for each pass through that frame.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;

public class FoeOfficersRepair1 extends FoeInteractable {

    /**
     * Becomes true once the sound has played for the current frame-1 step. It is cleared whenever
     * the frame step is not 1, so the next swing plays the sound again.
     */
    private boolean hasPlayHammerSound;

    public FoeOfficersRepair1(GameView gameView) {
        super(CreatureType.officers_repair1, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));

        // initialize
        hasPlayHammerSound = false;
    }

    @Override
    public void draw (Canvas canvas) {
        super.draw(canvas);

        // play sound
        if (gameView.wasDone(DoneType.ch1_repair_crew_received_hammer) && hasCurrentAnimationWithFrameCode(AnimatedImageType.officers_repair1_hammer, 1)) {
            // The flag stops repeated draws during the same frame 1 from replaying the sound.
            if (!hasPlayHammerSound) {
                playSound(SoundType.foe_hammer1);
                hasPlayHammerSound = true;
            }
        }

        // reset variable
        if (!isFrameStep(1))
            hasPlayHammerSound = false;
    }

    @Override
    public void startScript() {

        // A plain use only gives a hero remark, and only while the hammer is owned but not yet
        // handed over; in any other state it does nothing.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {

            if (!gameView.wasDone(DoneType.ch1_repair_crew_received_hammer) && gameView.existsItem(InventoryItemType.hammer)) {
                startScript(CreatureType.hero,
                        "dir [" + getCreatureType() + "]" +
                        ", text [officers_repair2_use_hero_1]");
            }
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.hammer) {
            // Hero uses hammer on repair crew
            startScript("wait" +
                        ", move idle [officers_repair1_receives]" +
                        ", idle" +
                        ", xy [3087, 58]" +
                        ", text [officers_repair2_use_hammer_repeair_2]" +
                        ", done [" + DoneType.ch1_willem_at_bushes + "]" +
                        ", done [" + DoneType.ch1_repair_crew_received_hammer + "]" +
                        ", undone [" + DoneType.ch1_repair_guard_lets_pass + "]" +
                        ", item remove [" + InventoryItemType.hammer.name() + "]" +
                        ", pause [10]" +
                        ", xy [3106, 119]" +
                        ", move idle [officers_repair1_hammer]" +
                        ", dir [left]");

            // The crew script opens with wait, and this hero script issues proceed for this
            // creature after the hero's line, which ties the crew's part to the hero's. The crew
            // then sets the progress flags, removes the hammer and ends in the hammer idle, while
            // the hero backs away.
            startScript(CreatureType.hero,
                        "dest foe [" + getCreatureType() + "]" +
                        ", dir [right]" +
                        ", text [officers_repair2_use_hammer_hero_1]" +
                        ", proceed [" + getCreatureType() + "]" +
                        ", dest xy backwards [2731 40]" +
                        ", idle");
        }


    }

    @Override
    public String getAct() {
        // The handed-over pose matches the end of the handover script (xy 3106, 119 with the
        // hammer idle), so a reloaded scene starts in the same state the script left it in.
        if (gameView.wasDone(DoneType.ch1_repair_crew_received_hammer))
            return "xy [3106, 119], move idle [officers_repair1_hammer], dir [left]";
        else
            return "xy [3106, 115], move idle [officers_repair1_idle], dir [left]";
    }
}
