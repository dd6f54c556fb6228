/*
 * Base for animated battlefield markers that bob up and down. Subclasses set a base position and
 * then call this draw, which lifts the position by the image height and adds the current bob
 * offset.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.utils.RandomUtils;

public class DancingAnimatedBattlefieldThing extends ThingBase {
    private final int MOVE_Y_BOUNDARY;
    private int moveY; //dancing
    private boolean movingUp; //dancing

    public DancingAnimatedBattlefieldThing(AnimatedImageType animatedImageType, double animationSpeedFactor, GameView gameView) {
        super(animatedImageType, animationSpeedFactor, gameView);
        // The bob amplitude is 5 scaled to the screen height, but never below 2; the random start
        // keeps several markers out of step.
        MOVE_Y_BOUNDARY = Math.max(2, SpeedControl.correctByIntHeight(5, gameView));
        moveY = RandomUtils.getRandomInt(-MOVE_Y_BOUNDARY, MOVE_Y_BOUNDARY);
        movingUp = true;
        this.setShowing(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // With amplitude 5, moveY counts down to -6, turns, climbs to 6 and turns again.
        if(movingUp){
            moveY--;
            if (moveY < -MOVE_Y_BOUNDARY){
                movingUp = false;
            }
        }
        else{
            moveY++;
            if (moveY > MOVE_Y_BOUNDARY){
                movingUp = true;
            }
        }

        setXY(getX(), getY() - imageProperties.getHeight() + moveY);
        super.draw(canvas);
    }
}
