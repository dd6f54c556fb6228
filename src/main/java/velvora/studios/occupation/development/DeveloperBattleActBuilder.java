/*
 * A builder that records only which creatures an act adds. Every other builder call returns `this`
 * and stores nothing. `build` returns an empty `BattleAct`, and `whenBattleActNotFound` returns
 * null. `DeveloperDoneDialog` hands it to `BattleActDao.find` and then reads `getCreaturesInAct`.
 */
package velvora.studios.occupation.development;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.MovingThingbase;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.battlefield.act.BattleAct;
import velvora.studios.occupation.battlefield.act.HasBattleActBuilderSupport;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.scene.HasCustomStuffDrawSupport;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.SoundType;

public class DeveloperBattleActBuilder implements HasBattleActBuilderSupport {
	/**
	 * This stays null until the first `addCreature`, so an act that adds no creatures leaves the
	 * getter returning null rather than an empty list.
	 */
	private List<CreatureType> creaturesInAct = null;

	@Override
	public BattleAct whenBattleActNotFound(final int id) {
		return null;
	}

	@Override
	public HasBattleActBuilderSupport addCreature(final CreatureType creature) {
		if(this.creaturesInAct == null) {
			this.creaturesInAct = new ArrayList<CreatureType>();
		}

		// Duplicates are kept, in the order they were added.
		this.creaturesInAct.add(creature);
		return this;
	}

	@Override
	public HasBattleActBuilderSupport addCreature(final CreatureType creature, final AnimatedImageType preloadAnimatedImageType,
			final boolean preloadLeftMovement) {
		// The preload image type and direction are dropped; only the creature counts.
		return addCreature(creature);
	}

	@Override
	public BattleAct build() {
		return new BattleAct();
	}

	@Override
	public HasBattleActBuilderSupport setHasCustomStuffDrawSupport(final HasCustomStuffDrawSupport hasCustomStuffDrawSupport) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport letAmbiancePlayOnce() {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport setAlpha(final int alpha) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport setDefaultResizePerc(final double defaultResizePerc) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport letAmbianceVolumeBeNormal() {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport withBackground(final BattlefieldPropertiesType battlefieldPropertiesType) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport withBattleAmbiance(final SoundType soundType) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport letAmbianceVolumeBeBackground() {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport addRandomSoundPreset(final RandomSoundPresetType randomPreset) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport letAmbianceVolumeBe(final float leftVolume, final float rightVolume) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport addMovingObject(final MovingThingbase movingObject) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport addStartingSound(final SoundType startingSound) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport addThing(final ThingBase thing, final boolean drawInTheBack) {
		return this;
	}

	@Override
	public HasBattleActBuilderSupport setResizePerc(final double perc) {
		return this;
	}
	
	/**
	 * Returns the live list; the dialog clears it in place before reusing this builder.
	 */
	public List<CreatureType> getCreaturesInAct() {
		return creaturesInAct;
	}
}
