/*
 * Maps a kind of walkable terrain to the creature magic effect and the animated image used for it.
 * white_dust is the only kind, and BattlefieldPropertiesType entries refer to it.
 */
package velvora.studios.occupation.battlefield;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;

public enum BattlefieldTerrainWalkingPropertiesType {
    white_dust(MagicPropertiesForCreaturesType.walking_dust, AnimatedImageType.magic_dust1),
    ;

    /**
     * Both values are fixed per constant and returned unchanged by the getters.
     */
    private final MagicPropertiesForCreaturesType magicPropertiesForCreaturesType;
    private final AnimatedImageType animatedImageType;

    BattlefieldTerrainWalkingPropertiesType(
            MagicPropertiesForCreaturesType magicPropertiesForCreaturesType,
            AnimatedImageType animatedImageType) {

        this.magicPropertiesForCreaturesType = magicPropertiesForCreaturesType;
        this.animatedImageType = animatedImageType;
    }

    public MagicPropertiesForCreaturesType getMagicPropertiesForCreaturesType() {
        return magicPropertiesForCreaturesType;
    }

    public AnimatedImageType getAnimatedImageType() {
        return animatedImageType;
    }
}
