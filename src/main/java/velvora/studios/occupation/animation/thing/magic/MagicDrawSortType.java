/*
 * Chooses whether an effect draws behind its creature; random asks RandomUtils.is80ChanceTrue on
 * every call, so repeated calls can disagree.
 */
package velvora.studios.occupation.animation.thing.magic;

import velvora.studios.occupation.utils.RandomUtils;

public enum MagicDrawSortType {
    front,
    back,
    random;
    public boolean shouldDrawInBack() {
        if(this == front) {
            return false;
        } else if(this == back) {
            return true;
        } else if(this == random) {
            return RandomUtils.is80ChanceTrue();
        } else {
            throw new IllegalStateException("!");
        }
    }
}
