/*
 * Animates the commander in the panzer's hatch, drawn and positioned by its FoeMgPanzer. It begins
 * with the open-hatch animation. Once the panzer walks past a screen-corrected x threshold, it
 * plays the closing animation and then switches to the closed image.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class FoeMgPanzerCommander extends ThingBase {

    //
    // Once the panzer is driving and has passed X_CLOSE_HATCH, the commander closes the hatch
    //
    private boolean isClosingHatch;
    private final int X_CLOSE_HATCH;

    private final FoeMgPanzer foeMgPanzer;

    public FoeMgPanzerCommander(final FoeMgPanzer foeMgPanzer, final GameView gameView) {
        // Starts far off screen at (-1000, -1000) until the panzer's first draw sets its position.
        super(AnimatedImageType.mg_panzer_commander_open, -1000, -1000, true, false, 1.0, gameView);
        this.foeMgPanzer = foeMgPanzer;
        // The design x of 130 is converted to screen coordinates so the comparison matches the
        // panzer's getX.
        X_CLOSE_HATCH = gameView.correctToRealX(130);
        isClosingHatch = false;
    }

    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);

        // A one-way latch: the flag is never cleared, so closing starts once and stays.
        if (!isClosingHatch) {
            if (foeMgPanzer.isWalking()) {
                if (foeMgPanzer.getX() > X_CLOSE_HATCH) {
                    isClosingHatch = true;
                    changeAnimatedImageType(AnimatedImageType.mg_panzer_commander_closing);
                }
            }
        }

        if (isClosingHatch) {
            //
            // Animation closing hatch is finished, set closed forever
            //
            if (getAnimationFrameCode() == 4) {
                changeAnimatedImageType(AnimatedImageType.mg_panzer_commander_closed);
            }
        }
    }


}
