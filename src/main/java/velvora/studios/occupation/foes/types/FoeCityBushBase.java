/*
 * Base class for the city bushes. Each bush exists only after ch1_willem_talked_about_camera has
 * been recorded.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCityBushBase extends FoeUnmoveble {

    public FoeCityBushBase(CreatureType creatureType, GameView gameView) {
        super(creatureType, gameView);
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_willem_talked_about_camera));
    }

}
