/*
 * Plays a battlefield animation a single time at a chosen real position and then hides it. The
 * constructor sets the animation to play once and registers a callback that switches showing off
 * when it ends. animateOnce moves it, rewinds it to the first frame and shows it, and draw skips
 * it while hidden.
 */
package velvora.studios.occupation.animation.thing.magic;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.DefaultBattlefieldMovingThing;
import velvora.studios.occupation.creature.acting.ActionAnimationLastFrameType;

/**
 * Sprite die een keer wordt geanimeerd op het battlefield.
 *
 */
public class ShowUpOnceBattlefieldThing extends DefaultBattlefieldMovingThing {

    public ShowUpOnceBattlefieldThing(final AnimatedImageType animatedImageType, final GameView gameView) {
        super(animatedImageType, 0, 0, gameView);

        this.getImageProperties().getAnimation().setActionAnimationLastFrameType(ActionAnimationLastFrameType.once);
        this.getImageProperties().getAnimation().setAfterAnimationEnds(() -> ShowUpOnceBattlefieldThing.this.setShowing(false));

        // Starts hidden at 0,0 until animateOnce is called.
        this.setShowing(false);
    }

    @Override
    public void draw(Canvas canvas) {
        if (isShowing()) {
            super.draw(canvas);
        }
    }

    public void animateOnce(final int realX, final int realY) {
        setXY(realX, realY);
        getImageProperties().getAnimation().resetIndex();
        setShowing(true);
    }

}
