/*
 * Represents a kneeling or waiting soldier who appears on four different battlefields, each with
 * its own script. At construction it is marked alive unless that battlefield's checkpoint flag
 * shows the player has already moved on. getAct then picks the script by the current battlefield
 * id, with a second split on the tank-crew checkpoint. On any other battlefield getAct throws. The
 * trooper is never clickable and never checked while a script runs.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontTrooper extends FoeInteractable {

    public FoeFrontTrooper(GameView gameView) {
        super(CreatureType.front_trooper, gameView);
        // Alive is the negation of the left-battlefield test, so for example on battlefield29_mg
        // after ch2_tankcrew_checkpoint_reached the trooper is not alive.
        setPlayerIsAlive(hasPlayerLeftTheBattlefield() == false);
    }

    /**
     * Each battlefield is paired with the progress flag that ends it. battlefield25_tankcrew has
     * no entry here, so on that battlefield this returns false and the trooper stays alive.
     */
    private boolean hasPlayerLeftTheBattlefield() {
        return (gameView.isAct(BattlefieldPropertiesType.battlefield24_front) && gameView.wasDone(DoneType.ch2_front_checkpoint_reached))
                || (gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman) && gameView.wasDone(DoneType.ch2_sherman_destroyed))
                || (gameView.isAct(BattlefieldPropertiesType.battlefield29_mg) && gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached));

    }

    @Override
    protected boolean shouldDrawShadow() {
        // The shadow disappears once the tank-crew checkpoint is reached, which matches the later
        // tank-crew script where the trooper is already lying dead.
        return gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached) == false;
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public boolean isPlayerCheckableForScriptInProgress() {
        return false;
    }

    @Override
    public String getAct() {
        String act;
       if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()) {
           // Enters from x -400, walks to x 190 and kneels. After its wait it stands up with the
           // kneel frames reversed, moves to 3023, 219 and kneels again.
           act = "xy [-400, 220], wait, dest x [190], dir [right], animate kneel [1 2 3], move idle [front_trooper_kneel], wait, "
               + "animate kneel [3 2 1], dest xy [3023, 219], dir [right], animate kneel [1 2 3], move idle [front_trooper_kneel], "
               + "idle";
       } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
           act = "xy [5, 211], dir [right], move idle [front_trooper_kneel], wait";
       } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
           // Before the checkpoint the trooper walks to x 1700 and is then placed at 1975, 455 as
           // dead. After the checkpoint it starts there directly, so returning to this battlefield
           // does not replay the walk.
           if (gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached) == false) {
               act = "xy [700, 230], dir [right], pause [20], dest x [1700], xy [1975, 455], move idle [front_trooper_dead], idle";
           } else {
               act = "xy [1975, 455], move idle [front_trooper_dead], dir [left], idle";
           }
       } else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
           act = "xy [921, 211], dir [right], move idle [front_trooper_wait], wait";
       } else {
           // The error message says, in Dutch, that the creature cannot occur in the current
           // battlefield.
           throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
       }
        return act;
    }
}
