/*
 * Non-clickable platoon soldier that draws a default shadow bitmap under itself before the base
 * drawing, at the position given by its act string.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoePlatoonSoldier1 extends FoeSoldierBase {

    public FoePlatoonSoldier1(GameView gameView) {
        super(CreatureType.platoon_soldier1, gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is drawn before super.draw so the sprite covers it. x is getX less half the
        // image width plus PADDING_L. y is the sprite's bottom (getY plus image height) raised by
        // SHADOW_PADDING_Y and PADDING_L.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(),
                getX() - getImageProperties().getHalfWidth() + gameView.getScreenPositions().PADDING_L,
                getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L,
                getPaint());
        super.draw(canvas);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1702, 236]";
    }
}
