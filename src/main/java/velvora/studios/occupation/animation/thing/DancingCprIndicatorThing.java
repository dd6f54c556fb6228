/*
 * Bobbing CPR indicator, animated at half speed from a random frame, drawn 350 scaled pixels right
 * of and 400 below the caller's point.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.creature.SpeedControl;

public class DancingCprIndicatorThing extends DancingAnimatedBattlefieldThing implements HasDancingIndicatorSupport{
    private final int PADDING_Y;
    private final int PADDING_X;

    public DancingCprIndicatorThing(GameView gameView) {
        super(AnimatedImageType.cpr_indicator, 0.5, gameView); //speedfactor
        PADDING_X = SpeedControl.correctByIntWidth(350, gameView);
        PADDING_Y = SpeedControl.correctByIntHeight(400, gameView);
        getImageProperties().getAnimation().startWithRandomIndex();
    }

    @Override
    public void draw(int x, int y, Canvas canvas){
        // y is at least the image height, so after the dancing draw lifts it by that height the
        // top stays on screen, apart from the bob.
        setXY(x + PADDING_X, Math.max(imageProperties.getHeight(), y + PADDING_Y));
        super.draw(canvas);
    }
}
