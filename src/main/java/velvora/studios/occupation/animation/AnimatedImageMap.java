/*
 * Loads animated image sheets from resources, splits them into frame arrays, optionally mirrors
 * and scales them, and caches the result under a string key. Every public getter funnels into
 * getBitmap(String, String, boolean, ImageProperties). That method also writes the type's columns,
 * frames and the final frame size into the caller's ImageProperties, so that object serves as both
 * input and output. Keys carry the type name, a left, right or flip marker and the resize
 * percentage, and the purge methods use those substrings to decide which entries to drop.
 * logImages and logAllImages only print keys and frame counts through DeveloperUtils.
 */
package velvora.studios.occupation.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.BitmapUtils;

/**
 * Caches the cropped and scaled frames of animated images by map key.
 */
public class AnimatedImageMap {

    /**
     * Supplies the resources to load from and the screen ratios used when scaling.
     */
    protected final HasViewSupport gameView;

    /**
     * Cache from key to frame array; the stored array is the one handed back to callers, so
     * changing its entries changes the cached frames.
     */
    protected final Map<String, Bitmap[]> imageMap;

    /**
     * Created once by BitmapUtils.createBitmapFactoryOptions(false) and reused for each resource
     * load.
     */
    private final BitmapFactory.Options nonInScaledOptions;

    public AnimatedImageMap(HasViewSupport gameView) {
        this.gameView = gameView;
        this.imageMap = new HashMap<>();
        this.nonInScaledOptions = BitmapUtils.createBitmapFactoryOptions(false);
    }

