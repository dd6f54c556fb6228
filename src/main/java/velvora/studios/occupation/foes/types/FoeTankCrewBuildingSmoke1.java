/*
 * Ground smoke at the tank crew building that sorts at height -555. It rises at speed 12 from 585,
 * 50 towards 700, -400, then go [1] returns to mark [1] to repeat.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Rook bij het tankcrew gebouw
 */
public class FoeTankCrewBuildingSmoke1 extends FoeSmokeAtBottomBase {
    public FoeTankCrewBuildingSmoke1(GameView gameView) {
        super(CreatureType.tankcrew_building_smoke1, -555, gameView);
    }

    @Override
    public String getAct() {
        // Opstijgen rook
        return "adjust speed value [12], mark [1], " +
                "xy [585, 50], dest xy [700 -400], go [1]";
    }
}
