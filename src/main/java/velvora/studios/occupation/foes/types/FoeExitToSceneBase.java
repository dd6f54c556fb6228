/*
 * Shared base for unmovable exits to another scene; its only change is reporting the walk info
 * draw type. Subclasses supply the trigger script and the position.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

/**
 * Common base for exits that lead to another scene.
 */
public class FoeExitToSceneBase extends FoeUnmoveble {

    public FoeExitToSceneBase(CreatureType creatureType, GameView gameView) {
        super(creatureType, gameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        return CreatureInfoDrawType.walk;
    }

}
