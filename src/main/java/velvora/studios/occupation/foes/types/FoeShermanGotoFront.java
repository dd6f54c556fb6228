/*
 * Walk target at the left edge that sends the hero to a front battlefield, and reports walk as its
 * info draw type. With walk selected, the hero script loads battlefield24_front by its id and
 * merges two background images. It then places the hero at 2990, 270 under the key fred_front and
 * walks it to x 2600.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

public class FoeShermanGotoFront extends FoeUnmoveble {

    public FoeShermanGotoFront(GameView gameView) {
        super(CreatureType.sherman_goto_front, gameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        return CreatureInfoDrawType.walk;
    }

    @Override
    public String getAct() {
        return "xy [12, 294], " +
                "idle";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {

            // Steps after load battlefield run in the same hero script, so the background merges,
            // the new position, the key and the final walk all follow the battlefield switch.
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
                    "dest [left], " +
                    "load battlefield [" + BattlefieldPropertiesType.battlefield24_front.getId() + "], " +
                    "mergebackground [front_halftrack_idle][1853, 245][true], " +
                    "mergebackground [front_halftrack_gun_merge][2371, 111][false], " +
                    "xy [2990 270], " +
                    "creature [self] key [fred_front], " +
                    "dest x [2600], " +
                    "idle");
        }
    }
}
