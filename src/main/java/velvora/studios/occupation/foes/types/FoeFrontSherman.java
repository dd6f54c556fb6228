/*
 * Represents a tank that walks across the front and leaves dust tracks behind it. Its starting
 * spot and idle animation are chosen from two progress flags. Every draw call runs the base
 * drawing first. While the tank is walking and not yet destroyed, each draw also steps a frame
 * countdown, and each time that countdown runs out it spawns one dust-track effect. The tank can
 * never be clicked by the player.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontSherman extends FoeInteractable {
    /**
     * Number of walking draw calls between dust spawns: starting at 38, the 38th call brings the
     * counter to 0, spawns dust and resets it.
     */
    private static final int MAGIC_DUST_TRACKS_COUNT_DOWN_START = 38;
    private int showMagicDustTracksAfterCountDown;

    public FoeFrontSherman(GameView gameView) {
        super(CreatureType.front_sherman, gameView);
        // A large negative sort height, the opposite end from the 9999 that the hideout gate
        // overlay uses to be drawn in front.
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
        showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        if (gameView.wasDone(DoneType.ch2_sherman_destroyed) == false && isWalking()) {
            // Only counts down while walking before the tank is destroyed, so a paused or
            // destroyed tank keeps its remaining count and spawns no dust.
            --showMagicDustTracksAfterCountDown;
            // Reset before adding the effect, so the next dust comes exactly 38 walking frames
            // later rather than drifting.
            if (showMagicDustTracksAfterCountDown == 0) {
                showMagicDustTracksAfterCountDown = MAGIC_DUST_TRACKS_COUNT_DOWN_START;
                addMagic(MagicPropertiesForCreaturesType.sherman_dust_tracks, AnimatedImageType.magic_sherman_dust1);
            }
        }
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        String act;
        // Three states in progress order: before Fred sees the tank it waits off to the right at x
        // 1300; once seen but not destroyed it waits at x 721; once destroyed it stays at x 721
        // showing the ashes animation.
        if (gameView.wasDone(DoneType.ch2_fred_sees_sherman) == false) {
            act = "xy [1300, 181], dir [left], wait, idle";
        } else if (gameView.wasDone(DoneType.ch2_fred_sees_sherman) && gameView.wasDone(DoneType.ch2_sherman_destroyed) == false) {
            act = "xy [721, 181], dir [left], wait, idle";
        } else {
            act = "xy [721, 181], dir [left], move idle [front_sherman_ashes], idle";
        }
        return act;
    }
}
