/*
 * Draws the halftrack's gunner, starting off-screen at -1000,-1000, and overlays a muzzle flash
 * and gun sound while the gunner is present. ch2_front_checkpoint_reached selects the gone image
 * at construction. If the flag is set later, draw switches to that image. The flash object is
 * created on the first burst frame and reused afterwards. The sound plays through the owning
 * FoeFrontHalftrack once for each run of frames whose code is not 2.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.DefaultInBattleFieldThing;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;

public class FoeFrontHalftrackGunner extends ThingBase{

	/**
	 * Stays null until the first burst frame, then is only repositioned.
	 */
	private DefaultInBattleFieldThing gunFire;
	private final int GUN_PADDING_X, GUN_PADDING_Y;
	/**
	 * Latch that keeps the sound to one play per burst. It resets when frame code 2 is drawn.
	 */
	private boolean isGunnerSoundPlaying;
	private final FoeFrontHalftrack foeFrontHalftrack;
	
	public FoeFrontHalftrackGunner(FoeFrontHalftrack foeFrontHalftrack, GameView gameView) {
		super(isSoldierLeftHalftrack(gameView) ? AnimatedImageType.front_halftrack_gunner_gone : AnimatedImageType.front_halftrack_gunner_idle, -1000, -1000, true, false, 0.82f, gameView);
		this.foeFrontHalftrack = foeFrontHalftrack;
		gunFire = null;
		isGunnerSoundPlaying = false;
		this.GUN_PADDING_X = 0;
		// The flash sits GUN_PADDING_Y below the gunner's top, converted by correctToRealY. With X
		// padding 0 it starts exactly at the right edge of the gunner image.
		this.GUN_PADDING_Y = gameView.correctToRealY(75);
		
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if(!isSoldierLeftHalftrack(gameView)){
			if(isGunnerInHalftrack()){
				if(isVisibleInCamera()){
					drawGunBurst(canvas);
				}				
			}
		} else {
			if(isGunnerInHalftrack()){
				// After this switch isGunnerInHalftrack is false, so the image change happens
				// once.
				changeAnimatedImageType(AnimatedImageType.front_halftrack_gunner_gone);
			}
		}
	}	
	
	public boolean isGunnerInHalftrack(){
		return getAnimatedImageType() != AnimatedImageType.front_halftrack_gunner_gone;
	}

	private static boolean isSoldierLeftHalftrack(GameView gameView) {		
		return gameView.wasDone(DoneType.ch2_front_checkpoint_reached);
	}

	private void drawGunBurst(Canvas canvas) {
		int animationFrameCode = getAnimationFrameCode();
		// Frame code 2 is the gap between bursts: no flash, and the sound latch resets. Example:
		// codes 1, 3, 2, 1 play the sound at the first 1, stay silent at 3, reset at 2 and play
		// again at the last 1.
		if(animationFrameCode != 2){
			if(gunFire == null){
				gunFire = new DefaultInBattleFieldThing(AnimatedImageType.tankcrew_leader_gun, getX(), getY(), true, gameView);
				gunFire.setShowing(true);
			}		
			if(!isGunnerSoundPlaying){
				foeFrontHalftrack.playSound(SoundType.halftrack_gunner);
				isGunnerSoundPlaying = true;
			}
			gunFire.setXY(getX() + getImageProperties().getWidth() + GUN_PADDING_X, getY() + GUN_PADDING_Y);
			gunFire.draw(canvas);		
		} else {
			isGunnerSoundPlaying = false;
		}
	}
	
}
