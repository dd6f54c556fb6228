/*
 * Wraps the home_soldier5_bike_walk animation in a ThingBase at position 0, 0 with a 0.75 value,
 * adding no logic of its own.
 */
package velvora.studios.occupation.foes.helpers;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class FoeHomeSoldier5Bike extends ThingBase {
    public FoeHomeSoldier5Bike(GameView gameView) {
        super(AnimatedImageType.home_soldier5_bike_walk, 0, 0, true, false, 0.75, gameView);
    }
}
