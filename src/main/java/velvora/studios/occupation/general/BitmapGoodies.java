/*
 * Lazily creates and caches bitmaps, scalers and image properties shared across the game view, and
 * offers static helpers that preload images. Each getter builds its object on the first call and
 * returns that same instance afterwards, for as long as this object lives. Most bitmaps come from
 * the battlefield view's animated image map. The null bitmap and the two-argument preload fall
 * back to the game view's general map when no battlefield view exists. One private ImageProperties
 * instance serves every bitmap lookup here, while balloon static items get a separate instance.
 */
package velvora.studios.occupation.general;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.thing.DefaultBattlefieldCreatureScaler;
import velvora.studios.occupation.animation.thing.DefaultBattlefieldThingScaler;
import velvora.studios.occupation.animation.thing.MergeIntoBattlefieldBitmapScaler;
import velvora.studios.occupation.animation.thing.magic.HasMagicalCreatureSupport;
import velvora.studios.occupation.utils.AssertThat;

public class BitmapGoodies {

    private final GameView gameView;
    private Bitmap nullBitmap;
    private Bitmap balloonBar1;
    private Bitmap balloonBar2;
    private Bitmap shadowDefaultBitmap;
    private ImageProperties imageProperties;
    private ImageProperties imagePropertiesForBalloonStaticItems;
    private DefaultBattlefieldThingScaler defaultBattlefieldThingScaler;
    private MergeIntoBattlefieldBitmapScaler mergeIntoBattlefieldBitmapScaler;
    private DefaultBattlefieldCreatureScaler defaultBattlefieldCreatureScaler;
    private final FontAssets fontAssets;
    /**
     * Holds 14 converted through correctToRealY, so it scales with the real screen height; it is
     * computed once, in the constructor.
     */
    public final int BUTTON_DISABLE_ANIMATION_SPEED;

    public BitmapGoodies(GameView gameView) {
        this.gameView = gameView;
        // A null field means "not created yet"; each getter tests for null and fills the field on
        // first use.
        this.nullBitmap = null;
        this.balloonBar1 = null;
        this.balloonBar2 = null;
        this.shadowDefaultBitmap = null;
        this.imageProperties = null;
        this.imagePropertiesForBalloonStaticItems = null;
        this.defaultBattlefieldThingScaler = null;
        this.mergeIntoBattlefieldBitmapScaler = null;
        this.defaultBattlefieldCreatureScaler = null;
        // Fonts are taken from the game view at construction, so the game view must already have
        // its font assets at that point.
        this.fontAssets = gameView.getFontAssets();
        BUTTON_DISABLE_ANIMATION_SPEED = gameView.correctToRealY(14);
    }

    public DefaultBattlefieldThingScaler getDefaultBattlefieldThingScaler() {
        if ( defaultBattlefieldThingScaler == null ) {
            defaultBattlefieldThingScaler = new DefaultBattlefieldThingScaler(gameView);
        }
        return defaultBattlefieldThingScaler;
    }

    public MergeIntoBattlefieldBitmapScaler getMergeIntoBattlefieldBitmapThingScaler() {
        if ( mergeIntoBattlefieldBitmapScaler == null ) {
            mergeIntoBattlefieldBitmapScaler = new MergeIntoBattlefieldBitmapScaler(gameView);
        }
        return mergeIntoBattlefieldBitmapScaler;
    }

    public DefaultBattlefieldCreatureScaler getBattlefieldCreatureScaler() {
        if ( defaultBattlefieldCreatureScaler == null ) {
            defaultBattlefieldCreatureScaler = new DefaultBattlefieldCreatureScaler(gameView);
        }
        return defaultBattlefieldCreatureScaler;
    }

    private ImageProperties getImageProperties() {
        if ( imageProperties == null ) {
            imageProperties = new ImageProperties();
        }
        return imageProperties;
    }

    public ImageProperties getImagePropertiesForBalloonStaticItems() {
        if ( imagePropertiesForBalloonStaticItems == null ) {
            imagePropertiesForBalloonStaticItems = new ImageProperties();
        }
        return imagePropertiesForBalloonStaticItems;
    }

    public FontAssets getFontAssets() {
        return fontAssets;
    }

