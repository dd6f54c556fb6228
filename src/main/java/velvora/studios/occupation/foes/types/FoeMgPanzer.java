/*
 * Drives the panzer on the machine-gun battlefield and the commander it carries. The panzer
 * creates and owns a FoeMgPanzerCommander; draw paints the panzer, moves the commander to a fixed
 * offset and paints it on top. While the panzer walks, two separate countdowns add wheel dust and
 * track dust. It starts at x -1340, off to the left, and stays alive until Thomas's death is
 * recorded.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMgPanzer extends FoeInteractable {

    /**
     * Drawn only through this panzer's draw and positioned from its coordinates on every frame.
     */
    private final FoeMgPanzerCommander foeMgPanzerCommander;
    private final static int MAGIC_DUST_WHEEL_COUNT_DOWN_START = 10;
    private int showMagicDustWheelAfterCountDown;
    private final static int MAGIC_DUST_TRACKS_COUNT_DOWN_START = 18;
    private int showMagicDustTracksAfterCountDown;

    /**
     * Offsets already scaled to screen size. The constructor values are replaced in
     * updateCommander before any use, on every draw.
     */
    private int COMMANDER_PADDING_X;
    private int COMMANDER_PADDING_Y;

    public FoeMgPanzer(final GameView gameView) {
        super(CreatureType.mg_panzer, gameView);

        getImageProperties().setMovingObjectComperatorHeight(-1200, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_thomas_dead));
        foeMgPanzerCommander = new FoeMgPanzerCommander(this, gameView);
        showMagicDustWheelAfterCountDown = MAGIC_DUST_WHEEL_COUNT_DOWN_START;
        showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
        COMMANDER_PADDING_X = SpeedControl.correctByIntWidth(580, gameView);
        COMMANDER_PADDING_Y = SpeedControl.correctByIntHeight(-64, gameView);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public void draw(final Canvas canvas) {
        // The panzer is drawn first, so the commander and its hatch appear over the hull.
        super.draw(canvas);

        updateCommander();
        foeMgPanzerCommander.draw(canvas);

        if (isWalking()) {
            //
            // Add extra sandstorm
            //
            if (--showMagicDustWheelAfterCountDown == 0) {
                showMagicDustWheelAfterCountDown = MAGIC_DUST_WHEEL_COUNT_DOWN_START;
                addMagic(MagicPropertiesForCreaturesType.mg_panzer_dust_wheel, AnimatedImageType.magic_sandstorm1);
            }

            if (--showMagicDustTracksAfterCountDown == 0) {
                showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
                addMagic(MagicPropertiesForCreaturesType.mg_panzer_dust_tracks, AnimatedImageType.magic_sandstorm1);
            }
        }
    }

    /**
     * Scales the design offsets (520, -169) to the screen on each call, then places the commander
     * relative to the panzer's current x and y so it moves with it.
     */
    private void updateCommander() {
        COMMANDER_PADDING_X = SpeedControl.correctByIntWidth(520, gameView);
        COMMANDER_PADDING_Y = SpeedControl.correctByIntHeight(-169, gameView);
        foeMgPanzerCommander.setXY(getX() + COMMANDER_PADDING_X, getY() + COMMANDER_PADDING_Y);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [-1340, 62]";
    }


}
