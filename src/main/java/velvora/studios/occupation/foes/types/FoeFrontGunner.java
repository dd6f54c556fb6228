/*
 * Scripts the gunner crew member in four front acts and, in the mg act, runs a cutscene. The
 * cutscene starts scripts for the hero, thomas, front_trooper, front_camo, front_leader and
 * mg_panzer. These scripts hand control to one another through matching "proceed" and "wait"
 * steps, with front_leader sequencing the ending. The leader's script sets
 * infantry_and_panzer_gone, which turns off both isPlayerClickable and the cutscene guard, so the
 * scene plays once.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeFrontGunner extends FoeFrontHalftrackCrew {

    public FoeFrontGunner(GameView gameView) {
        super(CreatureType.front_gunner, gameView);
    }

    /**
     * The gunner lives in the front act until the checkpoint is reached, and in the sherman act
     * until the crew has run. It is always alive in the mg act and never in any other act.
     * FoeFrontGotoSherman sets both flags before the hero arrives in sherman, so the gunner is
     * absent there on that path.
     */
    @Override
    protected boolean shouldBeAlive() {
        return (gameView.isAct(BattlefieldPropertiesType.battlefield24_front) && !gameView.wasDone(DoneType.ch2_front_checkpoint_reached)) ||
               (gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman) && !gameView.wasDone(DoneType.ch2_crew_run_from_sherman)) ||
               gameView.isAct(BattlefieldPropertiesType.battlefield29_mg);
    }

    @Override
    public boolean isPlayerClickable() {
        // It becomes clickable only after thomas has asked to check the dead soldier, and stops
        // being clickable once infantry_and_panzer_gone is set.
        return super.isPlayerClickable() && gameView.hasState(StateType.thomas_ask_to_check_dead_soldier) &&
               !gameView.hasState(StateType.infantry_and_panzer_gone);
    }

    @Override
    public void startScript() {
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
            if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() &&
                isPlayerClickable() &&
                !gameView.hasState(StateType.infantry_and_panzer_gone)) {
                    // The hero kneels at x 150 and proceeds mg_panzer, which starts the chain.
                    // Thomas, the trooper and camo each begin with "wait" and are released only by
                    // the leader near the end.
                    startScript(CreatureType.hero, "dest x [150], dir [right], animate kneel [3 2 1], move idle [fred_front_kneel], idle, " +
                                      "proceed [" + CreatureType.mg_panzer + "], wait, idle");
                    startScript(CreatureType.thomas, "wait, creature [self][checkable][false], dest [right], kill [self]");
                    startScript(CreatureType.front_trooper, "wait, pause [2], animate kneel [3 3 3 3 2 2 1 1], creature [self][checkable][false], dest [right], kill [self]");
                    startScript(CreatureType.front_camo, "wait, pause [11], animate idle [3 3 3 2 2 1 1], " +
                                            "dest xy [1099, 171], animate idle [1 1 2 2 3 3], idle");
                    startScript(CreatureType.front_leader, "wait, animate panzer [3 3 2 2 1 1], dir [left], " +
                                              "move idle [front_leader_panzer], " +
                                              "system balloon_placement [right], " +
                                              "text [mp_panzer_leader_2], text [mp_panzer_leader_3], " +
                                              "proceed [" + CreatureType.mg_panzer + "], wait, animate panzer [1 1 2 2 3 3], dir [right], " +
                                              "animate points [3 3 3 3 3 3 2 2 1 1], " +
                                              "move idle [front_leader_points], text [mp_panzer_leader_6], " +
                                              "system balloon_placement [normal], " +
                                              "proceed [" + CreatureType.thomas + "], " +
                                              "proceed [" + CreatureType.mg_panzer + "], " +
                                              "proceed [" + CreatureType.front_trooper + "], " +
                                              "proceed [" + CreatureType.front_camo + "], " +
                                              "state [" + StateType.infantry_and_panzer_gone + "], " +
                                              "proceed [hero], " +
                                              "creature [self][checkable][false], pause [5], dest [right], kill [self]");
                    // The panzer starts far off-screen at -1840,62 and drives in to -60 with the
                    // shaky camera on. After the leader's last proceed, it pauses 22, plays the
                    // execution dust, raises its speed to 11, drives off and purges its ambiance
                    // before removing itself.
                    startScript(CreatureType.mg_panzer, "xy [-1840, 62], wait, ambiance [start][panzer_idle][once], " +
                                           "system shaky_cam [2], dest x [-60], system shaky_cam [0], ambiance [stop], " +
                                           "system balloon_placement [right], " +
                                           "text [mp_panzer_commander_1], " +
                                           "proceed [" + CreatureType.front_leader + "], wait, text [mp_panzer_commander_4], " +
                                           "text [mp_panzer_commander_5], system balloon_placement [normal], " +
                                           "proceed [" + CreatureType.front_leader + "], wait, pause [22], magic [magic_execution_dust][magic_execution_dust], " +
                                           "adjust speed value [11], " +
                                           "ambiance [start][panzer_idle][loop], system shaky_cam [2], dest x [300], system shaky_cam [0], " +
                                           "creature [self][checkable][false], dest [right], ambiance [stop], ambiance [purge], " +
                                           "kill [self]");
            }
        }
    }

    /**
     * In the mg act the gunner lies at 151,444 facing left with the dead sprite, which is the
     * soldier the hero kneels beside. The other acts follow the same entrance and exit pattern as
     * FoeFrontCamo with different pauses.
     */
    @Override
    public String getAct() {
        String act;
        if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()) {
            act = "xy [-400, 110], hide, creature " + getCreatureType() + " zindex [-200], " +
                  "move idle [front_gunner_half], move walk [front_gunner_half], wait, " +
                  "xy [2200, 110], show, pause [14], dest x [1777], unmove idle, unmove walk, " +
                  "xy [1600, 193], animate idle [1 2 3 3 3 3 3 3 3 3 2 2 1 1], dest xy [1450 267], " +
                  "creature " + getCreatureType() + " zindex [0], dest [right], kill [self]";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
            act = "xy [580 226], dir [right], pause [10], animate idle [3 3 2 2 1 1], dest [right], kill [self]";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
            act = "xy [700, 230], dir [right], pause [30], dest x [1700], xy [1975, 455], idle";
        } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
            act = "xy [151, 444], dir [left], move idle [front_gunner_dead], idle";
        } else {
            throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
        }
        return act;
    }

}
