/*
 * Keeps the battlefield background as a mutable bitmap and draws the part the camera sees.
 * loadBattleActBackground loads the act's image, copies it and paints the act's merge-flagged
 * things into it; it must run before draw, the edge checks or the merge methods, which all read
 * the bitmap. draw copies the camera's source rectangle into its destination rectangle. The merge
 * methods paint further images permanently into the same bitmap, one of them also killing the
 * creature it covers.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.act.BattleAct;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.hero.HeroInBattle;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.AssertThat;

/**
 * Achtergrond van het battlefield.
 *
 */
public class BattlefieldBackground {

    private final GameView gameView;

    private Bitmap backgroundBitmap;

    private final Paint backgroundImagePaint;

    public BattlefieldBackground(final GameView gameView) {
        this.gameView = gameView;
        // Bitmap filtering smooths the image when the source and destination rectangles differ in
        // size.
        backgroundImagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    /**
     * Laadt een bewerkbare kopie van de achtergrond van de act en merget de things erin.
     */
    public void loadBattleActBackground(final BattleAct act) {
        backgroundBitmap = BattlefieldBackgroundLoader.loadSpecificBackground(act.getBattlefieldPropertiesType().getId(), false, gameView);
        // Canvas only draws into a mutable bitmap, so a mutable ARGB_8888 copy replaces the loaded
        // one, and every later merge changes this copy.
        backgroundBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);


        final Canvas canvas = new Canvas(backgroundBitmap);
        mergeThingsIntoBackground(act, canvas);
    }

    private void mergeThingsIntoBackground(final BattleAct act, final Canvas canvas) {
        // An act without things merges nothing; for each flagged thing only the first frame is
        // drawn, at its own x and y with its own paint.
        if (act.getThings() != null) {
            for (final ThingBase thing : act.getThings()) {
                if (thing.shouldMergeIntoBackgroundBitmap()) {
                    canvas.drawBitmap(thing.getBitmapArray()[0], thing.getX(), thing.getY(), thing.getPaint());
                }
            }
        }
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(backgroundBitmap, gameView.getBattlefieldView().getBattlefieldCamera().getDrawingSourceRect(),
                gameView.getBattlefieldView().getBattlefieldCamera().getDrawingDestinationRect(), backgroundImagePaint);
    }

    /**
     * @return true als de hero de linkerkant van het battlefield heeft bereikt en naar links loopt.
     */
    public boolean hasReachedEndOfBattlefieldLeft(final HeroInBattle hib) {
        // Because of the direction check, a hero at x 0 that faces right is not reported as at the
        // end.
        return hib.getX() <= 0 &&
                hib.isMovementDirectionLeft();
    }

    /**
     * @return true als de hero de rechterkant van het battlefield heeft bereikt en naar rechts loopt.
     */
    public boolean hasReachedEndOfBattlefieldRight(final HeroInBattle hib) {
        // Hero's right edge plus the camera shift, compared with the background width: x 500, half
        // width 40 and a shift of 1200 give 1780, which counts as the end of a 1780 wide
        // background while walking right.
        return hib.getX() + hib.getImageProperties().getHalfWidth() + hib.getImageProperties().getHalfWidth() + gameView.getCameraCorrectedX() >=
                getBackgroundBitmap().getWidth() &&
                hib.isMovementDirectionRight();
    }

    /**
     * Merge een kleine afbeelding in de achtergrond bitmap om kleine veranderingen aan te brengen in de achtergrond.
     */
    public void mergeInBackground(final int realX, final int realY, final AnimatedImageType animatedImageType, final boolean flipHorizontal) {
        ImageProperties imageProperties = new ImageProperties();
        imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getMergeIntoBattlefieldBitmapThingScaler());
        Bitmap[] bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.name(), flipHorizontal, imageProperties);
        // Fails when the image map has no bitmap for the type; only the first frame is drawn, at
        // coordinates passed through correctToRealX and correctToRealY.
        AssertThat.isNotNull(bitmap);
        final Canvas canvas = new Canvas(getBackgroundBitmap());
        canvas.drawBitmap(bitmap[0], gameView.correctToRealX(realX), gameView.correctToRealY(realY), PaintUtils.getPaintForGeneralPurpose());
    }

    /**
     * Tekent de afbeelding op de plek van de creature in de achtergrond en doodt de creature.
     */
    public void mergeInBackgroundAndKillCreature(final CreatureCore creature, final AnimatedImageType animatedImageType, final boolean flipHorizontal) {
        ImageProperties imageProperties = new ImageProperties();
        imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getMergeIntoBattlefieldBitmapThingScaler());
        Bitmap[] bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.name(), flipHorizontal, imageProperties);
        AssertThat.isNotNull(bitmap);
        final Canvas canvas = new Canvas(getBackgroundBitmap());
        // Shifts the creature's x by its camera-corrected x before drawing; the kill comes after,
        // once the image is placed with the creature's position and paint.
        canvas.drawBitmap(bitmap[0], creature.getX() + creature.getCameraCorrectedX(), creature.getY(), creature.getPaint());

        creature.killCreature();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

}
