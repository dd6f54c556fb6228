/*
 * Stands in for Fred at 2234,98 facing left, waits, then hides. It draws its shadow only while its
 * paint is visible.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Dummy of Fred whose shadow is only drawn while it is visible.
 */
public class FoeExecuteFredDummy extends FoeDummyBase {

    public FoeExecuteFredDummy(GameView gameView) {
        super(CreatureType.execute_fred_dummy, gameView);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return isShowing();
    }

    /**
     * Showing means paint alpha above zero, so a fully transparent dummy counts as hidden.
     */
    private boolean isShowing(){
        return getPaint().getAlpha() > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (isShowing()) {
            // Drawn after the body, at the image bottom minus SHADOW_PADDING_Y. It uses the
            // dummy's own paint, so the shadow shares its alpha.
            canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), getX(), getY() + (getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y), getPaint());
        }
    }

    @Override
    public String getAct() {
        return "xy [2234, 98], dir [left], idle, wait, hide";
    }
}
