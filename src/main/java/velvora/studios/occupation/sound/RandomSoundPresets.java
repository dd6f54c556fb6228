/*
 * Registers a preset group of repeating random sounds on a HasAddSoundItemsSupport target. load
 * picks the group from the preset type, and each helper adds one configured item per sound type
 * through the chained setters. The gunfire group adds six items and the explosions group adds one.
 */
package velvora.studios.occupation.sound;

public class RandomSoundPresets {

    /**
     * A null preset matches neither branch and adds nothing.
     */
    public static void load(final HasAddSoundItemsSupport hasAddSoundItemsSupport,
                            final RandomSoundPresetType randomSoundPreset) {
        if (randomSoundPreset == RandomSoundPresetType.gunfire) {
            loadGunfireSounds(hasAddSoundItemsSupport);
        } else if (randomSoundPreset == RandomSoundPresetType.explosions) {
            loadExplosionsSounds(hasAddSoundItemsSupport);
        }
    }

    private static void loadGunfireSounds(final HasAddSoundItemsSupport hasAddSoundItemsSupport) {
        // setRepeatEveryMillisecs must come first: it makes the item repeating and resets the
        // chance, and setRandomChance and setRandomVolume assert that the item repeats. With
        // SoundItem's scheduling, random_gunfire1 first ticks after 3300 ms and then every 6200
        // ms, playing on each tick with chance 0.59 at a random volume.
        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire1)
                .setRepeatEveryMillisecs(6200)
                .setDelayMillisecs(3300)
                .setRandomChance(0.59)
                .setRandomVolume();

        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire2)
                .setRepeatEveryMillisecs(7000)
                .setDelayMillisecs(3000)
                .setRandomChance(0.58)
                .setRandomVolume();

        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire3)
                .setRepeatEveryMillisecs(5000)
                .setDelayMillisecs(5000)
                .setRandomChance(0.53)
                .setRandomVolume();

        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire4)
                .setRepeatEveryMillisecs(6000)
                .setDelayMillisecs(6000)
                .setRandomChance(0.53)
                .setRandomVolume();

        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire5)
                .setRepeatEveryMillisecs(6200)
                .setDelayMillisecs(5000)
                .setRandomChance(0.55)
                .setRandomVolume();

        hasAddSoundItemsSupport.addSoundItems(SoundType.random_gunfire6)
                .setRepeatEveryMillisecs(7000)
                .setDelayMillisecs(5000)
                .setRandomChance(0.53)
                .setRandomVolume();
    }

    /**
     * A single item, so every tick can only play random_explosion1.
     */
    private static void loadExplosionsSounds(final HasAddSoundItemsSupport hasAddSoundItemsSupport) {
        hasAddSoundItemsSupport.addSoundItems(SoundType.random_explosion1)
                .setRepeatEveryMillisecs(6000)
                .setDelayMillisecs(5000)
                .setRandomChance(0.59)
                .setRandomVolume();
    }

}
