/*
 * Stages gunfire around the hideout by moving one invisible creature between three fixed points.
 * Each default call moves it to the next point and spawns a shot effect there, cycling through the
 * points. It exists only until the hero has joined friends, and it has no player interaction.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Point;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHideoutShots extends FoeUnmoveble {

    /**
     * Positions in design coordinates, converted to real screen coordinates when used.
     */
    private final Point[] shotPoints;
    private int shotsIndex;

    public FoeHideoutShots(GameView gameView) {
        super(CreatureType.hideout_shots, gameView);
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_joined_friends) == false);
        shotsIndex = 0;
        // When not alive the points are never built and shotPoints stays null.
        if (isPlayerAlive() == false) {
            shotPoints = null;
            return ;
        }

        shotPoints = new Point[3];
        shotPoints[0] = new Point(1147, 452);
        shotPoints[1] = new Point(1264, 507);
        shotPoints[2] = new Point(1017, 512);
    }

    @Override
    public void startDefaultCall() {
        // Each call moves to the current point and then fires a shot there. Over successive calls
        // the positions go 1147,452, then 1264,507, then 1017,512, and then back to the first.
        setXY(gameView.correctToRealX(shotPoints[shotsIndex].x), gameView.correctToRealY(shotPoints[shotsIndex].y));
        addMagic(MagicPropertiesForCreaturesType.shots_fired1, AnimatedImageType.hideout_shot1);

        shotsIndex++;
        // Wraps the index from 3 back to 0 so it always stays within the three points.
        if (shotsIndex == shotPoints.length) {
            shotsIndex = 0;
        }
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        // Script 'startDefaultCall' handelt dit af
        return "xy [1147, 452]";
    }

    @Override
    public void startScript() {

    }
}
