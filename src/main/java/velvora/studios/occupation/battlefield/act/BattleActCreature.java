/*
 * Describes one creature entry in a battle act: its type, an optional resize factor, and an
 * optional animation to preload along with its direction. A resize factor of 0 means no own value
 * is set, which isDifferentResizePercSet reports.
 */
package velvora.studios.occupation.battlefield.act;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;

public class BattleActCreature {
    /**
     * Sentinel for no resize set, so setResizePerc(0) cannot be told apart from never setting it.
     */
    private final double UNSET_RESIZE_PERC = 0;
    private final CreatureType creatureType;
    private double resizePerc;

    private AnimatedImageType preloadAnimatedImageType;
    private boolean preloadLeftMovement;

    public BattleActCreature(CreatureType creatureType) {
        this.creatureType = creatureType;
        this.resizePerc = UNSET_RESIZE_PERC;
        // Null means no animation is named for preloading; the two-argument addCreature leaves it
        // so.
        this.preloadAnimatedImageType = null;
        // Defaults to left, and only the three-argument addCreature overrides it.
        this.preloadLeftMovement = true;
    }

    public CreatureType getCreatureType() {
        return creatureType;
    }

    public double getResizePerc() {
        return resizePerc;
    }

    public boolean isDifferentResizePercSet() {
        return resizePerc != UNSET_RESIZE_PERC;
    }

    public void setResizePerc(double resizePerc) {
        this.resizePerc = resizePerc;
    }

    public AnimatedImageType getPreloadAnimatedImageType() {
        return preloadAnimatedImageType;
    }

    public void setPreloadAnimatedImageType(AnimatedImageType preloadAnimatedImageType) {
        this.preloadAnimatedImageType = preloadAnimatedImageType;
    }

    public boolean isPreloadLeftMovement() {
        return preloadLeftMovement;
    }

    public void setPreloadLeftMovement(boolean preloadLeftMovement) {
        this.preloadLeftMovement = preloadLeftMovement;
    }
}