    public Bitmap getShadowDefaultBitmap() {
        if ( shadowDefaultBitmap == null ) {

            // Only the first frame of shadow_default is kept. Unlike getNullBitmap there is no
            // fallback, so this needs a battlefield view on its first call.
            Bitmap[] bitmaps = gameView.getBattlefieldView().getAnimatedImageMap().getBitmap(
                    AnimatedImageType.shadow_default.getResourceKey(), getImageProperties() );
            shadowDefaultBitmap = bitmaps[0];

        }

        return shadowDefaultBitmap;
    }

    public Bitmap getNullBitmap() {
        // The map is chosen only on the first call; later calls return that cached bitmap even if
        // a battlefield view appears or goes away afterwards.
        if ( nullBitmap == null ) {

            // Uit de map van de battlefieldView als die er is, anders uit de algemene map
            nullBitmap = (gameView.existsBattlefieldView())
                    ? gameView.getBattlefieldView().getAnimatedImageMap().getBitmap( AnimatedImageType.none.getResourceKey(),
                    getImageProperties() )[0]
                    : gameView.getAnimatedImageMap().getBitmap( AnimatedImageType.none.getResourceKey(),
                    getImageProperties() )[0];

        }

        return nullBitmap;
    }

    public Bitmap getBaloonBarBitmap1() {
        // The assertion runs on every call, before the cache is checked, so even a cached bar is
        // refused when no battlefield view exists.
        AssertThat.isNotNull(gameView.getBattlefieldView(), "Balloon kan alleen in battlefield");

        if ( balloonBar1 == null ) {

            balloonBar1 = gameView.getBattlefieldView().getAnimatedImageMap().getSingleBitmap(
                    AnimatedImageType.balloon_bar1.getResourceKey(),
                    false,
                    getImageProperties());

        }

        return balloonBar1;
    }

    public Bitmap getBaloonBarBitmap2() {
        AssertThat.isNotNull(gameView.getBattlefieldView(), "Balloon kan alleen in battlefield");

        if ( balloonBar2 == null ) {

            balloonBar2 = gameView.getBattlefieldView().getAnimatedImageMap().getSingleBitmap(
                    AnimatedImageType.balloon_bar2.getResourceKey(),
                    false,
                    getImageProperties());

        }

        return balloonBar2;
    }

    public static void preloadImage( HasMagicalCreatureSupport hasMagicalCreatureSupport,
                                     AnimatedImageType animatedImageType) {

        // The returned bitmap is discarded; the lookup uses the support object's own image
        // properties, not the shared ones.
        if (hasMagicalCreatureSupport.getGameView().existsBattlefieldView()) {

            hasMagicalCreatureSupport.
                    getGameView().
                    getBattlefieldView().
                    getAnimatedImageMap().
                    getSingleBitmap(animatedImageType.getResourceKey(), false,
                            hasMagicalCreatureSupport.getImageProperties());
        } else {

            hasMagicalCreatureSupport.
                    getGameView().
                    getAnimatedImageMap().
                    getSingleBitmap(animatedImageType.getResourceKey(), false,
                            hasMagicalCreatureSupport.getImageProperties());
        }
    }

    /**
     * This overload has no existsBattlefieldView check, so it needs a battlefield view.
     * radianIsLeft chooses between getLeft and getRight.
     */
    public static void preloadImage( AnimatedImageType animatedImageType,
                                     HasMagicalCreatureSupport hasMagicalCreatureSupport,
                                     boolean radianIsLeft) {

        if (radianIsLeft) {
            hasMagicalCreatureSupport.getGameView().getBattlefieldView().getAnimatedImageMap().getLeft(
                    animatedImageType.getResourceKey(), hasMagicalCreatureSupport.getImageProperties());
        } else {
            hasMagicalCreatureSupport.getGameView().getBattlefieldView().getAnimatedImageMap().getRight(
                    animatedImageType.getResourceKey(), hasMagicalCreatureSupport.getImageProperties());
        }
    }

    /**
     * getPreloadBitmapName must match an AnimatedImageType constant exactly. Otherwise valueOf
     * throws IllegalArgumentException, or NullPointerException for null.
     */
    public static void preloadImage( HasMagicalCreatureSupport hasMagicalCreatureSupport) {
        preloadImage( hasMagicalCreatureSupport,
                AnimatedImageType.valueOf(hasMagicalCreatureSupport.getPreloadBitmapName()));
    }

}
