/*
 * Rope at 1437, 334, shown only once ch2_jumprow2_found is set. It is not clickable, so it defines
 * no script.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeRopeKar extends FoeUnmoveble {

    public FoeRopeKar(GameView gameView) {
        super(CreatureType.rope_kar, gameView);
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_jumprow2_found));
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1437, 334]";
    }
}
