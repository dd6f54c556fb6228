package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeExecuteOfficer1 extends FoeInteractable {

    public FoeExecuteOfficer1(GameView gameView) {
        super(CreatureType.execute_officer1, gameView);
    }

    @Override
    public void startScript() {
        gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse();
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is painted before super.draw so the sprite covers it. Its x is shifted right
        // by PADDING_M, and its y is the image bottom minus SHADOW_PADDING_Y, lifted a further
        // PADDING_L1.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), getX() + gameView.getScreenPositions().PADDING_M, (getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y) - gameView.getScreenPositions().PADDING_L1, getPaint());
        super.draw(canvas);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1300, 133], dir [right], wait, move idle [execute_officer1_halt], text [execute_officer1_4], dest x [1700], move idle [execute_officer1_point], text [execute_officer1_5], " +
                "text [execute_officer1_6], unmove idle, text [execute_officer1_7], proceed [" + CreatureType.execute_soldier1 + "], wait, dest [left], kill [self]";
    }
}
