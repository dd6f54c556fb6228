/*
 * Holds a sound, or a list of sound types to pick from at random, that can be played repeatedly on
 * a java.util.Timer. The builder setters set the period, first delay, chance per tick, maximum
 * plays and random volume. playRepeatedly schedules a task that rolls the chance on each tick, may
 * randomize the volume stored in the moving object's MovingSound, and asks the game's sound
 * manager to play. cancelTimer stops the schedule, and the volume getters prefer a MovingSound
 * over the SoundVolumeManager's result.
 */
package velvora.studios.occupation.sound;

import android.util.Log;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.creature.MovingSound;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.RandomUtils;

public class SoundItem {
    private final List<SoundType> soundTypes;
    private final int sampleId;
    private final MovingObject movingObject; //if this is not null, then this sound item is playing at its coordinate
    /**
     * Only read and written through getLoop and setLoop; setRepeatEveryMillisecs resets it to 0.
     */
    private int loop;

    /**
     * 0 means the item does not repeat. A positive value makes isRepeatingSound true and is used
     * as the Timer period.
     */
    private int repeatEveryMillisecs;
    private int delayMillisecs;
    /**
     * 0 means every tick plays. Otherwise each tick checks it with
     * RandomUtils.isPercentageChanceTrue, and setRandomChance keeps it strictly between 0 and 1.
     */
    private double randomChanceForRepeat;
    /**
     * 0 or less means no limit, since hasMaximumTimesToPlayReached requires a positive value.
     */
    private int maximumTimesToPlay;
    /**
     * Counts ticks that passed the chance check, even if play threw. It is never reset, so once
     * the maximum is reached the item cannot be scheduled again.
     */
    private int countTimesHasPlayed;

    /**
     * Non-null while scheduled; playRepeatedly checks it to avoid starting a second timer.
     */
    private Timer repeatingSoundTimer;
    private TimerTask timerTask;

    /**
     * When set, each tick that plays writes new random volumes into the moving object's
     * MovingSound.
     */
    private boolean randomVolume;

    public SoundItem(final List<SoundType> soundTypes,
                     final int sampleId,
                     final MovingObject movingObject) {
        this.soundTypes = soundTypes;
        this.sampleId = sampleId;
        this.movingObject = movingObject;
        loop = 0;

        repeatEveryMillisecs = 0;
        delayMillisecs = 0;
        randomChanceForRepeat = 0;
        maximumTimesToPlay = 0;
        countTimesHasPlayed = 0;

        repeatingSoundTimer = null;
        timerTask = null;

        randomVolume = false;
    }




    private SoundType getRandomSounds() {
        int randomIdx = RandomUtils.getRandomInt(0, this.soundTypes.size() - 1);
        return this.soundTypes.get(randomIdx);
    }

    /**
     * A one-entry list returns that entry without drawing a random number. Otherwise each call
     * draws a new pick, so successive ticks may play different sounds.
     */
    public SoundType getSoundTypes() {
        if (soundTypes.size() == 1) {
            return soundTypes.get(0);
        } else {
            return getRandomSounds();
        }
    }

    public int getSampleId() {
        return sampleId;
    }

