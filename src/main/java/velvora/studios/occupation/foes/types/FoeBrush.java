/*
 * Brush lying on the battlefield. A use action has the hero grab it, set ch1_brush_found, remove
 * this creature and add the brush item.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBrush extends FoeUnmoveble {

    public FoeBrush(GameView gameView) {
        super(CreatureType.brush, gameView);
        // Alive until ch1_brush_found is set, so the brush can be picked up only once.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_brush_found));
    }

    @Override
    public String getAct() {
        return "xy [1080, 360]";
    }

    @Override
    public void startScript() {
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Items other than a use action are ignored, so no item can be used on the brush.
            startScript(CreatureType.hero, "dest x [900], dir [right], animate grab times [1][default], done [" + DoneType.ch1_brush_found + "], kill [" + getCreatureType() + "], item add [" + InventoryItemType.brush.name() + "], idle");
        }
    }
}
