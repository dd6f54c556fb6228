/*
 * Places a fixed officer figure that the player cannot click and, while it is present, draws two
 * separate head helpers on top of it. The constructor reads the ch1_officers_and_repair_gone
 * progress flag once to decide presence, and it creates both heads only when the figure is
 * present. On each frame, draw paints the body first, then moves each head to an offset from the
 * body's current x and y, scaled for the screen, and paints it. Later changes to the flag do not
 * affect a figure that already exists.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;
import velvora.studios.occupation.foes.helpers.FoeOfficers3Head1;
import velvora.studios.occupation.foes.helpers.FoeOfficers3Head2;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersOfficer3 extends FoeBase{

    private final FoeOfficers3Head1 head1;
    private final FoeOfficers3Head2 head2;

    public FoeOfficersOfficer3(GameView gameView) {
        super(CreatureType.officers_officer3, gameView);

        // initialize
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));
        // The two helpers are either both created or both left null, so draw only needs to test
        // head1 before it uses head2.
        if (isPlayerAlive()) {
            head1 = new FoeOfficers3Head1(gameView);
            head2 = new FoeOfficers3Head2(gameView);
        }
        else {
            head1 = null;
            head2 = null;
        }
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1957, 336]";
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public void draw (Canvas canvas) {

        // The body is drawn first so that the heads, drawn afterwards, appear over it.
        super.draw(canvas);

        // draw helpers
        if (head1 != null) {
            // translate to correct position
            head1.setXY(getX() + SpeedControl.correctByIntWidth(148, gameView), getY() + SpeedControl.correctByIntHeight(-121, gameView));
            // The offsets are converted by SpeedControl for the current screen width and height,
            // so the heads follow the body wherever its act places it.
            head2.setXY(getX() + SpeedControl.correctByIntWidth(363, gameView), getY() + SpeedControl.correctByIntHeight(-168, gameView));

            // draw
            head1.draw(canvas);
            head2.draw(canvas);
        }
    }
}
