/*
 * Holds one ambiance sound instruction for an action: whether to start, stop or purge, which sound
 * and which loop type, all fixed at construction with no setters afterwards.
 */
package velvora.studios.occupation.creature.acting;

import velvora.studios.occupation.sound.SoundLoopType;
import velvora.studios.occupation.sound.SoundType;

public class ActionAmbiance {
    private final ActionAmbianceType actionAmbianceType;
    private final SoundType soundType;
    private final SoundLoopType soundLoopType;

    /**
     * Action ambiance
     * @param actionAmbianceType ActionAmbianceType
     * @param soundType SoundType
     * @param soundLoopType SoundLoopType
     */
    public ActionAmbiance(ActionAmbianceType actionAmbianceType, SoundType soundType, SoundLoopType soundLoopType){
        // Arguments are stored as given without null checks, so a null passed here is what the
        // getters return.
        this.actionAmbianceType = actionAmbianceType;
        this.soundType = soundType;
        this.soundLoopType = soundLoopType;
    }

    /**
     * Get ActionAmbianceType
     * @return ActionAmbianceType
     */
    public ActionAmbianceType getActionAmbianceType() {
        return actionAmbianceType;
    }

    /**
     * Get SoundType
     * @return SoundType
     */
    public SoundType getSoundType() {
        return soundType;
    }

    /**
     * Get SoundLoopType
     * @return SoundLoopType
     */
    public SoundLoopType getSoundLoopType() {
        return soundLoopType;
    }

    @Override
    public String toString() {
        // The ambiance type is printed under the label start whatever its value, so a stop
        // ambiance shows start=stop.
        return "ActionAmbiance{" +
                "start=" + actionAmbianceType +
                ", soundType=" + soundType +
                ", soundLoopType=" + soundLoopType +
                '}';
    }
}
