/*
 * Wraps the officers_officer1_head_idle animation in a ThingBase at position 0, 0 with a 1.0
 * value, adding no logic of its own.
 */
package velvora.studios.occupation.foes.helpers;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class FoeOfficers1Head extends ThingBase {
    public FoeOfficers1Head(GameView gameView) {
        super(AnimatedImageType.officers_officer1_head_idle, 0, 0, true, false, 1.0, gameView);
    }
}
