/*
 * Draws the first officer with a separate head sprite, FoeOfficers1Head, that moves with the body.
 * The head exists only when the officer is alive, decided once in the constructor from the
 * officers-and-repair-gone flag. Each draw paints the body, then places and paints the head. The
 * officer casts no shadow and cannot be clicked.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;
import velvora.studios.occupation.foes.helpers.FoeOfficers1Head;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersOfficer1 extends FoeBase {

    /**
     * Null when the officer starts out gone; draw then paints only the body.
     */
    private final FoeOfficers1Head head;

    public FoeOfficersOfficer1(final GameView gameView) {
        super(CreatureType.officers_officer1, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));
        if (isPlayerAlive()) {
            head = new FoeOfficers1Head(gameView);
        } else {
            head = null;
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);

        if (head != null) {
            // The head goes at design offset (280, -128), scaled to the screen and recomputed on
            // every frame, so it follows the body wherever it moves.
            head.setXY(getX() + SpeedControl.correctByIntWidth(280, gameView), getY() + SpeedControl.correctByIntHeight((-128), gameView));
            head.draw(canvas);
        }
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1587, 293]";
    }

}
