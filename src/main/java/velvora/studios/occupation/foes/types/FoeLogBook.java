/*
 * A pickup object for the logbook item. Using it records the find, adds the logbook to the
 * inventory and removes the object from the scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeLogBook extends FoeUnmoveble
{

    public FoeLogBook(GameView gameView)
    {
        super(CreatureType.logbook, gameView);
        // The object is alive only after ch1_suitcase_open and before ch1_logbook_found, so
        // rebuilding the scene after the pickup does not show it again.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_suitcase_open) && !gameView.wasDone(DoneType.ch1_logbook_found));
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType()
    {
        return CreatureInfoDrawType.use;
    }

    @Override
    public void startScript()
    {
        // Only the use action reacts; any other selected item leaves the progress and the
        // inventory unchanged.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse())
        {
            gameView.getGameProgress().getDoneProgress().add(DoneType.ch1_logbook_found);
            gameView.getInventoryView().getInventoryStock().addItem(InventoryItemType.logbook);
            gameView.getInventoryView().getInventoryStock().setSelectedItemUse();
            setPlayerIsAlive(false);
        }
    }

    @Override
    public String getAct()
    {
        return "xy [490, 107]";
    }

}
