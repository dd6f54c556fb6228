/*
 * Bobbing lock marker, animated at 0.7 speed from a random frame and drawn at exactly the caller's
 * point with no offset or clamp.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class DancingGameLockedIndicatorThing extends DancingAnimatedBattlefieldThing {

    public DancingGameLockedIndicatorThing(GameView gameView) {
        super(AnimatedImageType.locked_battlefield, 0.7, gameView); //speedfactor
        getImageProperties().getAnimation().startWithRandomIndex();
    }

    public void draw(int x, int y, Canvas canvas){
        setXY(x, y);
        super.draw(canvas);
    }
}
