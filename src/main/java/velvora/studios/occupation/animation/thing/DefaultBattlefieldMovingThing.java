/*
 * Moving battlefield object whose offsets arrive in virtual units and are turned into real screen
 * X and Y before they reach MovingThingbase.
 */
package velvora.studios.occupation.animation.thing;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class DefaultBattlefieldMovingThing extends MovingThingbase {

    public DefaultBattlefieldMovingThing(AnimatedImageType animatedImageType, int heroBottomLeftXOffset, int heroBottomLeftYOffset, GameView gameView){
        super(animatedImageType, gameView.correctToRealX(heroBottomLeftXOffset), //turned to real.
                gameView.correctToRealY(heroBottomLeftYOffset), gameView);
    }
}
