/*
 * Turns a moving object's x position into left and right channel volumes. A channel is 1 for a
 * null object or when neither screen-edge check holds. Otherwise it fades with distance past an
 * edge over SOUND_BORDER units.
 */
package velvora.studios.occupation.sound;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.general.ScreenPositions;

public class SoundVolumeManager {
    private final GameView gameView;
    /**
     * Fade distance, also passed as the margin of the left-edge check in getLeftSoundVolume.
     */
    private final float SOUND_BORDER = 600;

    public SoundVolumeManager(final GameView gameView) {
        this.gameView = gameView;
    }

    public ScreenPositions getScreenPositions() {
        return gameView.getScreenRatios().getScreenPositions();
    }

    public float getLeftSoundVolume(final MovingObject movingObject) {
        final float defaultLeftSoundVolume = 1;

        // left volume fades out as the object moves left of the screen, clamped between 0 and 1
        if (movingObject != null && getScreenPositions().isXPositionLeftOutOffScreen(movingObject.getX(), (int) SOUND_BORDER)) {
            // With x = -300, this gives (−300 + 600) / 2 = 150, and then 150 / 600 = 0.25.
            float left = Math.max((movingObject.getX() + SOUND_BORDER) / 2, 0);
            return Math.min(left / SOUND_BORDER, defaultLeftSoundVolume);
        } else if (movingObject != null && getScreenPositions().isXPositionRightOutOffScreen((int) (movingObject.getX() + SOUND_BORDER))) {
            // With screen width 1000 and x = 1300, this gives (1 − 300 / 600) / 2 = 0.25.
            return (1 - (movingObject.getX() - gameView.getScreenRatios().getScreenWidth()) / SOUND_BORDER) / 2;
        }
        return defaultLeftSoundVolume;
    }

    public float getRightSoundVolume(final MovingObject movingObject) {
        final float defaultRightSoundVolume = 1;

        if (movingObject != null && getScreenPositions().isXPositionLeftOutOffScreen(movingObject.getX())) {
            // With x = -300, this gives 1 − 0.5 = 0.5; from x = -600 down, the volume is 0.
            return Math.max(0 , 1f - Math.abs(movingObject.getX() / SOUND_BORDER));
        } else if (movingObject != null && getScreenPositions().isXPositionRightOutOffScreen(movingObject.getX())) {
            // With screen width 1000 and x = 1300, this gives 1 − 300 / 600 = 0.5.
            return 1 - (movingObject.getX() - gameView.getScreenRatios().getScreenWidth()) / SOUND_BORDER;
        }
        return defaultRightSoundVolume;
    }


}
