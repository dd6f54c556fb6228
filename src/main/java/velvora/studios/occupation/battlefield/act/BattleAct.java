/*
 * Holds the finished setup of one battle act: its creatures, background properties, optional props
 * and moving objects, starting sounds, random sound presets, ambiance and a default resize factor.
 * BattleActBuilder.build fills it through the setters, and BattleActCreator reads it to populate
 * the battlefield view. The optional lists stay null when the builder never added an entry of that
 * kind, so every reader must check for null before using them.
 */
package velvora.studios.occupation.battlefield.act;

import java.util.List;

import velvora.studios.occupation.animation.thing.MovingThingbase;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.sound.MediaPlayerAmbianceSound;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.SoundType;

public class BattleAct {

    /**
     * Not filled by the builder; BattleActCreator stamps it in through seActId right after
     * loading, so it stays 0 until then.
     */
    private int actId;

    private List<BattleActCreature> creatures;
    private BattlefieldPropertiesType battlefieldPropertiesType;
    /**
     * Null means the act has no props; BattleActCreator skips adding things in that case.
     */
    private List<ThingBase> things = null;
    private List<SoundType> startingSounds;
    private List<MovingThingbase> movingThingbases;
    private List<RandomSoundPresetType> randomSoundPresets;
    private MediaPlayerAmbianceSound battleAmbiance;
    /**
     * Acts made by BattleActBuilder get 1.0 unless they override it; an instance built by hand
     * keeps the field default 0.
     */
    private double defaultResizePerc;

    public List<BattleActCreature> getCreatures() {
        return creatures;
    }

    public BattlefieldPropertiesType getBattlefieldPropertiesType() {
        return battlefieldPropertiesType;
    }

    public List<ThingBase> getThings() {
        return things;
    }

    public List<MovingThingbase> getMovingThingbases() {
        return movingThingbases;
    }

    public List<SoundType> getStartingSounds() {
        return startingSounds;
    }

    public List<RandomSoundPresetType> getRandomSoundPresets() {
        return randomSoundPresets;
    }

    public MediaPlayerAmbianceSound getBattleAmbiance() {
        return battleAmbiance;
    }

    public void setCreatures(List<BattleActCreature> creatures) {
        this.creatures = creatures;
    }

    public void setBattlefieldPropertiesType(BattlefieldPropertiesType battlefieldPropertiesType) {
        this.battlefieldPropertiesType = battlefieldPropertiesType;
    }

    public void setStartingSounds(List<SoundType> startingSounds) {
        this.startingSounds = startingSounds;
    }

    public void setRandomSoundPresets(List<RandomSoundPresetType> randomSoundPresets) {
        this.randomSoundPresets = randomSoundPresets;
    }

    public void setBattleAmbiance(MediaPlayerAmbianceSound battleAmbiance) {
        this.battleAmbiance = battleAmbiance;
    }

    public void setMovingThingbases(List<MovingThingbase> movingThingbases) {
        this.movingThingbases = movingThingbases;
    }

    public void setThings(List<ThingBase> things) {
        this.things = things;
    }

    public double getDefaultResizePerc() {
        return defaultResizePerc;
    }

    public void setDefaultResizePerc(double defaultResizePerc) {
        this.defaultResizePerc = defaultResizePerc;
    }

    /**
     * Called only by BattleActCreator, with the same id it used to load this act.
     */
    public void seActId(int actId) {
        this.actId = actId;
    }

    public int getActId() {
        return actId;
    }
}
