/*
 * A hatch on the front battlefield that is never clickable, is never checked during running
 * scripts and draws no shadow. Once ch2_front_checkpoint_reached is done, its act simply places it
 * at 1803,245. Before that it starts hidden off-screen and waits for another script to proceed it,
 * then shows and plays its idle frames.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontHatch extends FoeInteractable {	
	public FoeFrontHatch(GameView gameView) {
		super(CreatureType.front_hatch, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-100, gameView);
	}

	private boolean isHatchOpen(){
		return gameView.wasDone(DoneType.ch2_front_checkpoint_reached);
	}

	@Override
	public String getAct() {
		if(isHatchOpen()){
			return "xy [1803, 245], dir [right], idle";
		} else {
			return "xy [-400, 0], dir [right], hide, wait, xy [1803, 245], show, animate idle [1 1 1 2], idle";
		}
	}
	
	@Override
	public boolean isPlayerClickable() {
		return false;
	}
	
	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		return false;
	}
	
	@Override
	protected boolean shouldDrawShadow() {
		return false;
	}
	
}
