/*
 * Plays one ambiance sound through a pair of MediaPlayer instances built from the same raw
 * resource and chained with setNextMediaPlayer. When one player completes, it is reset, prepared
 * again and queued behind the other, so a looping sound keeps going. startPlaying either ignores a
 * repeated request, plays at once, or fades the current sound out through a MediaPlayerFader and
 * plays the new one from the fade's callback. play builds a new pair, release tears it down, and
 * pause and resume act only on the player marked current. The player fields are replaced and read
 * under LOCK, and the fader sets volume back through setFadeVolume.
 */
package velvora.studios.occupation.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.util.Log;

import java.io.IOException;

import velvora.studios.occupation.HasContextSupport;

public class MediaPlayerManager {

    /**
     * Guards creating, replacing and releasing the two players, so that playing checks, pause,
     * resume and volume changes do not run in the middle of a rebuild.
     */
    private final Object LOCK = new Object();

    /** MediaPlayers used for playing ambiance */
    private MediaPlayer mediaPlayer1;
    private MediaPlayer mediaPlayer2;

    /**
     * Fixed at construction. A scene manager remembers and deduplicates the requested sound in
     * startPlaying. After a fade-out, a scene manager always plays the next sound, while other
     * types do so only if context.existsBattlefield().
     */
    private final MediaAmbianceType mediaPlayerType;
    private final HasContextSupport context;

    private MediaPlayerAmbianceSound mediaPlayerAmbianceSound;
    private MediaPlayerFader mediaPlayerFader;

    /**
     * Marks which chained player is current. The completion listeners flip it (player1 finishing
     * sets true, player2 finishing sets false), and play sets it back to false.
     */
    private boolean isMediaPlayer2Playing;

    /** Set when pause() paused the current player, so resume() starts that one only. */
    private boolean isPaused;

    /**
     * Left volume of the last sound given to play, 1.0f before any play. A fade-out starts from
     * this value.
     */
    private float lastVolume;

    /**
     * True from the start of a fade-out until its completion callback runs. While it is set,
     * startPlaying can cut the fade short for a poi ambiance.
     */
    private boolean isFadingOut;

    public MediaPlayerManager(MediaAmbianceType mediaPlayerType, final HasContextSupport context) {
        this.mediaPlayerType = mediaPlayerType;
        this.context = context;

        mediaPlayer1 = null;
        mediaPlayer2 = null;
        isMediaPlayer2Playing = false;
        lastVolume = 1.0f;
        mediaPlayerAmbianceSound = null;
    }


