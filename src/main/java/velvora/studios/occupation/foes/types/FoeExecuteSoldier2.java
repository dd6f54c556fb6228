/*
 * Second execution soldier, not clickable, driven only by getAct. It starts at 2334,176 facing
 * left. At each of its three waits it switches between the execute_soldier2_idle and
 * execute_soldier2_aim moves, with short pauses, and finally hides.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeExecuteSoldier2 extends FoeInteractable {

    public FoeExecuteSoldier2(GameView gameView) {
        super(CreatureType.execute_soldier2, gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is placed from a quarter of the image width minus PADDING_L4, and lifted by
        // PADDING_L2 above the image bottom minus SHADOW_PADDING_Y. It is drawn before the sprite.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), (getX() + getImageProperties().getQuartWidth()) - gameView.getScreenPositions().PADDING_L4, getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L2, getPaint());
        super.draw(canvas);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [2334, 176], dir [left], move idle [execute_soldier2_idle], idle, wait, pause [1], move idle [execute_soldier2_aim], idle, wait, pause [2], move idle [execute_soldier2_idle], idle, wait, move idle [execute_soldier2_aim], idle, " +
                "hide";
    }
}
