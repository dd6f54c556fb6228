/*
 * Places a magic animation around a creature and starts it. init binds the creature and reads
 * whether the effect is drawn behind it. It then has the creature preload its image and computes x
 * and y from the creature's position and both images' sizes, using the horizontal and vertical
 * position types plus the configured offsets. Finally it restarts the animation and shows it;
 * shouldDrawInBack reports the value read in the latest init.
 */
package velvora.studios.occupation.animation.thing.magic;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.DefaultCreatureThing;
import velvora.studios.occupation.creature.magic.MagicPositionType;
import velvora.studios.occupation.utils.RandomUtils;

/**
 * Magic die rondom een creature wordt getoond.
 */
public class ShowUpBaseCreatureThing extends DefaultCreatureThing {

    /**
     * Taken from the magic's draw sort type on each init; false until the first init.
     */
    protected boolean drawInBack;

    public ShowUpBaseCreatureThing(final HasMagicalCreatureSupport magicalCreatureSupport, final MagicPropertiesForCreaturesType magicPropertiesForCreaturesType,
            final AnimatedImageType animatedImageType, final GameView gameView) {
        super(magicalCreatureSupport, magicPropertiesForCreaturesType, animatedImageType, gameView);
    }

    public void init(HasMagicalCreatureSupport creatureCore) {
        // Must be set first, because both position calculations read the creature's position, size
        // and direction.
        this.creatureCore = creatureCore;

        this.drawInBack = magicPropertiesForCreaturesType.getMagicDrawSortType().shouldDrawInBack();

        creatureCore.preloadImageWhenInloadedImageProperties();

        this.setXY(calculateX(magicPropertiesForCreaturesType), calculateY(magicPropertiesForCreaturesType));

        // Resetting the frame index makes every init play the effect from its first frame.
        this.getImageProperties().getAnimation().resetIndex();
        this.setShowing(true);
    }


    private int calculateX(final MagicPropertiesForCreaturesType magic) {
        final int offset = gameView.correctToRealX(magic.getOffsetX());
        if (magic.getMagicPositionTypeX() == MagicPositionType.center) {
            // Centres the magic on the creature: creature x 100, creature half width 50 and magic
            // half width 80 give 100 - 30 = 70 plus offset, so both centres fall at 150.
            return creatureCore.getX() - (this.getImageProperties().getHalfWidth() - creatureCore.getImageProperties().getHalfWidth()) + offset;
        } else if (magic.getMagicPositionTypeX() == MagicPositionType.left) {
            return creatureCore.getX();
        } else if (magic.getMagicPositionTypeX() == MagicPositionType.right) {
            return creatureCore.getX() + creatureCore.getImageProperties().getWidth();
        } else if (magic.getMagicPositionTypeX() == MagicPositionType.random) {
            // Same centring as center, shifted by a random amount between -40 and 40 passed
            // through correctToRealX, so repeated inits scatter the effect.
            return creatureCore.getX() - (this.getImageProperties().getHalfWidth() - creatureCore.getImageProperties().getHalfWidth()) + gameView
                    .correctToRealX(RandomUtils.getRandomInt(-40, 40)) + offset;
        } else if (magic.getMagicPositionTypeX() == MagicPositionType.oppositeX) {
            // Facing left aligns the left edges, otherwise the right edges: creature x 100, width
            // 100 and magic width 60 give 140.
            return (creatureCore.getMovementDirection().isLeft() ? creatureCore.getX() : creatureCore.getX() + creatureCore.getImageProperties().getWidth() - this.getImageProperties().getWidth()) + offset;
        }
        throw new IllegalStateException("Ongeldige magicPositionType voor x posities: " + magic + " in MagicForCreaturesType." + magicPropertiesForCreaturesType.name());
    }

    private int calculateY(final MagicPropertiesForCreaturesType magic) {
        final int offset = gameView.correctToRealY(magic.getOffsetY());
        if (magic.getMagicPositionTypeY() == MagicPositionType.center) {
            return creatureCore.getY() - (this.getImageProperties().getHalfHeight() - creatureCore.getImageProperties().getHalfHeight()) + offset;
        } else if (magic.getMagicPositionTypeY() == MagicPositionType.standing) {
            // Puts the magic's bottom edge at the creature's vertical middle: y 200, half height
            // 60 and magic height 100 give 160, so the magic spans 160 to 260.
            return (creatureCore.getY() + creatureCore.getImageProperties().getHalfHeight()) - getImageProperties().getHeight() + offset;
        } else if (magic.getMagicPositionTypeY() == MagicPositionType.random) {
            return creatureCore.getY() - (this.getImageProperties().getHalfHeight() - creatureCore.getImageProperties().getHalfHeight()) + gameView
                    .correctToRealY(RandomUtils.getRandomInt(-40, 40)) + offset;
        } else if (magic.getMagicPositionTypeY() == MagicPositionType.top) {
            return creatureCore.getY() + offset;
        } else if (magic.getMagicPositionTypeY() == MagicPositionType.above) {
            return creatureCore.getY() - this.getImageProperties().getHeight();
        } else if (magic.getMagicPositionTypeY() == MagicPositionType.bottom) {
            // Both branches line up the bottom edges of magic and creature, whichever image is
            // taller.
            if (creatureCore.getImageProperties().getHeight() > getImageProperties().getHeight()) {
                return (creatureCore.getY() + creatureCore.getImageProperties().getHeight()) - getImageProperties().getHeight() + offset;
            } else {
                return (creatureCore.getY() - (getImageProperties().getHeight() - creatureCore.getImageProperties().getHeight())) + offset;
            }
        }

        throw new IllegalStateException("Ongeldige magicPositionType voor Y posities: " + magic + " in MagicForCreaturesType." + magicPropertiesForCreaturesType.name());
    }

    public boolean shouldDrawInBack() {
        return drawInBack;
    }

}
