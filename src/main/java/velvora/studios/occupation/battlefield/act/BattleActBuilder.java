/*
 * Assembles a BattleAct through chained calls. The creatures list is created up front, and every
 * other list is created only when its first entry is added, so untouched kinds reach the act as
 * null. lastAddedType records which kind of item came last, and the modifier calls (setAlpha,
 * letAmbiancePlayOnce, the volume methods) act on that item. setResizePerc instead always targets
 * the newest creature. build passes the builder's own lists and ambiance object to the act, so
 * builder calls made after build still change that act.
 */
package velvora.studios.occupation.battlefield.act;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.MovingThingbase;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.scene.HasCustomStuffDrawSupport;
import velvora.studios.occupation.sound.MediaPlayerAmbianceSound;
import velvora.studios.occupation.sound.MediaPlayerAmbianceType;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.AssertThat;

public class BattleActBuilder implements HasBattleActBuilderSupport{

    /**
     * The only collection that is never null, so a built act always has a creature list, though it
     * may be empty.
     */
    private final List<BattleActCreature> creatures;
    private BattlefieldPropertiesType battlefieldPropertiesType;
    private List<ThingBase> things;
    private HasCustomStuffDrawSupport hasCustomStuffDrawSupport;
    private List<SoundType> startingSounds;
    private List<RandomSoundPresetType> randomSoundPresets;
    private MediaPlayerAmbianceSound battleAmbiance;
    private List<MovingThingbase> movingThingbases;
    private double defaultResizePerc;

    /**
     * Set by addThing, addStartingSound, addRandomSoundPreset, withBattleAmbiance and
     * addMovingObject; addCreature and withBackground leave it unchanged.
     */
    private LastAddedType lastAddedType;

    public BattleActBuilder() {
        // all but creatures optional
        this.creatures = new ArrayList<>();
        this.things = null;
        this.hasCustomStuffDrawSupport = null;
        this.startingSounds = null;
        this.randomSoundPresets = null;
        this.battleAmbiance = null;
        this.movingThingbases = null;

        this.lastAddedType = null;
        // With 1.0 here, an act that never calls setDefaultResizePerc carries 1.0 rather than 0.
        this.defaultResizePerc = 1.0;
    }


    @Override
    public HasBattleActBuilderSupport addCreature(CreatureType creatureType) {
        // Does not touch lastAddedType, so a later setAlpha still applies to the last thing or
        // moving object.
        this.creatures.add(new BattleActCreature(creatureType));
        return this;
    }

    @Override
    public HasBattleActBuilderSupport addCreature(CreatureType creatureType, AnimatedImageType preloadAnimatedImageType, boolean preloadLeftMovement) {
        BattleActCreature battleActCreature = new BattleActCreature(creatureType);
        battleActCreature.setPreloadAnimatedImageType(preloadAnimatedImageType);
        battleActCreature.setPreloadLeftMovement(preloadLeftMovement);
        this.creatures.add(battleActCreature);
        return this;
    }

    @Override
    public BattleActBuilder setResizePerc(double resizePerc) {
        // Call only after an addCreature; with no creatures, get(-1) throws
        // IndexOutOfBoundsException.
        getLastAddedCreature().setResizePerc(resizePerc);
        return this;
    }

    private BattleActCreature getLastAddedCreature() {
        return this.creatures.get(this.creatures.size() - 1);
    }

    @Override
    public BattleActBuilder withBackground(BattlefieldPropertiesType battlefieldPropertiesType) {
        this.battlefieldPropertiesType = battlefieldPropertiesType;
        return this;
    }

    @Override
    public HasBattleActBuilderSupport setDefaultResizePerc(double defaultResizePerc) {
        this.defaultResizePerc = defaultResizePerc;
        return this;
    }

    @Override
    public BattleActBuilder addThing(ThingBase thingBase, boolean drawInTheBack) {
        if (this.things == null) this.things = new ArrayList<>();
        // Writes the flag onto the passed object itself before storing it.
        thingBase.setDrawInTheBack(drawInTheBack);
        this.things.add(thingBase);
        this.lastAddedType = LastAddedType.thing;
        return this;
    }

    @Override
    public BattleActBuilder setHasCustomStuffDrawSupport(HasCustomStuffDrawSupport hasCustomStuffDrawSupport) {
        this.hasCustomStuffDrawSupport = hasCustomStuffDrawSupport;
        return this;
    }

    @Override
    public BattleAct whenBattleActNotFound(int actId) {
        // Always throws, so the declared return value is never produced.
        throw new IllegalStateException("Unknown battleAct " + actId);
    }