    /**
     * Returns the frames for mapName, loading and caching them on a miss. The type name is
     * resolved twice. The first lookup only prints a stack trace on an unknown name, so a cache
     * hit still returns, while a miss calls valueOf again and throws IllegalArgumentException. On
     * both paths the width and height of rImageProperties are taken from the first frame.
     */
    public Bitmap[] getBitmap(String animatedImageTypeName, String mapName, boolean flip, final ImageProperties rImageProperties) {

        // make sure the properties match the requested image type
        try {
            rImageProperties.copyPropertiesFrom(AnimatedImageType.valueOf(animatedImageTypeName));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // a resize percentage of 1.0 uses the same key as no resize at all
        if (mapName.endsWith("_1.0")) {
            // Drops the four characters of the suffix: getLeft on type X with resize 1.0 builds
            // "X_l_1.0", which becomes "X_l".
            mapName = mapName.substring(0, mapName.length() - 4);
        }

        // do we have it in memory already?
        if (imageMap.containsKey(mapName)) {
            final Bitmap[] bitmaps = imageMap.get(mapName);
            AssertThat.isNotNull(bitmaps, "Bitmap exists but is null for " + mapName);
            // A hit skips all processing, so the size comes from the cached first frame; for a
            // valid type name, copyPropertiesFrom above has already set columns and frames.
            rImageProperties.setWidth(bitmaps[0].getWidth());
            rImageProperties.setHeight(bitmaps[0].getHeight());
            return bitmaps;
        }

        // No cache found, load from resources.
        final Bitmap originalBitmap = BitmapUtils.loadBitmap(AnimatedImageType.valueOf(animatedImageTypeName).getResourceKey(), gameView.getResources(), nonInScaledOptions);
        Bitmap[] bitmaps = null;
        try {
            // The crop is given rImageProperties, which the copyPropertiesFrom call at the top has
            // filled for this type; a failure is logged with the type name and rethrown, and
            // nothing is cached.
            bitmaps = BitmapUtils.cropBitmapIntoArray(originalBitmap, rImageProperties);
        } catch (Exception e) {
            Log.w("ERROR", "getBitmap: " + rImageProperties.getAnimatedImageType().name());
            throw e;
        }

        int i = 0;
        // Mirroring happens before scaling and replaces each slot of the array; the counter i is
        // needed because assigning to the for-each variable would not change the array.
        if (flip) {
            for (Bitmap aBitmap : bitmaps) {
                bitmaps[i++] = BitmapUtils.flipBitmap(aBitmap);
            }
        }

        // scale with the custom scaling support, the resize percentage or the screen ratio, in this order
        if (rImageProperties.existHasImageScalingSupport()) {
            // The custom scaler receives the array itself and returns nothing, so only what it
            // writes into the array's slots is kept and cached.
            rImageProperties.getHasImageScalingSupport().scale(bitmaps);
        }

        else if (rImageProperties.shouldResize()) {
            i = 0;
            for (Bitmap aBitmap : bitmaps) {
                // Both sides use the Y screen ratio, which keeps the aspect ratio: a 200x100 frame
                // with resize 0.5 and ratio 1.5 becomes 150x75, with fractions truncated by the
                // int casts.
                bitmaps[i++] = Bitmap.createScaledBitmap(aBitmap,
                        (int) ((float) rImageProperties.getResizePerc() * aBitmap.getWidth() * gameView.getScreenRatios().getScreenRatioY()),
                        (int) ((float) rImageProperties.getResizePerc() * aBitmap.getHeight() * gameView.getScreenRatios().getScreenRatioY()),
                        true);
            }
        }

        else {
            i = 0;
            for (Bitmap aBitmap : bitmaps) {
                // Reached only when there is no custom scaler and the resize percentage is exactly
                // 1.0.
                bitmaps[i++] = BitmapUtils.scaleCreatureToFitScreenRatio(aBitmap, gameView);
            }
        }

        // the properties must describe the scaled frames
        rImageProperties.setWidth(bitmaps[0].getWidth());
        rImageProperties.setHeight(bitmaps[0].getHeight());

        // Stored only after flipping and scaling, so a later hit returns finished frames.
        imageMap.put(mapName, bitmaps);

        return bitmaps;
    }

    /**
     * The flip flag is appended to the key as text, e.g. type X with flip true is cached under
     * "Xtrue", so flipped and unflipped versions are separate entries.
     */
    public Bitmap getSingleBitmap(String animatedImageTypeAndMapKey, boolean flip, ImageProperties rImageProperties) {
        return getBitmap(animatedImageTypeAndMapKey, animatedImageTypeAndMapKey + flip, flip, rImageProperties)[0];
    }

    public Bitmap[] getBitmap(String imageName, final ImageProperties rImageProperties) {
        return getBitmap(imageName, imageName, false, rImageProperties);
    }

    public Bitmap[] getBitmap(String imageName, boolean flip, final ImageProperties rImageProperties) {
        return getBitmap(imageName, imageName, flip, rImageProperties);
    }

    /**
     * Left-facing frames are not mirrored; the key carries "_l_" and the resize percentage, so
     * each scale gets its own entry.
     */
    public Bitmap[] getLeft(String mapName, final ImageProperties rImageProperties) {
        return getBitmap(mapName, mapName + "_l_" + rImageProperties.getResizePerc(), false, rImageProperties);
    }

    /**
     * Same as getLeft, but the frames are mirrored and the key uses "_r_".
     */
    public Bitmap[] getRight(String mapName, final ImageProperties rImageProperties) {
        return getBitmap(mapName, mapName + "_r_" + rImageProperties.getResizePerc(), true, rImageProperties);
    }

    /**
     * Takes the type from the properties' Animation, which must be non-null, as it is for
     * properties built with the ImageProperties(AnimatedImageType) constructor.
     */
    public Bitmap[] getLeft(final ImageProperties rImageProperties) {
        return getLeft(rImageProperties.getAnimation().getAnimatedImageType().name(), rImageProperties);
    }

    public Bitmap[] getRight(final ImageProperties rImageProperties) {
        return getRight(rImageProperties.getAnimation().getAnimatedImageType().name(), rImageProperties);
    }

    // cleanup images whose key starts with the name of the given type
    public void purgeImagesStartingWith(AnimatedImageType animatedImageType) {
        // Keys are collected first and removed after the loop, because removing from imageMap
        // while iterating its keySet would throw ConcurrentModificationException.
        ArrayList<String> keysToPurge = null;
        for (String key : imageMap.keySet()) {
            if (key.startsWith(animatedImageType.getName()))
                keysToPurge = addToRemoveStack(keysToPurge, key);
        }

        if (keysToPurge != null) {
            for (String key : keysToPurge) {
                DeveloperUtils.log(key + " purged.....");
                imageMap.remove(key);
            }
        }
    }

    // cleanup images in order to save memory:
    // for the hero keep idle and walk images,
    // if the player is dead remove everything else,
    // otherwise keep only idle images
    public void purgeImagesByCreature(CreatureCore creatureCore) {
        // Every key in the map is checked against the rules above, whichever creature it belongs
        // to; removal again waits until iteration ends.
        ArrayList<String> keysToPurge = null;

        for (String key : imageMap.keySet()) {

            if (creatureCore.isHero() && (key.contains("_idle_") || key.contains("_walk_"))) {
                // never purge idle or walk images of the hero
                continue;
            }

            if (!creatureCore.isPlayerAlive()) {
                keysToPurge = addToRemoveStack(keysToPurge, key);
                continue;
            }

            if (!key.contains("_idle_"))
                keysToPurge = addToRemoveStack(keysToPurge, key);
        }

        if (keysToPurge != null) {
            for (String key : keysToPurge) {
                DeveloperUtils.log(key + " purged.....");
                imageMap.remove(key);
            }
        }
    }

    /**
     * Creates the list only on the first hit, so a null list means there is nothing to remove.
     */
    private ArrayList<String> addToRemoveStack(ArrayList<String> keysToPurge, String key) {
        if (keysToPurge == null)
            keysToPurge = new ArrayList<>();
        keysToPurge.add(key);
        return keysToPurge;
    }

    /**
     * Removes every cached entry except keys containing one of a fixed list of substrings, which
     * includes any "_idle_" key; removal again happens after iteration.
     */
    public void purgeAllImages() {
        DeveloperUtils.log("------------------------------ purging all images:");
        ArrayList<String> keysToPurge = null;
        for (String key : imageMap.keySet()) {

            if (key.contains("frank_idle_")
                    || key.contains("frank_walk_")
                    || key.contains("fred_idle_")
                    || key.contains("fred_walk_")
                    || key.contains("home_soldier")
                    || key.contains("_indicator")
                    || key.contains("balloon_bar")
                    || key.contains("balloon_fred")
                    || key.contains("balloon_frank")
                    || key.contains("_idle_"))
                continue; // these images are always kept
            keysToPurge = addToRemoveStack(keysToPurge, key);
        }

        if (keysToPurge != null) {
            for (String key : keysToPurge) {
                DeveloperUtils.log(key + " purged.....");
                imageMap.remove(key);
            }
        }
    }

    /**
     * Reads the battle image map of the creature's GameView rather than this instance, and logs
     * each key starting with the creature's movement type name together with its frame count.
     */
    public void logImages(CreatureCore creatureCore) {
        final GameView gameView = creatureCore.getGameView();

        for (String key : gameView.getBattleImageMap().getImageMap().keySet())
            if (key.startsWith(creatureCore.getMovementCreatureTypeName()))
                DeveloperUtils.log(">> " + key + " [" + Objects.requireNonNull(gameView.getBattleImageMap().getImageMap().get(key)).length + "]");
    }

    /**
     * Logs the hero's entries first, then for each foe the entries of the creature found by that
     * foe's type.
     */
    public void logAllImages(GameView gameView) {

        DeveloperUtils.log("------------------------------ Images in ImageMap -----------------------------------");

        logImages(gameView.getBattlefieldView().getHeroInBattle());

        for (CreatureCore creatureCore : gameView.getBattlefieldView().getBattlefieldFoes().getFoes()) {
            logImages(gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureCore.getCreatureType()));
        }
    }

    /**
     * Exposes the live map, so changes made through it alter the cache.
     */
    public Map<String, Bitmap[]> getImageMap() {
        return imageMap;
    }
}
