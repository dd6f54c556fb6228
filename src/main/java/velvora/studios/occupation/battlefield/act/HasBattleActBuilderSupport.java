/*
 * Fluent builder contract that BattleActDao.find drives. Every configuring method returns a
 * HasBattleActBuilderSupport so calls can chain, while build and whenBattleActNotFound end a chain
 * with a BattleAct. Beyond the creatures, resize values, backgrounds and random sound presets that
 * find uses, it declares ambiance sound and volume settings, starting sounds, alpha, things,
 * moving objects and a custom draw hook.
 */
package velvora.studios.occupation.battlefield.act;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.MovingThingbase;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.scene.HasCustomStuffDrawSupport;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.SoundType;

public interface HasBattleActBuilderSupport {

	HasBattleActBuilderSupport addCreature(CreatureType creatureType);
	
	HasBattleActBuilderSupport addThing(ThingBase thing, boolean drawInTheBack);

	BattleAct build();

	/**
	 * This overload also takes an animation to preload and a left-movement flag. find passes walk
	 * or idle animations with the flag set to false.
	 */
	HasBattleActBuilderSupport addCreature(CreatureType creatureType,
			AnimatedImageType preloadAnimatedImageType, boolean preloadLeftMovement);

	HasBattleActBuilderSupport setResizePerc(double resizePerc);

	HasBattleActBuilderSupport withBackground(
			BattlefieldPropertiesType battlefieldPropertiesType);

	BattleAct whenBattleActNotFound(int battlefieldId);
	
	HasBattleActBuilderSupport withBattleAmbiance(SoundType soundType);

	HasBattleActBuilderSupport setDefaultResizePerc(double defaultResizePerc);

	HasBattleActBuilderSupport addStartingSound(SoundType soundType);

	HasBattleActBuilderSupport letAmbiancePlayOnce();

	HasBattleActBuilderSupport letAmbianceVolumeBe(float leftVolume,
			float rightVolume);

	HasBattleActBuilderSupport letAmbianceVolumeBeBackground();

	HasBattleActBuilderSupport letAmbianceVolumeBeNormal();

	HasBattleActBuilderSupport setAlpha(int alpha);

	HasBattleActBuilderSupport addRandomSoundPreset(
			RandomSoundPresetType randomSoundPresetType);

	HasBattleActBuilderSupport addMovingObject(MovingThingbase movingThingBase);

	HasBattleActBuilderSupport setHasCustomStuffDrawSupport(
			HasCustomStuffDrawSupport drawStuffInChapterDrawSupport);
	
}
