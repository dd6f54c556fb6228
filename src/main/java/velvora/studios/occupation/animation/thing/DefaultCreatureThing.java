/*
 * Battlefield creature image tied to a creature core and a magic properties type. The constructor
 * installs the creature scaler first. It then fixes the facing direction once, from the magic type
 * applied to the core, and loads either the plain bitmap or an "_r" variant to match. Equality and
 * hashing look only at the animated image type.
 */
package velvora.studios.occupation.animation.thing;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.HasMagicalCreatureSupport;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.hero.MovementDirectionType;

public class DefaultCreatureThing extends ThingBase {
    /**
     * Not final, so subclasses may replace the core, but movementDirectionType is final and
     * computed once in the constructor, so it is not updated along with it.
     */
    protected HasMagicalCreatureSupport creatureCore; //could be changed.
    protected final MagicPropertiesForCreaturesType magicPropertiesForCreaturesType;
    protected final MovementDirectionType movementDirectionType;
    
    public DefaultCreatureThing(HasMagicalCreatureSupport creatureCore, MagicPropertiesForCreaturesType magicPropertiesForCreaturesType,
                               AnimatedImageType animatedImageType, GameView gameView) {
        super(animatedImageType, gameView);
        this.creatureCore = creatureCore;
        this.magicPropertiesForCreaturesType = magicPropertiesForCreaturesType;
        this.setShowing(true);

        // The scaler goes onto imageProperties before either getBitmap call that receives those
        // properties.
        imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getBattlefieldCreatureScaler());
        movementDirectionType = magicPropertiesForCreaturesType.convertToMovementDirectionType(creatureCore);
        if (movementDirectionType.isLeft()) {
            bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.getName(), imageProperties);
        }
        else {
            // Any direction that is not left passes a second name with the "_r" suffix and the
            // flag true alongside the base name.
            bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.getName(), animatedImageType.getName() + "_r", true
                    , imageProperties);
        }
    }
    
    public MovementDirectionType getMovementDirectionType() {
        return movementDirectionType;
    }

    /**
     * Two creature things are equal when they are the same class with the same animated image
     * type, whatever their core, magic type or direction. hashCode uses that same single field, so
     * the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        // self check
        if (this == o)
            return true;
        // null check
        if (o == null)
            return false;
        // type check and cast
        if (getClass() != o.getClass())
            return false;
        DefaultCreatureThing ref = (DefaultCreatureThing) o;
        // field comparison
        if (this.imageProperties.getAnimatedImageType() != ref.imageProperties.getAnimatedImageType())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.imageProperties.getAnimatedImageType().hashCode();
    }
    
    public MagicPropertiesForCreaturesType getMagicForCreaturesType() {
        return magicPropertiesForCreaturesType;
    }

    public HasMagicalCreatureSupport getCreatureCore() {
        return creatureCore;
    }
}
