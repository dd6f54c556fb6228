/*
 * Smoke over the destroyed Sherman, shown only after ch2_sherman_destroyed is set; before that
 * getAct only hides it. It cannot be clicked.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeShermanDestroyedSmoke extends FoeUnmoveble {

    /**
     * Places the smoke, shows it and sets its checkable flag to false. It then attaches the magic
     * effect and runs the idle animation with a count of 99, with mark [1] and go [1] around that
     * sequence.
     */
    public static final String SMOKE_ACT = "xy [893, 271], " +
            "show, " +
            "creature [self][checkable][false], " +
            "mark [1], " +
            "magic [magic_sherman_smoke][magic_sherman_smoke], " +
            "animate idle times [99][default], " +
            "go [1]";

    public FoeShermanDestroyedSmoke(GameView gameView) {
        super(CreatureType.sherman_destroyed_smoke, gameView);
        // The comparator height is fixed once in the constructor at -9999. FoeShirt uses the
        // opposite extreme, 9999.
        getImageProperties().setMovingObjectComperatorHeight(-9999, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        if (gameView.wasDone(DoneType.ch2_sherman_destroyed)) {
            return SMOKE_ACT;
        } else {
            return "hide";
        }
    }
}
