/*
 * Places a non-clickable, non-checkable fire at 819,263 and loops its idle animation through fixed
 * frame orders.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeFrontFire extends FoeUnmoveble {

    public FoeFrontFire(GameView gameView) {
        super(CreatureType.front_fire, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-2019, gameView);
    }

    //-- BASE -------------------------
    @Override
    public String getAct() {
        // The go [1] step jumps back to mark [1], so the five listed frame orders repeat in turn
        // after the default animation.
        String act = "xy [819, 263], creature [self][checkable][false], mark [1], " +
                     "animate idle [default], animate idle [6 4 3 7 5 6], animate idle [5 1 6 7 3 4], " +
                     "animate idle [5 1 3 7 4 6], animate idle [1 2 7 4 6 5], animate idle [1 5 7 4], " +
                     "go [1]";
        return act;
    }

    @Override
    public boolean isPlayerClickable() { return false; }

}
