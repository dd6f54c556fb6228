/*
 * Bobbing breath indicator drawn at the caller's x and 300 scaled pixels below the caller's y,
 * animated at half speed from a random frame.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.creature.SpeedControl;

public class DancingBreathIndicatorThing extends DancingAnimatedBattlefieldThing implements HasDancingIndicatorSupport{
    private final int PADDING_Y;
    private final int PADDING_X;

    public DancingBreathIndicatorThing(GameView gameView) {
        super(AnimatedImageType.breath_indicator, 0.5, gameView); //speedfactor
        PADDING_X = 0;
        PADDING_Y = SpeedControl.correctByIntHeight(300, gameView);
        getImageProperties().getAnimation().startWithRandomIndex();
    }

    @Override
    public void draw(int x, int y, Canvas canvas){
        // Keeping y at least the image height means the lifted top stays at or below the screen's
        // top edge, apart from the bob offset.
        setXY(x - PADDING_X, Math.max(imageProperties.getHeight(), y + PADDING_Y));
        super.draw(canvas);
    }
}
