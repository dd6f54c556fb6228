/*
 * Second plume on the same path as the first. It stays hidden for a pause of 30 before it first
 * appears, so the two plumes rise out of step. The hide and pause come before mark [1], so they
 * run only once.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Rook bij het tankcrew gebouw, vertraagd
 */
public class FoeTankCrewBuildingSmoke2 extends FoeSmokeAtBottomBase {
    public FoeTankCrewBuildingSmoke2(GameView gameView) {
        super(CreatureType.tankcrew_building_smoke1, -555, gameView);
    }

    @Override
    public String getAct() {
        // Opstijgen rook
        return "adjust speed value [12], hide, pause [30], mark [1], xy [585, 50], show, dest xy [700 -400], go [1]";
    }
}