    /**
     * Releases any existing pair, then creates two players from the same resource with the same
     * looping flag and volumes. Each player's completion listener is attached from inside its
     * prepared listener. The sound is stored only once both players exist.
     */
    private void play(MediaPlayerAmbianceSound mediaPlayerAmbianceSound) {
        Log.i("mmb", ">>>> PLAY AMBIANCE " + mediaPlayerAmbianceSound);
        Log.i("mmb", ">>>> PREV AMBIANCE " + this.mediaPlayerAmbianceSound);

        // release takes LOCK itself, so it is called before entering the block.
        release();

        synchronized (LOCK) {
            // The completion listeners also capture this id to reopen the same raw resource.
            int resourceId = mediaPlayerAmbianceSound.getSoundType().getResourceId();

            // A new pair always starts on player1, so the flag must point at it.
            isMediaPlayer2Playing = false;

            mediaPlayer1 = MediaPlayer.create(context.getApplicationContext(), resourceId);
            mediaPlayer1.setWakeMode(context.getApplicationContext(),
                    PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer1.setLooping(mediaPlayerAmbianceSound.getMediaPlayerAmbianceType().shouldLoop());
            mediaPlayer1.setVolume(mediaPlayerAmbianceSound.getLeftVolume(), mediaPlayerAmbianceSound.getRightVolume());

            mediaPlayer2 = MediaPlayer.create(context.getApplicationContext(), resourceId);
            mediaPlayer2.setWakeMode(context.getApplicationContext(),
                    PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer2.setLooping(mediaPlayerAmbianceSound.getMediaPlayerAmbianceType().shouldLoop());
            mediaPlayer2.setVolume(mediaPlayerAmbianceSound.getLeftVolume(), mediaPlayerAmbianceSound.getRightVolume());

            // Only a looping sound gets player2 queued behind player1 at the start; otherwise
            // player1 is not handed over to player2 when it ends.
            if (mediaPlayerAmbianceSound.getMediaPlayerAmbianceType().shouldLoop()) {
                mediaPlayer1.setNextMediaPlayer(mediaPlayer2);
            }

            mediaPlayer1.setOnPreparedListener(mp -> {

                // When a player completes, prepare it again and chain it after the other player
                mediaPlayer1.setOnCompletionListener(mp1 -> {
                    // reset returns the finished player to the idle state so a new data source can
                    // be set on it.
                    mp1.reset();
                    // Player2 took over through the chain, so it is now the current player.
                    isMediaPlayer2Playing = true;

                    AssetFileDescriptor afd = null;

                    try {
                        afd = context.getApplicationContext().getResources().openRawResourceFd(resourceId);
                        mp1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        // prepare is synchronous, so the player is ready before it is queued
                        // behind the other player.
                        mp1.prepare();
                        afd.close();

                    } catch (Exception e) {
                        // A failed reload is only logged; the chaining step after it still runs.
                        e.printStackTrace();
                    } finally {
                        if (afd != null) {
                            try {
                                afd.close();
                                afd = null;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Queues the reloaded player1 after player2, so playback alternates between
                    // the two.
                    mediaPlayer2.setNextMediaPlayer(mediaPlayer1);
                });
            });

            // Mirror of player1's handler: when player2 finishes, player1 becomes current and
            // player2 is reloaded and queued after it.
            mediaPlayer2.setOnPreparedListener(mp -> {
                // When a player completes, prepare it again and chain it after the other player
                mediaPlayer2.setOnCompletionListener(mp2 -> {
                    mp2.reset();
                    isMediaPlayer2Playing = false;

                    AssetFileDescriptor afd = null;

                    try {
                        afd = context.getApplicationContext().getResources().openRawResourceFd(resourceId);
                        mp2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mp2.prepare();
                        afd.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (afd != null) {
                            try {
                                afd.close();
                                afd = null;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    mediaPlayer1.setNextMediaPlayer(mediaPlayer2);
                });
            });

            // Kept so that startPlaying() with no argument, and the scene deduplication check, can
            // use it.
            this.mediaPlayerAmbianceSound = mediaPlayerAmbianceSound;
            // Only the left volume is kept; a later fade-out starts both channels from it.
            lastVolume = mediaPlayerAmbianceSound.getLeftVolume();

            if (mediaPlayerAmbianceSound.getMediaPlayerFadingTypeWhenStartingPlay() == MediaPlayerFadingType.fadeIn) {
                // Starts silent and fades up to the sound's left volume; otherwise the sound
                // starts at the volumes set above.
                doFadeIn(mediaPlayerAmbianceSound.getLeftVolume());
            } else {
                //start playing immediately
                mediaPlayer1.start();
            }
        }
    }

    /**
     * Starts player1 at zero volume under LOCK, then replaces any fader with a new one built with
     * false, where the fade-out passes true, aiming at volumeFadeTo.
     */
    private void doFadeIn(final float volumeFadeTo) {
        synchronized (LOCK) {
            mediaPlayer1.setVolume(0f, 0f);
            mediaPlayer1.start();
        }

        // The earlier fader is aborted and dropped before the new one is made, so only one fader
        // is held at a time.
        if (mediaPlayerFader != null) {
            mediaPlayerFader.abort();
            mediaPlayerFader = null;
        }

        mediaPlayerFader = new MediaPlayerFader(this, false, volumeFadeTo, () -> {
            //Nothing for now
        });
        mediaPlayerFader.startFading();
    }


    /**
     * For a scene manager, a request equal to the stored sound is ignored while something plays,
     * and the stored sound is replayed when nothing plays. A different request replaces the stored
     * sound. The request is then played at once, or after a fade-out if something is playing.
     */
    public void startPlaying(MediaPlayerAmbianceSound mediaPlayerAmbianceSound) {
        Log.i("mmb", "startPlaying mediaPlayerAmbianceSound " +
                (mediaPlayerAmbianceSound == null ? "" : mediaPlayerAmbianceSound.getSoundType().name() + " ambianceType: " +
                        mediaPlayerAmbianceSound.getMediaPlayerAmbianceType().name()));
        if (isMediaPlayerForSceneAmbiance()) {
            if (this.mediaPlayerAmbianceSound != null && this.mediaPlayerAmbianceSound.equals(mediaPlayerAmbianceSound)) {
                // Do not play something that's already playing
                if (isMediaPlayerPlaying()) {
                    return;
                } else {
                    // Equal but silent: the stored instance is replayed.
                    mediaPlayerAmbianceSound = this.mediaPlayerAmbianceSound;
                }
            } else {
                this.mediaPlayerAmbianceSound = mediaPlayerAmbianceSound;
            }
        }

        //Abort fade out for battle ambiance if isFadingOut
        if (isFadingOut && mediaPlayerAmbianceSound != null && mediaPlayerAmbianceSound.isPoiAmbiance()) {
            mediaPlayerFader.abort();
            mediaPlayerFader = null;
            isFadingOut = false;
            this.play(mediaPlayerAmbianceSound);
            return;
        }

        // When a sound is playing, it is faded out first and the new sound starts from the fader's
        // callback, so the two never overlap.
        if (isMediaPlayerPlaying()) {
            //Dont fade in here
            fadeOutThenReleaseBeforePlayOrSilent(mediaPlayerAmbianceSound);
        } else {
            this.play(mediaPlayerAmbianceSound);
        }
    }

    /**
     * If playing, sets isFadingOut and replaces any fader with a fade-out from lastVolume. On
     * completion it releases the players and plays the new sound, if one is given and the type
     * rule allows it. With nothing playing, it plays the new sound at once, or does nothing for
     * null, leaving the players unreleased.
     */
    public void fadeOutThenReleaseBeforePlayOrSilent(final MediaPlayerAmbianceSound newMediaPlayerAmbianceSound) {
        if (isMediaPlayerPlaying()) {
            isFadingOut = true;

            if (mediaPlayerFader != null) {
                mediaPlayerFader.abort();
                mediaPlayerFader = null;
            }

            mediaPlayerFader = new MediaPlayerFader(this, true, lastVolume, () -> {
                String MediaPlayerManagerAmbianceSoundDescr = "";
                if (mediaPlayerAmbianceSound != null) {
                    MediaPlayerManagerAmbianceSoundDescr =
                            mediaPlayerAmbianceSound.getSoundType().name() +
                                    " ambianceType: " + mediaPlayerAmbianceSound.getMediaPlayerAmbianceType().name();
                }

                // Cleared before release and replay, so startPlaying calls made after this point
                // take the normal path.
                isFadingOut = false;
                // Wait until we fade out before releasing
                release();

                // Play new ambiance sound if required
                if (newMediaPlayerAmbianceSound != null) {
                    // Only want to play Scene MediaPlayer if user did NOT start fighting/walking again...
                    if (mediaPlayerType == MediaAmbianceType.scene || context.existsBattlefield()) {
                        play(newMediaPlayerAmbianceSound);
                    }
                }
            });

            mediaPlayerFader.startFading();
        } else if (newMediaPlayerAmbianceSound != null) {
            play(newMediaPlayerAmbianceSound);
        }
    }

    /**
     * Fades out and releases if something plays; otherwise releases at once. The stored sound is
     * kept, so startPlaying() can restart it.
     */
    public void stopPlayingCurrent() {
        if (isMediaPlayerPlaying()) {
            fadeOutThenReleaseBeforePlayOrSilent(null);
        } else {
            release();
        }
    }

    /**
     * Rebuilds the pair and replays the stored sound from the start. Does nothing if no sound is
     * stored or clearCurrentSceneAmbiance removed it.
     */
    public void startPlaying() {
        if (mediaPlayerAmbianceSound != null) {
            play(mediaPlayerAmbianceSound);
        }
    }

    /**
     * play and release create and clear both players together under LOCK, so checking player1 is
     * enough to know whether a pair exists.
     */
    public boolean existMediaPlayer() {
        synchronized (LOCK) {
            return mediaPlayer1 != null;
        }
    }

    /**
     * Either player can be the active one after a chained handover, so both are checked.
     */
    public boolean isMediaPlayerPlaying() {
        synchronized (LOCK) {
            if (mediaPlayer1 != null && mediaPlayer1.isPlaying()) {
                return true;
            }

            if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                return true;
            }

            return false;
        }
    }

    /**
     * Each existing player is stopped, reset and released, and its field is set to null. Clearing
     * isPaused makes a later resume do nothing.
     */
    public void release() {
        synchronized (LOCK) {
            if (mediaPlayer1 != null) {
                mediaPlayer1.stop();
                mediaPlayer1.reset();
                mediaPlayer1.release();
                mediaPlayer1 = null;
            }

            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
                mediaPlayer2.reset();
                mediaPlayer2.release();
                mediaPlayer2 = null;
            }
            isPaused = false;
        }
    }

    /**
     * Starts again the player that pause() paused; an ended or stopped one stays silent.
     */
    public void resume() {
        synchronized (LOCK) {
            // existMediaPlayer takes LOCK again, which is allowed because Java monitors are
            // reentrant.
            if (existMediaPlayer() && isPaused) {
                if (isMediaPlayer2Playing) {
                    mediaPlayer2.start();
                } else {
                    mediaPlayer1.start();
                }
            }
            // Cleared even when nothing restarted, so one pause allows at most one resume.
            isPaused = false;
        }
    }

    /**
     * Pauses only the player the flag marks current, and sets isPaused only if that player was
     * actually playing.
     */
    public void pause() {
        synchronized (LOCK) {
            if (existMediaPlayer()) {
                if (isMediaPlayer2Playing) {
                    if (mediaPlayer2.isPlaying()) {
                        mediaPlayer2.pause();
                        isPaused = true;
                    }
                } else {
                    if (mediaPlayer1.isPlaying()) {
                        mediaPlayer1.pause();
                        isPaused = true;
                    }
                }
            }
        }
    }

    /**
     * Sets both players, so the queued one already has the faded volume when it takes over.
     * Requires both players to exist.
     */
    public void setFadeVolume(float leftVolume, float rightVolume) {
        synchronized (LOCK) {
            mediaPlayer1.setVolume(leftVolume, rightVolume);
            mediaPlayer2.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * Forgets the stored sound without touching the players. startPlaying() then does nothing, and
     * the next scene request is not checked against it.
     */
    public void clearCurrentSceneAmbiance() {
        mediaPlayerAmbianceSound = null;
    }

    public boolean isMediaPlayerForSceneAmbiance() {
        return mediaPlayerType == MediaAmbianceType.scene;
    }

    public boolean isMediaPlayerForPoiAmbiance() {
        return mediaPlayerType == MediaAmbianceType.battle;
    }

    /**
     * True only while both players exist and report playing at the same moment.
     */
    public boolean areBothMediaPlayersPlaying() {
        synchronized (LOCK) {
            return mediaPlayer1 != null && mediaPlayer1.isPlaying() && mediaPlayer2 != null && mediaPlayer2.isPlaying();
        }
    }

    public boolean isFadingOut() {
        return isFadingOut;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public MediaPlayerAmbianceSound getMediaPlayerAmbianceSound() {
        return mediaPlayerAmbianceSound;
    }
}
