/*
 * Holds the foes of the current act and routes per-frame updates, walk-to-click events and touches
 * to them. loadHeroAndFoes fills the list through the loader; until it runs the list is null, so
 * the other methods need it to have run first. update only advances living foes, and the walk
 * event only reaches foes that listen for it. A touch is resolved to the nearest clickable foe
 * whose area contains the point.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Rect;

import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.act.BattleAct;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;

/**
 * Vijanden, bondgenoten en neutrale tegenstanders van je held.
 *
 */
public class BattlefieldFoes {

    private final GameView gameView;

    private List<CreatureCore> foes;
    private final BattlefieldCreaturesLoader battlefieldCreaturesLoader;

    public BattlefieldFoes(final GameView gameView) {
        this.gameView = gameView;
        battlefieldCreaturesLoader = new BattlefieldCreaturesLoader(gameView);
    }

    public void loadHeroAndFoes(final BattleAct battleAct, final EnteringBattlefieldType enteringBattlefieldByType) {
        foes = battlefieldCreaturesLoader.loadHeroAndFoes(battleAct, enteringBattlefieldByType);
    }

    public void update() {
        for (final CreatureCore foe : foes) {
            if (foe.isPlayerAlive()) {
                foe.update();
            }
        }
    }

    public void updateFoesWhenHeroStartsWalkingToClick() {
        for (final CreatureCore foe : foes) {
            if (foe.isPlayerListeningToHeroStartsWalkingToClickEvents()) {
                foe.onHeroStartsWalkingToClickEvent();
            }
        }
    }

    /**
     * Afstand tussen het klikpunt en het midden van het klikbare gebied van de tegenstander.
     * Hiermee wordt bij overlappende gebieden de dichtstbijzijnde gekozen.
     */
    private int distanceToClickableCenter(final CreatureCore foe, final int x, final int y) {
        // Manhattan distance from the click to the area centre, measured from the foe's x and y:
        // an area of 80 by 120 at 100,50 has its centre at 140,110, and a click at 150,100 scores
        // 10 + 10 = 20.
        final Rect rect = foe.getRectForClickebleArea(false);
        final int centerX = foe.getX() + rect.width() / 2;
        final int centerY = foe.getY() + rect.height() / 2;
        return Math.abs(centerX - x) + Math.abs(centerY - y);
    }

    /**
     * @return De vijand die is aangeklikt op basis van het touch punt, null wanneer geen vijand is aangeklikt.
     */
    public CreatureCore findNullablePlayerByClickedEvent(final int x, final int y) {
        CreatureCore foe = null;
        int closestDistance = 0;

        for (final CreatureCore foeCreature : getFoes()) {
            // A foe qualifies when it is clickable, its info draw type matches the selected item
            // (walk with a walk item, use with any other item), and its clickable area contains
            // the point.
            if (foeCreature.isPlayerClickable() &&
                    (foeCreature.getCreatureInfoDrawType() == CreatureInfoDrawType.walk && gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk() ||
                            (foeCreature.getCreatureInfoDrawType() == CreatureInfoDrawType.use && !gameView.getInventoryView().getInventoryStock().getSelectedItem()
                                    .isWalk())) &&
                    foeCreature.getRectForClickebleArea(true).contains(x, y)) {

                int distance = distanceToClickableCenter(foeCreature, x, y);
                // The first match is taken outright; after that a tie also wins, so between equal
                // distances the later foe in the list is chosen.
                if (foe == null || distance <= closestDistance) {
                    foe = foeCreature;
                    closestDistance = distance;
                }
            }
        }
        return foe;
    }

    public List<CreatureCore> getFoes() {
        return foes;
    }

    /**
     * t.b.v. unieke creatures die maar 1x voorkomen op het battlefield.
     */
    public CreatureCore findByUniqueCreatureType(final CreatureType creatureType) {
        // Returns the first creature whose type includes the requested one, and throws when none
        // does.
        for (final CreatureCore creature : getFoes()) {
            if (CreatureType.includesCreatureTypes(creature.getCreatureType(), creatureType)) {
                return creature;
            }
        }
        throw new IllegalStateException("Unique creatureType verwacht: " + creatureType.name());
    }

    public BattlefieldCreaturesLoader getBattlefieldFoesLoader() {
        return battlefieldCreaturesLoader;
    }
}
