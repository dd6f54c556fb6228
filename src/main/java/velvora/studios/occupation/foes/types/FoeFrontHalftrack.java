/*
 * Drives the halftrack into the front act and keeps three child sprites (gunner, wheels, soldiers)
 * positioned at fixed scaled offsets from its own position on each draw. While it moves and is
 * visible, two countdowns emit wheel and track dust at different periods. Its act script proceeds
 * the front_leader, hatch, mg, camo and gunner as it arrives. Once it has stopped past a threshold
 * x, the gunner switches to its gone animation.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontHalftrack extends FoeInteractable {

    /**
     * These are the countdown periods in qualifying draw calls. Wheel dust comes every 20th and
     * track dust every 28th, so both fire on the same draw every 140 qualifying draws.
     */
    private static final int MAGIC_DUST_WHEEL_COUNT_DOWN_START = 20;
    private static final int MAGIC_DUST_TRACKS_COUNT_DOWN_START = 28;
    /**
     * These values are computed once in the constructor from design-space numbers scaled by
     * SpeedControl and correctToRealX, so per-draw positioning is plain addition.
     */
    private final int HALFTRACK_REACHED_DEST_X, GUNNER_PADDING_X, GUNNER_PADDING_Y, SOLDIERS_PADDING_X, SOLDIERS_PADDING_Y, WHEELS_PADDING_X, WHEELS_PADDING_Y;
    private final FoeFrontHalftrackGunner halftrackGunner;
    private final FoeFrontHalftrackWheels halftrackWheels;
    private final FoeFrontHalftrackSoldiers halftrackSoldiers;
    private int showMagicDustWheelAfterCountDown, showMagicDustTracksAfterCountDown;

    public FoeFrontHalftrack(GameView gameView) {
        super(CreatureType.front_halftrack, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
        // The halftrack counts as alive only until the hero has reached the front checkpoint.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_front_checkpoint_reached));
        showMagicDustWheelAfterCountDown = MAGIC_DUST_WHEEL_COUNT_DOWN_START;
        showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
        HALFTRACK_REACHED_DEST_X = gameView.correctToRealX(1500);
        GUNNER_PADDING_X = SpeedControl.correctByIntWidth(580, gameView);
        GUNNER_PADDING_Y = SpeedControl.correctByIntHeight(-264, gameView);
        SOLDIERS_PADDING_X = SpeedControl.correctByIntWidth(214, gameView);
        SOLDIERS_PADDING_Y = SpeedControl.correctByIntHeight(-225, gameView);
        WHEELS_PADDING_X = SpeedControl.correctByIntWidth(201, gameView);
        WHEELS_PADDING_Y = SpeedControl.correctByIntHeight(330, gameView);
        halftrackGunner = new FoeFrontHalftrackGunner(this, gameView);
        halftrackWheels = new FoeFrontHalftrackWheels(gameView);
        halftrackSoldiers = new FoeFrontHalftrackSoldiers(gameView);
    }

    //-- BASE ----------------------------------------------------------------------
    @Override
    public void draw(Canvas canvas) {
        // The gunner is drawn and positioned on every draw. The wheels and soldiers are drawn and
        // moved only while the halftrack is walking.
        super.draw(canvas);
        updateGunner();
        halftrackGunner.draw(canvas);
        if (isWalking()) {
            halftrackWheels.draw(canvas);
            halftrackSoldiers.draw(canvas);
            updateWheelsAndSoldiers();
        }
        if (isVisibleInCamera() &&
            isWalking()) {

            // The counters change only on draws where the halftrack is both visible and walking,
            // so the dust pauses when it is off camera or stopped. Each counter resets to its
            // start value when it hits zero.
            showMagicDustWheelAfterCountDown--;
            showMagicDustTracksAfterCountDown--;

            if (showMagicDustWheelAfterCountDown == 0) {
                showMagicDustWheelAfterCountDown = MAGIC_DUST_WHEEL_COUNT_DOWN_START;
                addMagic(MagicPropertiesForCreaturesType.halftrack_dust_wheel, AnimatedImageType.magic_sandstorm1);
            }

            if (showMagicDustTracksAfterCountDown == 0) {
                showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
                addMagic(MagicPropertiesForCreaturesType.halftrack_dust_tracks, AnimatedImageType.magic_sandstorm1);
            }
        }
    }

    @Override
    public boolean isPlayerClickable() { return false; }

    @Override
    protected boolean shouldDrawShadow() { return false; }

    @Override
    public String getAct() {
        // The halftrack waits off-screen at -1300 and plays its idle ambiance once while driving
        // to -400, then proceeds the leader. It stops at 1853 and proceeds the remaining crew in
        // order, then merges its idle image.
        String act = "xy [-1300, 245], dir [right], wait, ambiance [start][halftrack_idle][once], dest x [-400], " +
                     "proceed [" + CreatureType.front_leader + "], dest x [1853], ambiance [purge], " +
                     "proceed [" + CreatureType.front_hatch + "], " +
                     "proceed [" + CreatureType.front_mg + "], " +
                     "proceed [" + CreatureType.front_camo + "], " +
                     "proceed [" + CreatureType.front_gunner + "], " +
                     "creature " + getCreatureType() + " merge [front_halftrack_idle][true], " +
                     "idle";
        return act;
    }

    //-- PRIVATE METHODS ---------------------------------------------------------
    private void updateGunner() {
        // The gone animation is set only while the halftrack is stopped, the gunner is still
        // aboard, and the camera-corrected x exceeds HALFTRACK_REACHED_DEST_X.
        if (!isWalking() && halftrackGunner.isGunnerInHalftrack()) {
            if ((getX() + getCameraCorrectedX()) > HALFTRACK_REACHED_DEST_X) {
                halftrackGunner.changeAnimatedImageType(AnimatedImageType.front_halftrack_gunner_gone);
            }
        }
        halftrackGunner.setXY(getX() + GUNNER_PADDING_X, getY() + GUNNER_PADDING_Y);
    }

    private void updateWheelsAndSoldiers() {
        halftrackWheels.setXY(getX() + WHEELS_PADDING_X, getY() + WHEELS_PADDING_Y);
        halftrackSoldiers.setXY(getX() + SOLDIERS_PADDING_X, getY() + SOLDIERS_PADDING_Y);
    }

}
