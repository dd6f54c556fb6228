package velvora.studios.occupation.sound;

import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerFader {

    private final MediaPlayerManager mediaPlayerManager;
    private final boolean shouldFadeOut;
    private final float sourceVolume;
    private final WhenFadingDone whenFadingDone;

    private float currentVolume;

    // 2 Types:
    // 1. Default FadeIn
    // 2. FadeOut

    private final int FADE_DURATION = 3000, FADE_INTERVAL;
    private final float MAX_VOLUME = 1;

    private Timer timer;

    public MediaPlayerFader(
            MediaPlayerManager mediaPlayerManager,
            boolean shouldFadeOut,
            float sourceVolume,
            WhenFadingDone whenFadingDone
    ) {
        this.mediaPlayerManager = mediaPlayerManager;
        this.shouldFadeOut = shouldFadeOut;
        this.sourceVolume = sourceVolume;
        this.whenFadingDone = whenFadingDone;

        this.currentVolume = !shouldFadeOut ? 0 : sourceVolume;

        // Interval van 100ms bij uitfaden, 80ms bij infaden
        this.FADE_INTERVAL = shouldFadeOut ? 100 : 80;
    }

    public void startFading() {
        // Integer division: fade-in 3000 / 80 = 37, step about 0.027; fade-out 3000 / 100 = 30,
        // step about 0.033.
        float deltaVolume = MAX_VOLUME / (FADE_DURATION / FADE_INTERVAL);

        // A daemon thread, so a running fade does not keep the process alive.
        timer = new Timer(true); // true = 'Daemon'
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                MediaPlayerFader.this.fadeStep(deltaVolume);

                if ((shouldFadeOut && currentVolume <= 0) ||
                        currentVolume >= sourceVolume)
                {
                    abort();

                    MediaPlayerFader.this.whenFadingDone.handle();
                }

            }
        };

        timer.schedule(timerTask, FADE_INTERVAL, FADE_INTERVAL);
    }

    /**
     * While nothing plays the tick is skipped and the volume does not move, so a fade-in waits, and
     * so does a fade-out of a paused player. A fade-out of a player that ended or was released is
     * treated as finished, since nothing is audible any more.
     */
    private void fadeStep(float delta) {

        // Bestaat er een MediaPlayer die speelt?

        if (!mediaPlayerManager.existMediaPlayer() || !mediaPlayerManager.isMediaPlayerPlaying()) {
            if (shouldFadeOut && !mediaPlayerManager.isPaused())
                currentVolume = 0;
            return;
        }

        // Pas nu volume effect toe

        mediaPlayerManager.setFadeVolume(currentVolume, currentVolume);

        // The volume is applied before stepping, so the first tick sets the start value: 0 when
        // fading in, sourceVolume when fading out.
        if (shouldFadeOut)
            currentVolume -= delta;
        else
            currentVolume += delta;
    }

    /**
     * Does nothing before startFading. A cancelled timer cannot be reused, so startFading creates
     * a new one.
     */
    public void abort() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    public MediaPlayerManager getMediaPlayerManager() {
        return mediaPlayerManager;
    }
    public interface WhenFadingDone {
        void handle();
    }
}
