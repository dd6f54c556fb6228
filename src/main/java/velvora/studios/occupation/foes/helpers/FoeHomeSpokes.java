/*
 * Wraps the home_spokes_walk animation in a ThingBase at position 0, 0 with a 0.75 value, adding
 * no logic of its own.
 */
package velvora.studios.occupation.foes.helpers;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class FoeHomeSpokes extends ThingBase {
    public FoeHomeSpokes(GameView gameView) {
        super(AnimatedImageType.home_spokes_walk, 0, 0, true, false, 0.75, gameView);
    }
}
