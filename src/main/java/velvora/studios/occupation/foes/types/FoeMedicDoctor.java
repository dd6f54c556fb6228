/*
 * A medic doctor whose visibility, pose and dialogue follow a chain of chapter-two flags about an
 * empty bucket, a bucket of water, a tray of pills and the locked medic door. startScript branches
 * on the selected item. For the use action it also checks the same flags and whether the doctor is
 * currently present. Most branches start a doctor script and a hero script that release each other
 * through wait and proceed. getAct chooses the placement by testing flags from the latest story
 * state back to the earliest, and one of its branches is itself the whole tray handover scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeMedicDoctor extends FoeInteractable
{

    public FoeMedicDoctor(GameView gameView)
    {
        super(CreatureType.medic_doctor, gameView);
    }

    @Override
    public boolean isPlayerClickable()
    {
        // Clickable until ch2_medic_door_locked is recorded, which the shovel script does.
        return !gameView.wasDone(DoneType.ch2_medic_door_locked);
    }

    @Override
    protected boolean shouldDrawShadow()
    {
        // A shadow needs both clickability and presence, so a hidden or fully transparent doctor
        // casts none.
        return (isPlayerClickable() && isDoctorPresentInRoom());
    }

    private boolean isDoctorPresentInRoom()
    {
        // The doctor counts as present only if the current animation is not the medic_doctor_hide
        // image and the paint alpha is above zero. For example, a doctor shown at the door with
        // the hide image counts as absent.
        return (!getCurrentAnimationImage().equals(AnimatedImageType.medic_doctor_hide.name())) && getPaint().getAlpha() > 0;
    }

    @Override
    public void startScript()
    {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse())
        {
            // Branches are tried in story order: water delivered, empty bucket not yet handed
            // over, handed over but no water yet, then chitchat. Each one requires the doctor to
            // be present; otherwise the door refusal text plays.
            if (gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water) && !gameView.wasDone(DoneType.ch2_joined_friends) && isDoctorPresentInRoom())
            {
                // The hero walks up and proceeds the doctor, releasing its wait. The doctor speaks
                // and then proceeds the hero, releasing the hero's wait.
                startScript("wait, dir [right], text [medic_doctor_has_bucket_water_doctor_1], proceed [hero], idle");
                startScript(CreatureType.hero, "dest x [591], dir [left], proceed [" + getCreatureType() + "], wait, idle");

            } else if (gameView.wasDone(DoneType.ch2_doctor_has_empty_bucket) && !gameView.wasDone(DoneType.ch2_doctor_gave_empty_bucket) && isDoctorPresentInRoom())
            {
                // The doctor records ch2_doctor_gave_empty_bucket before proceeding the hero, who
                // then plays the take animation and receives the bucket. The next use therefore
                // falls to the waiting branch.
                startScript("wait, dir [right], text [medic_doctor_has_bucket_doctor_1], "
                        + "text [medic_doctor_has_bucket_doctor_2], "
                        + "text [medic_doctor_has_bucket_doctor_3], "
                        + "move idle [medic_doctor_smile], "
                        + "text [medic_doctor_has_bucket_doctor_4], "
                        + "pause [10], "
                        + "move idle [medic_doctor_bucket], "
                        + "text [medic_doctor_has_bucket_doctor_5], "
                        + "done [" + DoneType.ch2_doctor_gave_empty_bucket + "], "
                        + "proceed [hero], "
                        + "unmove idle, idle");

                startScript(CreatureType.hero, "dest x [591], dir [left], proceed [" + getCreatureType() + "], "
                        + "wait, animate take [1 2 2 2 2 2 1], "
                        + "item add [" + InventoryItemType.bucket + "], idle");

            } else if (gameView.wasDone(DoneType.ch2_doctor_has_empty_bucket) && gameView.wasDone(DoneType.ch2_doctor_gave_empty_bucket) && !gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water) && isDoctorPresentInRoom())
            {
                startScript("wait, dir [right], text [medic_doctor_waiting_for_bucket_doctor_1], idle");
                startScript(CreatureType.hero, "dest x [591], dir [left], proceed [" + getCreatureType() + "], idle");

            } else if (gameView.hasState(StateType.doctor_standing_next_to_commander) && isDoctorPresentInRoom())
            {
                startScript("wait, dir [right], text [medic_use_doctor_chitchat_doctor_1], "
                        + "move idle [medic_doctor_joke], "
                        + "text [medic_use_doctor_chitchat_doctor_2], "
                        + "pause [10], "
                        + "unmove idle, "
                        + "text [medic_use_doctor_chitchat_doctor_3], "
                        + "proceed [hero], "
                        + "wait, text [medic_use_doctor_chitchat_doctor_5], "
                        + "idle");

                startScript(CreatureType.hero, "dest x [994], dir [left], "
                        + "proceed [" + getCreatureType() + "], "
                        + "wait, text [medic_use_doctor_chitchat_hero_4], "
                        + "proceed [" + getCreatureType() + "], "
                        + "idle");

            } else
            {
                // Every failed use condition, including an absent doctor, ends with the same door
                // refusal text.
                startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [medic_use_doctor_door_no_1]");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.bucket)
        {
            // Only a filled bucket that the doctor has not yet received is accepted. Once
            // ch2_doc_has_bucket_with_water is recorded, getAct hides the doctor unless an
            // earlier-tested flag applies.
            if (gameView.wasDone(DoneType.ch2_bucket_has_water) && !gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water))
            {
                // Accepting the water also records the ch2_access_front and ch2_access_tankcrew
                // flags, all before the hero is released.
                startScript("wait, dir [right], item remove [" + InventoryItemType.bucket + "], "
                        + "text [medic_doctor_receives_bucket_water_doctor_1], "
                        + "done [" + DoneType.ch2_doc_has_bucket_with_water + "], "
                        + "done [" + DoneType.ch2_access_front + "], done [" + DoneType.ch2_access_tankcrew + "], "
                        + "proceed [hero], idle");

                startScript(CreatureType.hero, "dest x [591], dir [left], proceed [" + getCreatureType() + "], "
                        + "wait, idle");

            } else
            {
                // Any other bucket state only makes the doctor ask for water.
                startScript("wait, dir [right], text [medic_doctor_ask_bucket_water_1], "
                        + "proceed [hero], idle");

                startScript(CreatureType.hero, "dest x [591], dir [left], proceed [" + getCreatureType() + "], "
                        + "wait, idle");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.shovel)
        {
            // This branch checks no flag, so it runs whenever the doctor is clicked with the
            // shovel selected. The hero script records ch2_medic_door_locked between its proceed
            // steps. After that, the doctor is no longer clickable and getAct shows the locked
            // pose.
            startScript("wait, dir [left], move idle [medic_doctor_locked],"
                    + " proceed [hero], wait, sound [door_banging], text [medic_use_shovel_on_cabin_lock_doctor_2], "
                    + "proceed [hero], idle");

            startScript(CreatureType.hero, "dest x [315], dir [right], "
                    + "text [medic_use_shovel_on_cabin_lock_hero_1], "
                    + "item remove [" + InventoryItemType.shovel + "], "
                    + "proceed [" + getCreatureType() + "], "
                    + "wait, pause [11], dest x backwards [100], done [" + DoneType.ch2_medic_door_locked + "], proceed [" + getCreatureType() + "], "
                    + "wait, text [medic_use_shovel_on_cabin_lock_hero_3], "
                    + "sound [door_banging], idle");

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.rope)
        {
            // The rope only yields a remark when the friends have joined, the door is not yet
            // locked and the doctor is absent.
            if (gameView.wasDone(DoneType.ch2_joined_friends) && !gameView.wasDone(DoneType.ch2_medic_door_locked) && !isDoctorPresentInRoom())
            {
                startScript(CreatureType.hero, "dest x [189], dir [right], "
                        + "text [medic_use_rope_on_door_1], "
                        + "idle");
            }
        }
    }

    @Override
    public String getAct()
    {
        // A locked cabin is tested first, so it hides the doctor even if the medic door was also
        // locked.
        if (gameView.wasDone(DoneType.ch2_cabin_is_locked))
        {
            return "xy [301, 20], hide";
        } else if (gameView.wasDone(DoneType.ch2_medic_door_locked))
        {
            return "xy [297, 2], dir [left], move idle [medic_doctor_locked], idle";
        } else if (gameView.wasDone(DoneType.ch2_joined_friends))
        {
            return "xy [297, 2], dir [left], move idle [medic_doctor_hide], idle";
        } else if (gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water))
        {
            return "xy [301, 20], hide";
        } else if (gameView.wasDone(DoneType.ch2_commander_dragged) && !gameView.wasDone(DoneType.ch2_medic_doctor_gave_tray))
        {
            // The tray handover plays only after ch2_commander_dragged and before
            // ch2_medic_doctor_gave_tray, which this script records itself, so it plays once.
            // Battlefield buttons are hidden while it runs and shown again at the end. It also
            // sets the state that the chitchat branch checks.
            return "system show_battlefield_buttons [false], "
                    + "xy [750, 120], dir [right], "
                    + "state [" + StateType.doctor_standing_next_to_commander + "], "
                    + "move idle [medic_doctor_pills], "
                    + "wait, text [medic_doctor_gave_tray_doctor_1], "
                    + "text [medic_doctor_gave_tray_doctor_2a], "
                    + "text [medic_doctor_gave_tray_doctor_2b], "
                    + "text [medic_doctor_gave_tray_doctor_3], "
                    + "proceed [hero], wait, text [medic_doctor_gave_tray_doctor_5], "
                    + "proceed [hero], wait, text [medic_doctor_gave_tray_doctor_7], "
                    + "text [medic_doctor_gave_tray_doctor_8], "
                    + "item add [" + InventoryItemType.tray_pills + "], "
                    + "item add [" + InventoryItemType.glass + "], "
                    + "done [" + DoneType.ch2_medic_doctor_gave_tray + "], "
                    + "unmove idle, proceed [hero], "
                    + "system show_battlefield_buttons [true], "
                    + "idle";
        } else if (gameView.wasDone(DoneType.ch2_doctor_gave_empty_bucket) && gameView.wasDone(DoneType.ch2_medic_exists_with_bucket))
        {
            // Both bucket placements require ch2_medic_exists_with_bucket, which FoeMedicExit
            // records. After the handover the doctor stands there without the bucket image; before
            // it, the next branch shows the doctor holding the bucket.
            return "xy [391, 106], dir [right], idle";
        } else if (gameView.wasDone(DoneType.ch2_doctor_has_empty_bucket) && gameView.wasDone(DoneType.ch2_medic_exists_with_bucket))
        {
            return "xy [391, 106], move idle [medic_doctor_bucket], dir [right], idle";
        } else
        {
            return "xy [301, 20], hide";
        }
    }

}
