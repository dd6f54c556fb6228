/*
 * Soldier 7 stands at FOE_IDLE_XY and draws a shadow only while walking. With the use action it
 * tells the hero to go to the commander during the window between brushing the poster and
 * receiving the memo; otherwise the hero declines to talk. The gun gets a refusal line, and the
 * poster scene also scripts this soldier.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoePlatoonSoldier7 extends FoeInteractable {

    public static final int SOLDIER_7_DEST_X = 800;
    /**
     * Kept as a bare "x, y" pair so that getAct can wrap it in the xy [...] step.
     */
    public static final String FOE_IDLE_XY = "1330, 185";

    public FoePlatoonSoldier7(GameView gameView) {
        super(CreatureType.platoon_soldier7, gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow here and the answer from shouldDrawShadow both follow isWalking, so the two
        // stay in step.
        if (isWalking()) {
            drawShadow(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return isWalking();
    }

    @Override
    public String getAct() {
        return "xy [" + FOE_IDLE_XY + "]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (!gameView.wasDone(DoneType.ch1_memo_received) && gameView.wasDone(DoneType.ch1_poster_was_brushed)) {
                // Same window as the commander's memo branch: the poster is brushed and the memo
                // is not yet received. This script runs on the soldier itself, not on the hero.
                startScript("text [platoon_soldier7_use_go_to_commander_soldier7]");

            } else {
                // Before the brushing, or once the memo is received, the hero just gives the
                // generic line about talking to soldiers.
                startScript(CreatureType.hero,
                        "idle, " +
                                "text [general_hero_talk_soldiers_no_way]");
            }

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            startScript(CreatureType.hero, "dir [" + getCreatureType() + "], " +
                    "idle, " +
                    "text [general_hero_use_gun_no_way]");
        }
    }
}
