/*
 * Turns the creature entries of a battle act into creature instances. The hero entry creates
 * nothing: it resizes the existing hero and, when the battlefield is entered by scene, gives the
 * hero its scripted act. Every other entry becomes a new foe from the factory, is resized, gets
 * its own act and may have an image preloaded. Only these foes are returned, in entry order.
 */
package velvora.studios.occupation.battlefield;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.act.BattleAct;
import velvora.studios.occupation.battlefield.act.BattleActCreature;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.development.DeveloperCreature;
import velvora.studios.occupation.foes.CreatureFactory;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.BitmapGoodies;
import velvora.studios.occupation.hero.HeroActs;
import velvora.studios.occupation.progress.EnteringBattlefieldType;

/**
 * Creatures die voorkomen in het spel.
 *
 */
public class BattlefieldCreaturesLoader {

    private final GameView gameView;

    private final List<DeveloperCreature> developerCreatures;

    public BattlefieldCreaturesLoader(final GameView gameView) {
        this.gameView = gameView;
        this.developerCreatures = new ArrayList<>();
    }

    /**
     * Creates a new instance on every call, looked up by the type's id.
     */
    public CreatureCore loadSpecificFoe(final CreatureType creatureType) {
        CreatureCore foe = CreatureFactory.factory(creatureType.getId(), gameView);
        return foe;
    }

    public List<CreatureCore> loadHeroAndFoes(final BattleAct battleAct, final EnteringBattlefieldType enteringBattlefieldByType) {
        final List<CreatureCore> creatures = new ArrayList<>();
        for (final BattleActCreature battleActCreature : battleAct.getCreatures()) {
            if (battleActCreature.getCreatureType() == CreatureType.hero) {
                // An entry's own resize percentage overrides the act default, for the hero as for
                // foes.
                if (battleActCreature.isDifferentResizePercSet()) {
                    gameView.getBattlefieldView().getHeroInBattle().getImageProperties().setResizePerc(battleActCreature.getResizePerc());
                } else {
                    gameView.getBattlefieldView().getHeroInBattle().getImageProperties().setResizePerc(battleAct.getDefaultResizePerc());
                }
                if (enteringBattlefieldByType == EnteringBattlefieldType.scene) {
                    gameView.getBattlefieldView().getHeroInBattle().getActing().setWasStartedByScript(true).setAct(HeroActs.getAct(gameView));
                }
                // Skips foe creation, so the hero never appears in the returned list.
                continue;
            }
            final CreatureCore foe = loadSpecificFoe(battleActCreature.getCreatureType());
            creatures.add(foe);

            if (battleActCreature.isDifferentResizePercSet()) {
                foe.getImageProperties().setResizePerc(battleActCreature.getResizePerc());
            } else {
                foe.getImageProperties().setResizePerc(battleAct.getDefaultResizePerc());
            }
            // Hands the foe's own act to its acting part.
            foe.getActing().setAct(foe.getAct());

            // Preloading is optional per entry and uses the entry's left-movement flag.
            if (battleActCreature.getPreloadAnimatedImageType() != null) {
                BitmapGoodies.preloadImage(battleActCreature.getPreloadAnimatedImageType(), foe, battleActCreature.isPreloadLeftMovement());
            }
        }

        return creatures;
    }


    /**
     * Linear search that returns the first developer creature of the given type, or null when none
     * matches.
     */
    public DeveloperCreature findDeveloperCreatureByType(final CreatureType creatureType) {
        for (final DeveloperCreature developerCreature : developerCreatures) {
            if (developerCreature.getCreatureType() == creatureType) {
                return developerCreature;
            }
        }
        return null;
    }

}
