/*
 * Non-clickable platoon soldier drawn over a default shadow bitmap. It matches soldier 1 except
 * that the shadow's y offset uses PADDING_L4 instead of PADDING_L.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoePlatoonSoldier2 extends FoeSoldierBase {

    public FoePlatoonSoldier2(GameView gameView) {
        super(CreatureType.platoon_soldier2, gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow goes first so the sprite paints on top of it. x is getX less half the image
        // width plus PADDING_L. y is getY plus the image height, less SHADOW_PADDING_Y and
        // PADDING_L4.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(),
                getX() - getImageProperties().getHalfWidth() + gameView.getScreenPositions().PADDING_L,
                getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L4,
                getPaint());
        super.draw(canvas);
    }

    @Override
    public String getAct() {
        return "xy [1866, 234]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
