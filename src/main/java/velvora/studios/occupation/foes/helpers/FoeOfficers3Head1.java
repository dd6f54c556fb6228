/*
 * Wraps the officers_officer3_head1_idle animation in a ThingBase at position 0, 0 with a 1.0
 * value, adding no logic of its own.
 */
package velvora.studios.occupation.foes.helpers;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class FoeOfficers3Head1 extends ThingBase {
    public FoeOfficers3Head1(GameView gameView) {
        super(AnimatedImageType.officers_officer3_head1_idle, 0, 0, true, false, 1.0, gameView);
    }
}
