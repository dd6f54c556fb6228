/*
 * A medicine cabin whose reaction depends on the selected item and on chapter-two progress flags.
 * Using it starts one of several hero scripts: a locked message, a warning exchange with the
 * doctor, a single first-aid pickup, or a refusal line. Closet keys only produce a line while the
 * cabin is locked. getAct uses the same lock flag to choose between a closed placement and an open
 * one, and a boolean field alternates the warning text between two variants.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMedicCabin extends FoeUnmoveble
{

    /**
     * Starts false, so the first warning uses variant a, the next uses b, then a again, flipping
     * on every warning.
     */
    private boolean randomWarningText = false;

    public FoeMedicCabin(GameView gameView)
    {
        super(CreatureType.medic_cabin, gameView);
    }

    @Override
    protected int getIndicatorPaddingY()
    {
        // Raises the interaction indicator by the extra-large padding from the screen positions
        // instead of using the inherited value.
        return gameView.getScreenPositions().PADDING_XL;
    }

    @Override
    public void startScript()
    {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse())
        {

            // The lock flag is checked first, so once the cabin is locked every other use branch
            // is skipped whatever the later flags say.
            if (gameView.wasDone(DoneType.ch2_cabin_is_locked))
            {

                startScript(CreatureType.hero, "dir [left], text [medic_use_cabin_or_closet_locked_1]");

            } else if (gameView.wasDone(DoneType.ch2_joined_friends))
            {

                // Until the medic door is locked, the doctor steps out and warns the hero instead
                // of letting him take anything.
                if (!gameView.wasDone(DoneType.ch2_medic_door_locked))
                {
                    final String randomText = (this.randomWarningText) ? "b" : "a";
                    this.randomWarningText = !this.randomWarningText;

                    // The doctor script opens with wait and is released by the hero's proceed
                    // after the hero's first warning line. The doctor's own proceed [hero] then
                    // releases the hero's wait, so both scripts must be started together.
                    startScript(CreatureType.medic_doctor, "wait, "
                            + "sound [door_open1], "
                            + "dir [left], "
                            + "animate door times [1][1 2 3], "
                            + "move idle [medic_doctor_door], "
                            + "text [medic_use_cabin_warns_doctor_2" + randomText + "], "
                            + "proceed [hero], "
                            + "sound [door_close1], "
                            + "animate door times [1][3 2 1 1], "
                            + "move idle [medic_doctor_hide], "
                            + "idle");

                    startScript(CreatureType.hero, "dest x [99], dir [left], "
                            + "text [medic_use_cabin_warns_hero_1], "
                            + "proceed [" + CreatureType.medic_doctor + "], "
                            + "wait, "
                            + "pause [11], "
                            + "text [medic_use_cabin_warns_hero_3" + randomText + "], "
                            + "dest x backwards [300], "
                            + "idle");

                } else if (!gameView.wasDone(DoneType.ch2_fred_has_firstaid))
                {
                    // First aid can be taken only once: the script records ch2_fred_has_firstaid
                    // before adding the item, and any later use falls through to the refusal text.
                    startScript(CreatureType.hero, "dest x [99], dir [left], "
                            + "animate take times [1][1 2 3 3 3 2 1 1], "
                            + "text [medic_use_cabin_get_medicine_yes_1], "
                            + "done [" + DoneType.ch2_fred_has_firstaid + "], "
                            + "item add [" + InventoryItemType.firstaid.name() + "], "
                            + "dest x backwards [140], "
                            + "idle");
                } else
                {
                    startScript(CreatureType.hero, "dir [left], text [medic_use_cabin_get_medicine_no_1]");
                }

            } else
            {

                // Before ch2_joined_friends is recorded, the cabin only gives a refusal line.
                startScript(CreatureType.hero, "dir [left], text [medic_use_cabin_no_1]");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.closet_keys)
        {
            // Keys do something only while the cabin is locked; in every other state the click
            // does nothing.
            if (gameView.wasDone(DoneType.ch2_cabin_is_locked))
            {
                startScript(CreatureType.hero, "dest x [150], dir [left], "
                        + "animate kneel [3 2 1 4 5 5 5 5 5 5 5 5 5 5 5 5 5 5 5 4 1 2 3], "
                        + "text [medic_use_keys_on_cabin_1], "
                        + "idle");
            }
        }
    }

    @Override
    public String getAct()
    {
        // A locked cabin gets a different position and the closed idle image; every other state
        // uses the plain placement.
        if (gameView.wasDone(DoneType.ch2_cabin_is_locked))
        {
            return "xy [144, 45], move idle [medic_cabin_closed], idle";
        } else
        {
            return "xy [109, 191]";
        }
    }
}
