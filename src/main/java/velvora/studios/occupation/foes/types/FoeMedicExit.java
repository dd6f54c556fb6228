/*
 * A scene exit that, for the walk action, either leaves for the next scene or stops the hero to
 * stage the doctor's reaction to the bucket task. It reads the bucket flags that FoeMedicDoctor
 * also tests. It records ch2_medic_exists_with_bucket, which FoeMedicDoctor.getAct needs before
 * placing the doctor by the door.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

// Solange man mit diesem Eimer ohne Wasser zum Arzt rennt, soll lediglich ein Dialog dargestellt werden
// allerdings: sobald man diesen Tile mit dem Eimer wieder verlässt, rennt der arzt aus der Türe
// mit seinem eimer
public class FoeMedicExit extends FoeExitToSceneBase
{
    public FoeMedicExit(final GameView gameView)
    {
        super (CreatureType.medic_exit, gameView);
    }

    @Override
    public void startScript()
    {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk())
        {
            // After the empty bucket is handed over but before the water arrives, leaving is
            // cancelled and the doctor only repeats its waiting line.
            if (gameView.wasDone(DoneType.ch2_doctor_gave_empty_bucket) && !gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water)) {
                // Clearing the hero's destination ends the walk toward the exit before the doctor
                // shows up.
                gameView.getBattlefieldView().getHeroInBattle().clearDest();
                gameView.findCreature(CreatureType.medic_doctor)
                        .startScript("show, xy [361, 106], text [medic_doctor_waiting_for_bucket_doctor_1]");
            }
            else if (gameView.wasDone(DoneType.ch2_doctor_has_empty_bucket) && !gameView.wasDone(DoneType.ch2_doc_has_bucket_with_water))
            {
                gameView.getBattlefieldView().getHeroInBattle().clearDest();
                // The hero records ch2_medic_exists_with_bucket and makes the doctor alive. It
                // then waits for the doctor's proceed [hero] before walking back.
                gameView.findCreature(CreatureType.hero)
                        .startScript("done ["+DoneType.ch2_medic_exists_with_bucket+"], alive [" + CreatureType.medic_doctor + "], "
                                + "wait, dest x backwards [1950], "
                                + "idle");
                gameView.findCreature(CreatureType.medic_doctor)
                        .startScript("show, xy [361, 106], "
                                + "dir [right], "
                                + "move idle [medic_doctor_bucket], "
                                + "text [medic_doctor_calls_when_hero_leaves_1], "
                                + "text [medic_doctor_calls_when_hero_leaves_2], proceed [hero]"
                        );
            }
            else {
                // When no bucket step is pending, the hero walks to the exit with the battlefield
                // buttons hidden and the scene loads.
                startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [2999], load scene");
            }
        }
    }

    @Override
    public String getAct()
    {
        return "xy [2800, 250]";
    }

}
