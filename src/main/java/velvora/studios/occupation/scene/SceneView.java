/*
 * Draws and drives the scene screen. It owns the current SceneData, a SceneLoader, the sound item
 * set and an optional ViewFading overlay. loadScene fills the data and resets the sounds and the
 * ambiance. draw paints a black background, then each battle-act indicator, then the fade overlay.
 * handleEvent routes a tap on a locked indicator to the billing activity and a tap on any other
 * indicator to opening a battlefield act. The ViewFading is created by the first doViewFadingOut
 * or doViewFadingIn call.
 */
package velvora.studios.occupation.scene;

import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.SceneActThingBase;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.sound.HasAddSoundItemsSupport;
import velvora.studios.occupation.sound.LoadedSoundItems;
import velvora.studios.occupation.sound.SoundItem;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.DrawUtils;

public class SceneView implements HasAddSoundItemsSupport {

	private final GameView gameView;

	private final SceneLoader sceneLoader;
	
	private final Paint battlefieldLabelPaint;
	
	private SceneData sceneData;
	
	private ViewFading viewFading;
	
	private final LoadedSoundItems loadedSoundItems;
	
	/**
	 * True only while loadScene runs; draw paints nothing while it is set.
	 */
	private boolean isSceneLoading;
	
	public SceneView(GameView gameView) {
		this.gameView = gameView;

		this.sceneLoader = new SceneLoader(gameView);
		
		this.battlefieldLabelPaint = PaintUtils.createPaintForSceneBattleActLabels(gameView);
		
		this.viewFading = null;
		
		this.loadedSoundItems = new LoadedSoundItems(gameView);
		this.isSceneLoading = false;
	}

	/**
	 * Expects loadScene to have set SceneData first; with null data the indicator step throws.
	 */
	public void draw(Canvas canvas) {
		if (! isSceneLoading) {
			//Scene
			DrawUtils.drawBlackScreen(canvas);
			
			//Battle act indicators
			if (getSceneData().getSceneBattleIndicatorThings() != null) {
				for (SceneActThingBase sceneActThingBase : getSceneData().getSceneBattleIndicatorThings()) {
					sceneActThingBase.draw(canvas);
				}
			}
			
			// The overlay is drawn last so that it covers the indicators.
			if (viewFading != null) {
				viewFading.doFading(canvas);
			}
		}
	}
	
	/**
	 * Any exception here, including one from a null SceneData, is swallowed, so a tap never passes
	 * an error to the caller.
	 */
	public void handleEvent(int x, int y) {
		try {
			SceneActThingBase clickedSceneActThingBase = getSceneData().getClickedScenePoint(x, y);
			if (clickedSceneActThingBase != null) {//click en un elemento de la escena
				if (clickedSceneActThingBase.isLocked()) {//desbloquear
					gameView.getActivity().startBillingActivity();
				} else {
					// SceneWhenBattleActClicked may replace the point's act id with another one
					// before the battlefield is created. After that, the inventory selection is
					// set to walk.
					gameView.createBattlefieldAct(SceneWhenBattleActClicked.openAct(clickedSceneActThingBase.getScenePoint().getBattleAct(), gameView), EnteringBattlefieldType.scene, false);
					gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
				}
			}
		} catch (Exception e) {
			//click errors are ignored
		}
	}
	
	public SceneData getSceneData() {
		return sceneData;
	}

	public void setSceneData(SceneData sceneData) {
		this.sceneData = sceneData;
	}

	/**
	 * A call made while a load is in progress is ignored. The loader resets the sound items before
	 * playRandomSounds checks them, so the order of these calls matters.
	 */
	public void loadScene(int sceneId) {
		if (! isSceneLoading) {
			this.isSceneLoading = true;

			sceneLoader.load(sceneId, this);
			playSceneAmbianceSound();
			playRandomSounds();

			this.isSceneLoading = false;
		}
	}

	private void playRandomSounds() {
		if (loadedSoundItems.existsSoundItems()) {
			loadedSoundItems.playSounds();
		}
	}

	//stops and clears the current scene ambiance
	private void playSceneAmbianceSound() {
		gameView.getActivity().getSceneAmbianceMediaPlayerManager().stopPlayingCurrent();
		gameView.getActivity().getSceneAmbianceMediaPlayerManager().clearCurrentSceneAmbiance();
	}
	
	//////FADING//////
	
	public void doViewFadingOut(final int fadingOutSpeed) {
		if (viewFading == null) {
			viewFading = new ViewFading(gameView);
		}
		viewFading.setWhenFadingOutDoneCallbackhandler(() -> {
			//Fading OUT has finish, so start fading IN
			viewFading.setFadingInProgressing(true);
		});
		viewFading.setFadingOutProgressing(true);
		viewFading.setFadingOutSpeed(fadingOutSpeed);
	}
	
	/**
	 * setFadingInProgressing resets the counter to fadingOutMax, 255 by default, so the fade
	 * starts from full black and clears step by step.
	 */
	public void doViewFadingIn(final int fadingInSpeed) {
		if (viewFading == null) {
			viewFading = new ViewFading(gameView);
		}
		viewFading.setFadingInProgressing(true);
		viewFading.setFadingInSpeed(fadingInSpeed);
	}
	
	public LoadedSoundItems getLoadedSoundItems() {
		return loadedSoundItems;
	}
	
	/**
	 * SoundItems
	 */
	@Override
	public SoundItem addSoundItems(SoundType... sounds) {
		return getLoadedSoundItems().addSounds(sounds);
	}
	
	public Paint getBattlefieldLabelPaint() {
		return battlefieldLabelPaint;
	}
	
}