    public int getLoop() {
        return loop;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public MovingObject getMovingObject() {
        return movingObject;
    }

    /**
     * Also resets loop and clears any random chance, so a chance set earlier is lost; set the
     * chance after this call.
     */
    public SoundItem setRepeatEveryMillisecs(final int repeatEveryMillisecs) {
        //ensure repeatEveryMillisecs is more than 0
        AssertThat.isTrue(repeatEveryMillisecs > 0);

        loop = 0;
        this.repeatEveryMillisecs = repeatEveryMillisecs;
        this.randomChanceForRepeat = 0;
        return this;
    }

    public SoundItem setDelayMillisecs(int delayMillisecs) {

        AssertThat.isTrue(delayMillisecs >= 0);
        this.delayMillisecs = delayMillisecs;
        return this;
    }

    public SoundItem setRandomChance(double randomChanceForRepeat) {
        //Ensure that this.repeatEveryMillisecs > 0
        AssertThat.isTrue(isRepeatingSound());
        AssertThat.isTrue(randomChanceForRepeat > 0 && randomChanceForRepeat < 1);
        this.randomChanceForRepeat = randomChanceForRepeat;
        return this;
    }

    /**
     * A value of 0 or below leaves plays unlimited.
     */
    public SoundItem setMaxiumTimesToPlay(int maximumTimesToPlay) {
        //Ensure that this.repeatEveryMillisecs > 0
        AssertThat.isTrue(isRepeatingSound());
        this.maximumTimesToPlay = maximumTimesToPlay;
        return this;
    }

    public SoundItem setRandomVolume() {
        //Ensure that this.repeatEveryMillisecs > 0
        AssertThat.isTrue(isRepeatingSound());
        randomVolume = true;
        return this;
    }

    /**
     * Writes the same volume to both channels of the moving object's MovingSound, creating it if
     * needed. Requires a non-null movingObject.
     */
    public SoundItem setVolume(float volume) {
        initMovingSound();
        this.movingObject.getMovingSound().setLeftVolume(volume);
        this.movingObject.getMovingSound().setRightVolume(volume);

        return this;
    }

    /**
     * Does nothing if a timer already exists or the maximum was reached. Otherwise the task runs
     * on the Timer's background thread, first after delayMillisecs and then every
     * repeatEveryMillisecs.
     */
    public void playRepeatedly(final GameView gameView) {
        AssertThat.isTrue(this.isRepeatingSound(), "Design error");

        if (repeatingSoundTimer == null) {
            if (hasMaximumTimesToPlayReached()) {
                Log.i("SoundItem", "Counter " + countTimesHasPlayed
                        + " has reached maximum " + maximumTimesToPlay
                        + " ...will not starting to play repeatedly");
                Log.i("SoundItem", "repeatEveryMillisecs= " + repeatEveryMillisecs);
            } else {
                repeatingSoundTimer = new Timer();

                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (getRandomChanceForRepeat() == 0 ||
                                RandomUtils.isPercentageChanceTrue(getRandomChanceForRepeat())) {

                            // Runs before play, so the moving object passed to play already
                            // carries the new volumes.
                            doVolume();

                            try {
                                gameView.getActivity().getSoundManager().play(getSoundTypes(), movingObject);
                            } catch (Exception e) {
                                //Playback errors are ignored
                            }

                            //Increase counter and check maximum if set
                            countTimesHasPlayed++;

                            if (hasMaximumTimesToPlayReached()) {
                                Log.i("SoundItem", "MAXIMUM " + maximumTimesToPlay + " reached!");
                                // Called from inside the running task; a Timer may be cancelled
                                // from its own task, and the current run finishes normally.
                                cancelTimer();
                            }
                        }
                    }
                };

                repeatingSoundTimer.schedule(timerTask, delayMillisecs, repeatEveryMillisecs);
            }
        }
    }

    /**
     * Only acts when randomVolume is set. If RandomUtils.is50ChanceTrue() holds, the channels get
     * two separate random volumes; otherwise both share one value.
     */
    private void doVolume() {
        if (randomVolume) {
            initMovingSound();

            if (RandomUtils.is50ChanceTrue()) {
                this.movingObject.getMovingSound().setLeftVolume(RandomUtils.getRandomSoundVolume());
                this.movingObject.getMovingSound().setRightVolume(RandomUtils.getRandomSoundVolume());
            } else {
                float randomVolume = RandomUtils.getRandomSoundVolume();
                this.movingObject.getMovingSound().setLeftVolume(randomVolume);
                this.movingObject.getMovingSound().setRightVolume(randomVolume);
            }
        }
    }

    /**
     * Creates the MovingSound lazily. Without a moving object nothing is created, so random volume
     * then has no effect.
     */
    private void initMovingSound() {
        if (this.movingObject != null && this.movingObject.getMovingSound() == null) {
            this.movingObject.setMovingSound(new MovingSound());
        }
    }

    /**
     * Cancels the task and the timer, purges cancelled tasks and drops both references.
     * playRepeatedly can then schedule again unless the maximum was reached.
     */
    public void cancelTimer() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        if (this.repeatingSoundTimer != null) {
            //cleanup
            this.repeatingSoundTimer.cancel();
            this.repeatingSoundTimer.purge();
            this.repeatingSoundTimer = null;
        }
    }

    public boolean isRepeatingSound() {
        return this.repeatEveryMillisecs > 0;
    }

    public double getRandomChanceForRepeat() {
        return randomChanceForRepeat;
    }

    /**
     * Example: with a maximum of 3, this turns true after the third tick that plays, and the task
     * then cancels the timer.
     */
    public boolean hasMaximumTimesToPlayReached() {
        return maximumTimesToPlay > 0 &&
                countTimesHasPlayed >= maximumTimesToPlay;
    }

    /**
     * A MovingSound on the moving object overrides the calculator. Otherwise the calculator
     * receives the moving object, which may be null.
     */
    public float getLeftVolume(final SoundVolumeManager soundVolumeCalculator) {
       if (movingObject != null && movingObject.getMovingSound() != null) {
           // Sound has been manually adjusted for individual.
            return movingObject.getMovingSound().getLeftVolume();
        }

        return soundVolumeCalculator.getLeftSoundVolume(movingObject);
    }

    public float getRightVolume(final SoundVolumeManager soundVolumeCalculator) {
        if (movingObject != null && movingObject.getMovingSound() != null) {
            // Sound has been manually adjusted for individual.
            return movingObject.getMovingSound().getRightVolume();
        }

        return soundVolumeCalculator.getRightSoundVolume(movingObject);
    }
}