    @Override
    public BattleActBuilder addStartingSound(SoundType startingSound) {
        if (this.startingSounds == null) this.startingSounds = new ArrayList<>();
        this.startingSounds.add(startingSound);
        this.lastAddedType = LastAddedType.startingSound;
        return this;
    }

    @Override
    public BattleActBuilder addRandomSoundPreset(RandomSoundPresetType randomSoundPresetType) {
        if (this.randomSoundPresets == null) this.randomSoundPresets = new ArrayList<>();
        this.randomSoundPresets.add(randomSoundPresetType);
        this.lastAddedType = LastAddedType.randomSound;
        return this;
    }

    @Override
    public BattleActBuilder withBattleAmbiance(SoundType battleAmbiance) {
        // Starts as a looping ambiance at the default volumes; letAmbiancePlayOnce and the volume
        // methods change this same object afterwards.
        this.battleAmbiance = new MediaPlayerAmbianceSound(battleAmbiance, MediaPlayerAmbianceType.battlefield_play_loop);
        this.lastAddedType = LastAddedType.battleAmbiance;
        return this;
    }

    @Override
    public BattleActBuilder letAmbiancePlayOnce() {
        AssertThat.isTrue(this.battleAmbiance != null);
        // The ambiance must be the most recent item: withBattleAmbiance, then addThing, then
        // letAmbiancePlayOnce throws here even though an ambiance exists.
        if (this.lastAddedType != LastAddedType.battleAmbiance) {
            throw new IllegalStateException("Which ambience??");
        }
        this.battleAmbiance.setMediaPlayerAmbianceType(MediaPlayerAmbianceType.battlefield_play_once);
        return this;
    }

    @Override
    public BattleActBuilder letAmbianceVolumeBe(float leftVolume, float rightVolume) {
        AssertThat.isTrue(this.battleAmbiance != null);
        // Each channel must lie in 0 to 1 inclusive, so letAmbianceVolumeBe(1.2F, 0.5F) fails the
        // assertion before any volume is written.
        AssertThat.isTrue(leftVolume <= 1);
        AssertThat.isTrue(rightVolume <= 1);
        AssertThat.isTrue(leftVolume >= 0);
        AssertThat.isTrue(rightVolume >= 0);
        if (this.lastAddedType != LastAddedType.battleAmbiance) {
            throw new IllegalStateException("Which ambience??");
        }
        this.battleAmbiance.setLeftVolume(leftVolume);
        this.battleAmbiance.setRightVolume(rightVolume);
        return this;
    }

    @Override
    public BattleActBuilder letAmbianceVolumeBeNormal() {
        final float normal = 1;
        return letAmbianceVolumeBe(normal, normal);
    }

    @Override
    public BattleActBuilder letAmbianceVolumeBeBackground() {
        // Both channels drop to 0.2, and the same last-added check as letAmbianceVolumeBe applies.
        final float background = 0.2F;
        return letAmbianceVolumeBe(background, background);
    }

    @Override
    public BattleActBuilder addMovingObject(MovingThingbase movingThingbase) {
        if (this.movingThingbases == null) this.movingThingbases = new ArrayList<>();
        this.movingThingbases.add(movingThingbase);
        this.lastAddedType = LastAddedType.movingObject;
        return this;
    }

    @Override
    public BattleActBuilder setAlpha(int alpha) {
        // Fails when nothing modifiable was added yet; after a sound, preset or ambiance the call
        // falls through both branches and changes nothing.
        AssertThat.isNotNull(this.lastAddedType);
        if (lastAddedType == LastAddedType.thing) {
            this.things.get(this.things.size() - 1).getPaint().setAlpha(alpha);
        } else if (lastAddedType == LastAddedType.movingObject) {
            // A moving object carries its alpha on the paint of its wrapped ThingBase.
            this.movingThingbases.get(this.movingThingbases.size() - 1).getThingBase().getPaint().setAlpha(alpha);
        }
        return this;
    }

    @Override
    public BattleAct build() {
        // Fields left unset, such as the background, pass through as null.
        BattleAct battleAct = new BattleAct();
        battleAct.setCreatures(this.creatures);
        battleAct.setBattlefieldPropertiesType(this.battlefieldPropertiesType);
        battleAct.setDefaultResizePerc(this.defaultResizePerc);
        // special stuff
        battleAct.setThings(this.things);
        battleAct.setStartingSounds(this.startingSounds);
        battleAct.setRandomSoundPresets(this.randomSoundPresets);
        battleAct.setBattleAmbiance(this.battleAmbiance);
        battleAct.setMovingThingbases(this.movingThingbases);
        return battleAct;
    }
}
