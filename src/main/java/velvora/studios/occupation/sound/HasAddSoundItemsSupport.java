/*
 * Contract for objects that bundle sound types into one returned SoundItem.
 */
package velvora.studios.occupation.sound;

public interface HasAddSoundItemsSupport {

    SoundItem addSoundItems(SoundType... soundTypes);

}
