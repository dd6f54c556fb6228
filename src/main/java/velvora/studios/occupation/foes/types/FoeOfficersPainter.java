/*
 * Shows a fixed painter figure that the player cannot click, at its act position, and paints a
 * default shadow bitmap under it before the figure itself.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeOfficersPainter extends FoeUnmoveble {

    public FoeOfficersPainter(GameView gameView) {
        super(CreatureType.officers_painter, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [393, 0]";
    }

    @Override
    public void draw (Canvas canvas) {

        // The shadow starts PADDING_L3 left of the figure. Its top is the figure's bottom edge (y
        // plus image height), raised by the shadow and padding offsets. Drawing it before
        // super.draw keeps it underneath the figure.
        canvas.drawBitmap(
                gameView.getBitmapGoodies().getShadowDefaultBitmap(),
                getX() - gameView.getScreenPositions().PADDING_L3,
                getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L2,
                getPaint());

        super.draw(canvas);
    }
}
