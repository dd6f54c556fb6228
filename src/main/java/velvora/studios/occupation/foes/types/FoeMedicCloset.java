/*
 * A medicine closet that moves through open, locked and broken states kept in chapter-two progress
 * flags. Using it yields chocolate at most once before the break-in and once after it, or else a
 * refusal line. Using the closet keys on the locked closet runs a break-in in which the closet,
 * the tank crew commander and the hero scripts release each other through wait and proceed. getAct
 * rebuilds the closet's look from the same flags, testing broken before locked before open.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMedicCloset extends FoeUnmoveble
{

    public FoeMedicCloset(GameView gameView)
    {
        super(CreatureType.medic_closet, gameView);
    }

    @Override
    public void startScript()
    {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse())
        {

            // Broken is tested before locked because the break-in script records
            // ch2_closet_is_broken without clearing ch2_closet_is_locked. With the opposite order,
            // a broken closet would still answer as locked.
            if (gameView.wasDone(DoneType.ch2_closet_is_broken))
            {

                if (!gameView.wasDone(DoneType.ch2_choco_found_2nd_time))
                {
                    // The second chocolate is recorded with ch2_choco_found_2nd_time, so repeated
                    // uses fall through to the refusal text.
                    startScript(CreatureType.hero, "dest x [706], dir [left], "
                            + "animate take [1 2 3 4 3 2 1], "
                            + "item add [" + InventoryItemType.chocolate + "], "
                            + "done [" + DoneType.ch2_choco_found_2nd_time + "], "
                            + "idle");
                } else
                {
                    startScript(CreatureType.hero, "text [medic_get_cholocate_no_1");
                }

            } else if (gameView.wasDone(DoneType.ch2_closet_is_locked))
            {

                startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [medic_use_cabin_or_closet_locked_1]");

            } else if (gameView.wasDone(DoneType.ch2_commander_wants_choco))
            {

                if (!gameView.wasDone(DoneType.ch2_choco_found_1st_time))
                {

                    // The closet script waits until the hero's proceed, shows the open image for a
                    // pause, then proceeds the hero and closes. The hero waits for that proceed
                    // before reversing the take animation and receiving the chocolate.
                    startScript("wait, sound [closet_door_open], "
                            + "move idle [medic_closet_open], "
                            + "pause [20], "
                            + "proceed [hero], sound [closet_door_close], "
                            + "unmove idle, idle");

                    startScript(CreatureType.hero, "dest x [716], dir [left], "
                            + "animate take [1 1 2 3 4], "
                            + "move idle [fred_sol_taking], "
                            + "proceed [" + getCreatureType() + "], "
                            + "wait, animate take [4 3 2 1 1], unmove idle, "
                            + "item add [" + InventoryItemType.chocolate + "], "
                            + "done [" + DoneType.ch2_choco_found_1st_time + "], "
                            + "idle");

                } else
                {
                    startScript(CreatureType.hero, "text [medic_get_cholocate_no_1");
                }

            } else
            {
                // Without the commander's request, or any closet flag, the closet only gives a
                // refusal line.
                startScript(CreatureType.hero, "text [medic_use_closet_no_1], idle");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.closet_keys)
        {
            // Keys matter only while the closet is locked. The break-in script removes the keys
            // from the inventory, so this branch cannot run twice.
            if (gameView.wasDone(DoneType.ch2_closet_is_locked))
            {
                // The closet script waits for the hero's proceed during the break animation. It
                // then switches to the broken image and merges the broken doors into the
                // background at the given spot.
                startScript("wait, "
                        + "move idle [medic_closet_broken], "
                        + "mergebackground [medic_cabin_doors_broken][572, 580][false], "
                        + "idle");

                // The commander waits until the hero proceeds it. Only then is it moved, turned
                // left, made non-checkable and given its door idle image.
                startScript(CreatureType.tankcrew_commander, "wait, "
                        + "xy [2660, 85], "
                        + "dir [left], "
                        + "creature [self][checkable][false], "
                        + "move idle [tankcrew_commander_door], "
                        + "idle");

                // The order matters: the broken flag, the key removal and ch2_commander_at_door
                // are all recorded between the proceed to the closet and the proceed to the
                // commander. The commander is therefore released only after the progress is
                // updated.
                startScript(CreatureType.hero, "dest x [417], dest x [517], dir [right], "
                        + "xy [506, 70], "
                        + "animate take [1 1 2 2 2 2 2 2 2 2 2 2 2 2 1 1], "
                        + "text [medic_use_keys_on_closet_1], "
                        + "text [medic_use_keys_on_closet_2], "
                        + "xy [532, 70], "
                        + "animate break [1 1 1 1 1 1 1], "
                        + "proceed [" + getCreatureType() + "], "
                        + "done [" + DoneType.ch2_closet_is_broken + "], "
                        + "item remove [" + InventoryItemType.closet_keys + "], "
                        + "done [" + DoneType.ch2_commander_at_door + "], "
                        + "proceed [" + CreatureType.tankcrew_commander + "], "
                        + "sound [medic_closet], "
                        + "animate break [default], "
                        + "move idle [fred_sol_broken], "
                        + "text [medic_use_keys_on_closet_3], "
                        + "animate kneel [1 2 3], "
                        + "unmove idle");
            }
        }
    }

    @Override
    public String getAct()
    {
        if (gameView.wasDone(DoneType.ch2_closet_is_broken))
        {
            // The broken state repeats the background merge from the break-in script, so the
            // broken doors show again whenever this act is replayed.
            return "xy [667, 78], move idle [medic_closet_broken], "
                    + "mergebackground [medic_cabin_doors_broken][572, 580][false], "
                    + "idle";
        } else if (gameView.wasDone(DoneType.ch2_closet_is_locked))
        {
            return "xy [667, 78], move idle [medic_closet_locked], "
                    + "idle";
        } else if (gameView.wasDone(DoneType.ch2_closet_is_open))
        {
            return "xy [667, 78], move idle [medic_closet_open], "
                    + "idle";
        } else
        {
            // With no closet flag set, only the position is applied.
            return "xy [667, 78]";
        }
    }

}
