/*
 * Keeps a lazily created list of SoundItem bundles for a GameView and drives them as a group.
 * Every item shares the one GeneralMovingObjectForSounds made in the constructor; playSounds
 * starts repeating items on their own and hands the rest to the activity's sound manager,
 * muteSounds cancels repeating items' timers, and cleanupSounds mutes before dropping the list so
 * the next addSounds starts fresh.
 */
package velvora.studios.occupation.sound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.scene.GeneralMovingObjectForSounds;

public class LoadedSoundItems {

    private final GameView gameView;

    private List<SoundItem> soundItems;

    private final GeneralMovingObjectForSounds movingObjectForSounds;

    public LoadedSoundItems(GameView gameView) {
        this.gameView = gameView;

        // Null means nothing added yet; existsSoundItems treats it the same as an empty list.
        this.soundItems = null;
        this.movingObjectForSounds = new GeneralMovingObjectForSounds(gameView);
    }

    public SoundItem addSounds(SoundType... soundTypes) {

        if (soundItems == null)
            soundItems = new ArrayList<>();

        // Each new item gets 0 as its second argument and the shared moving object.
        SoundItem soundItem = new SoundItem(
                new ArrayList<SoundType>() {{
                    addAll(Arrays.asList(soundTypes));
                    }},
                0,
                movingObjectForSounds);

        soundItems.add(soundItem);

        return soundItem;

    }

    public boolean existsSoundItems() {
        return soundItems != null && soundItems.size() > 0;
    }

    public void playSounds() {
        if (existsSoundItems()) {
            for (SoundItem item : soundItems) {

                if (item.isRepeatingSound()) {
                    item.playRepeatedly(gameView);
                } else {
                    gameView.getActivity().getSoundManager().play(
                            item.getSoundTypes(),
                            movingObjectForSounds);
                }

            }
        }
    }

    public void muteSounds() {
        if (existsSoundItems()) {

            DeveloperUtils.log("Muting preset sounds. Count: " + soundItems.size());

            for (SoundItem item : soundItems) {
                if (item.isRepeatingSound())
                    item.cancelTimer();
            }

        }
    }

    public void cleanupSounds() {
        // Muting must come first: once the list is null the repeating timers can no longer be
        // reached to cancel them.
        muteSounds();

        this.soundItems = null;
    }

    public List<SoundItem> getSoundItems() {
        return soundItems;
    }
}
