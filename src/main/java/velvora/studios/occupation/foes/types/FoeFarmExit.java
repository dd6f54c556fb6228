/*
 * Farm scene exit at 2816,250. A walk action makes the hero hide the battlefield buttons, walk to
 * 2950,89 and load the next scene; any other selected item does nothing.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeFarmExit extends FoeExitToSceneBase {

    public FoeFarmExit(GameView gameView) {
        super(CreatureType.farm_exit, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest xy [2950 89], load scene" );
        }
    }

    @Override
    public String getAct() {
        return "xy [2816, 250]";
    }
}
