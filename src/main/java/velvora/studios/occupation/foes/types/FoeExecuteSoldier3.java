/*
 * Third execution soldier at 2513,175 facing left, not clickable. Like the second soldier, its act
 * has three waits, alternates between an idle move and an aim move, and then hides.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeExecuteSoldier3 extends FoeInteractable {

    public FoeExecuteSoldier3(GameView gameView) {
        super(CreatureType.execute_soldier3, gameView);
    }


    @Override
    public void draw(Canvas canvas) {
        // The shadow is shifted right by PADDING_M and up by PADDING_L1 from the image bottom
        // minus SHADOW_PADDING_Y. It is drawn first so the sprite covers it.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), getX() + gameView.getScreenPositions().PADDING_M, getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L1, getPaint());
        super.draw(canvas);
    }


    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [2513, 175], dir [left], move idle [execute_soldier3_idle], idle, wait, move idle [execute_soldier2_aim], idle, wait, move idle [execute_soldier3_idle], idle, wait, move idle [execute_soldier2_aim], idle, " +
                "hide";
    }
}
