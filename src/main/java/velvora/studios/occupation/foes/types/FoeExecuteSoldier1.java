/*
 * Drives the first execution soldier, the longest act in the scene, through getAct alone, since
 * the player cannot click it. Its proceed commands release the other soldiers, the officer, the
 * hero and dirk at set points, interleaved with its own lines, gun sounds and moves, before it
 * walks off left and removes itself.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeExecuteSoldier1 extends FoeInteractable {

    public FoeExecuteSoldier1(GameView gameView) {
        super(CreatureType.execute_soldier1, gameView);
    }

    @Override
    public void startScript() {
        gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse();
    }

    @Override
    public void draw(Canvas canvas) {
        // Same shadow offsets as the officer and the third soldier: right by PADDING_M and up by
        // PADDING_L1 from the image bottom minus SHADOW_PADDING_Y. It is drawn first so the sprite
        // covers it.
        canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(), getX() + gameView.getScreenPositions().PADDING_M, getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y - gameView.getScreenPositions().PADDING_L1 , getPaint());
        super.draw(canvas);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        // Proceed counts match the partner acts shown. execute_soldier2 and execute_soldier3 are
        // each proceeded three times, and each of their acts has three waits. execute_officer1 is
        // proceeded twice, matching its two waits. Near the end, the dirk frames 7 8 7… play twice
        // with a pistol sound each time, then 7 down to 1, before the hero is proceeded and the
        // soldier leaves.
        return "xy [1559, 160], dir [right], wait, text [execute_soldier1_1], text [execute_soldier1_2], sound [gun_cock], proceed [" + CreatureType.execute_soldier2 + "], proceed [" + CreatureType.execute_soldier3 + "], text [execute_soldier1_3], " +
                "proceed [" + CreatureType.execute_officer1 + "], wait, proceed [" + CreatureType.execute_soldier2 + "], proceed [" + CreatureType.execute_soldier3 + "], dest xy [2093 170], dest xy [2093 118], animate untie times [1][default], animate loossen times [1][default]," +
                " proceed [hero], dest xy [2093 178], dest xy [1800 160], dest xy backwards [1600 160], dir [right], text [execute_soldier1_8], proceed [hero], wait, text [execute_soldier1_final_1a], sound [gun_cock], text [execute_soldier1_final_1b], text [execute_soldier1_final_2], proceed [hero], " +
                "wait, sound [general_gun_shot1], pause [2], sound [general_gun_shot1], proceed [" + CreatureType.execute_officer1 + "], proceed [" + CreatureType.dirk + "], pause [22], proceed [" + CreatureType.execute_soldier2 + "], proceed [" + CreatureType.execute_soldier3 + "], dest x [1810], animate dirk [default], sound [general_pistol1], proceed [" + CreatureType.dirk + "], animate dirk [7 8 7 7 7 7 7 7 7 7 7 7 7 7 7], sound [general_pistol1], proceed [" + CreatureType.dirk + "], animate dirk [7 8 7 7 7 7 7 7 7 7 7 7 7 7 7], animate dirk [7 6 5 4 3 2 1], pause [6], proceed [hero], pause [1], dest [left], kill [self]";
    }
}
