/*
 * Plays game sound effects through one SoundPool, loading each SoundType's raw resource on first
 * request and caching a SoundItem for it in a map keyed by type. The first play of a type starts
 * an asynchronous load and stores the item. The pool's load-complete listener then finds that item
 * by sample id and plays it. Later requests for the same type play the cached sample at once. Each
 * channel's volume comes from SoundVolumeManager, scaled by the type's volumeDecrease.
 * cleanupSounds prunes or resets items tied to moving objects, and destroy releases the pool.
 */
package velvora.studios.occupation.sound;

import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.utils.AssertThat;

public class SoundManager {

    private final GameView gameView;
    /**
     * One cached SoundItem per type; entries are added only by play and removed only by
     * cleanupSounds, both under this object's lock.
     */
    private final Map<SoundType, SoundItem> soundItemMap;
    private final SoundPool soundPool;
    private final SoundVolumeManager soundVolumeManager;

    public SoundManager(final GameView gameView) {
        this.gameView = gameView;
        this.soundItemMap = new HashMap<>();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // At most SOUND_MAXIMUM_STREAMS sounds play at once, and the attributes mark them as game
        // sound effects.
        soundPool = new SoundPool.Builder().setMaxStreams(GeneralConstants.SOUND_MAXIMUM_STREAMS).setAudioAttributes(audioAttributes).build();
        // Loading is asynchronous, so the first play of a type starts here, once its sample is
        // ready, rather than in play.
        soundPool.setOnLoadCompleteListener((soundPool1, sampleId, status) -> playSoundBySampleId(sampleId));
        soundVolumeManager = new SoundVolumeManager(gameView);
    }

    private void playSoundBySoundType(
            final SoundType soundType,
            final MovingObject movingObjectForVolume,
            final int loop) {
        // Only reached for types already in the map, and the assertion guards that lookup. Each
        // channel is the object-based volume times the type's volumeDecrease, so a left volume of
        // 1 for general_step_sand1 becomes 1 × 0.31 = 0.31.
        final SoundItem soundItem = soundItemMap.get(soundType);
        AssertThat.isNotNull(soundItem);

        soundPool.play(
                soundItem.getSampleId(),
                soundItem.getLeftVolume(soundVolumeManager) * soundType.getVolumeDecrease(),
                soundItem.getRightVolume(soundVolumeManager) * soundType.getVolumeDecrease(),
                loop,
                soundItem.getLoop(),
                1);
    }

    /**
     * Called from the load complete listener of the sound pool.
     */
    private synchronized void playSoundBySampleId(final int sampleId) {
        SoundItem soundItem = null;
        // The map changes only under this lock, in play and cleanupSounds.
        try {
            for (final SoundItem soundItemTmp: soundItemMap.values()) {
                if (soundItemTmp.getSampleId() == sampleId) {
                    soundItem = soundItemTmp;
                    break;
                }
            }
        } catch (ConcurrentModificationException e) {
            Log.w(null, "ConcurrentModificationException catched..move on");
        }

        if (soundItem != null) {
            playSoundBySoundType(soundItem.getSoundTypes(), soundItem.getMovingObject(), soundItem.getLoop());
        } else {
            // this type of sound is not in soundmap and is played only once.
            this.soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
        }
    }

    private synchronized void play(
            final SoundType soundType,
            final MovingObject movingObjectForVolume,
            final int loop) {
        // A cached type plays at once, while an unknown type is loaded and recorded here. Because
        // the listener also locks this manager, its search cannot interleave with the put below.
        if (soundItemMap.containsKey(soundType)) {
            playSoundBySoundType(soundType, movingObjectForVolume, loop);
        } else {
            try {
                final int sampleId = gameView
                        .getActivity()
                        .getSoundManager()
                        .getSoundPool().load(gameView.getContext(), soundType.getResourceId(), 1);
                final SoundItem soundItem = new SoundItem(new ArrayList<SoundType>() {{
                    add(soundType);
                }}, sampleId, movingObjectForVolume);
                soundItem.setLoop(loop);
                // Storing the item before loading finishes lets the listener find it by sample id
                // and apply its stored loop and volume settings.
                soundItemMap.put(soundItem.getSoundTypes(), soundItem);
            } catch (Resources.NotFoundException e) {
                // missing sound resource: nothing is played
            }
        }
    }

    public void play(final SoundType soundType, final MovingObject movingObjectForVolume){
        // Types whose shouldAdjustVolumeFromMovingObject is false get a null object, and every
        // call here uses loop 0.
        play(soundType, !soundType.shouldAdjustVolumeFromMovingObject() ? null : movingObjectForVolume, 0);
    }

    /**
     * Unlike play, this passes the moving object on whatever the type's volume flag says.
     */
    public void playLoopingSound(final SoundType soundType, final MovingObject movingObjectForVolume, final int loop) {
        play(soundType, movingObjectForVolume, loop);
    }

    public void destroy() {
        soundPool.release();
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    public synchronized void cleanupSounds() {
        // Only items tied to a moving object are touched, and removing through the iterator avoids
        // a ConcurrentModificationException. A removed type is loaded again on its next play call.
        final Iterator<Map.Entry<SoundType, SoundItem>> iterator = soundItemMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<SoundType, SoundItem> valueSet = iterator.next();
            if (valueSet.getValue().getMovingObject() != null) {
                if (valueSet.getValue().isRepeatingSound()) {
                    valueSet.getValue().cancelTimer();
                }
                if (valueSet.getKey().shouldRemoveFromSoundMapOnClosing()) {
                    iterator.remove();
                } else {
                    valueSet.getValue().setVolume(1f);
                }
            }
        }
    }

}
