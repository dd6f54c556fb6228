/*
 * Contract for an effect drawn with a creature: init binds it to the creature, updateCamera and
 * setXY move it, draw paints it, and isShowing/setShowing track whether it is live.
 * MagicForCreatureThing's init reads the creature's position, so the creature must be placed
 * before init.
 */
package velvora.studios.occupation.animation.thing.magic;

import android.graphics.Canvas;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.hero.MovementDirectionType;

public interface HasMagicAnimationSupport {
    ImageProperties getImageProperties();
    /**
     * The implementation subtracts cameraDeltaX from x, so a positive delta moves the effect left
     * on screen.
     */
    void updateCamera(double cameraDeltaX);
    void draw(Canvas canvas);
    void setXY(int x, int y);
    MagicPropertiesForCreaturesType getMagicForCreaturesType();
    HasMagicalCreatureSupport getCreatureCore();
    void init(final HasMagicalCreatureSupport core);
    boolean shouldDrawInBack();
    MovementDirectionType getMovementDirectionType();
    AnimatedImageType getAnimatedImageType();
    boolean isShowing();
    void setShowing(boolean showing);
}
