/*
 * Scripts the camo crew member's entrance, stop or exit in each of four front acts, and keeps it
 * non-clickable. Any other act throws IllegalStateException.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;

public class FoeFrontCamo extends FoeFrontHalftrackCrew {

    public FoeFrontCamo(GameView gameView) {
        super(CreatureType.front_camo, gameView);
    }

    /**
     * In the front act, the crew member starts hidden at -400 with z-index -200 and the half
     * sprite, then waits to be proceeded. It reappears at 2071 after pause 9, where the gunner
     * uses 2200 and pause 14, so the two arrive staggered. It then switches to the full sprite at
     * 1600,193, restores z-index 0, walks off right and removes itself.
     */
    @Override
    public String getAct() {
        String act;
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()) {
            act = "xy [-400, 118], hide, creature " + getCreatureType() + " zindex [-200], " +
                  "move idle [front_camo_half], move walk [front_camo_half], wait, " +
                  "xy [2071, 118], show, pause [9], dest x [1777], unmove idle, unmove walk, " +
                  "xy [1600, 193], animate idle [1 2 3 3 3 3 3 2 1], dest xy [1450 267], " +
                  "creature " + getCreatureType() + " zindex [0], dest [right], kill [self]";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
            act = "xy [206, 231], dir [right], pause [20], animate idle [3 3 3 2 2 1 1], dest [right], kill [self]";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
            act = "xy [700, 230], dir [right], pause [10], dest x [1700], xy [1975, 455], idle";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
            act = "xy [807, 177], dir [right], wait";
        } else {
            throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
        }
        return act;
    }

    @Override
    public boolean isPlayerClickable() { return false; }

}
