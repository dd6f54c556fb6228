/*
 * Builds creature effects; each call returns a new, uninitialised MagicForCreatureThing, so
 * callers must call init before drawing or an effect without fade-in hides at once.
 */
package velvora.studios.occupation.animation.thing.magic;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class MagicForCreaturesFactory {

    private MagicForCreaturesFactory() {
    }

    public static HasMagicAnimationSupport factory(HasMagicalCreatureSupport creatureCore, MagicPropertiesForCreaturesType magic, AnimatedImageType animatedImageType, GameView gameView) {
        return new MagicForCreatureThing(creatureCore, magic, animatedImageType, gameView);
    }
}
