/*
 * Holds one loaded scene: its id, its points keyed by point id, and a list of SceneActThingBase
 * objects built only for points that carry a battle act. Callers fill the points with
 * setScenePoints and then call analyseScenePointsForDenormalizedProperties to build the list.
 * getClickedScenePoint and the list getter read that list, which stays null until at least one
 * point has a battle act.
 */
package velvora.studios.occupation.scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.SceneActThingBase;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;

public class SceneData {

	private final GameView gameView;
	
	private int sceneId;
	
	private final Map<Integer, ScenePoint> scenePointsMap;
	
	/////supportFields////
	
	private List<SceneActThingBase> sceneBattleIndicatorThings;
	
	public SceneData(GameView gameView) {
		this.gameView = gameView;
		
		scenePointsMap = new HashMap<>();
		
		sceneBattleIndicatorThings = null;
	}
	
	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public Map<Integer, ScenePoint> getScenePointsMap() {
		return scenePointsMap;
	}
	
	/**
	 * Entries are keyed by ScenePoint id, so a later point with the same id replaces the earlier
	 * one.
	 */
	public void setScenePoints(List<ScenePoint> scenePoints) {
		for (ScenePoint scenePoint : scenePoints) {
			scenePointsMap.put(scenePoint.getId(), scenePoint);
		}
	}

	/**
	 * Creates the list on first use, so it stays null for scenes with no battle-act points and
	 * readers must check for null.
	 */
	private void addSceneActThingBase(SceneActThingBase sceneActThingBase) {
		if (sceneBattleIndicatorThings == null) {
			sceneBattleIndicatorThings = new ArrayList<>();
		}
		sceneBattleIndicatorThings.add(sceneActThingBase);
	}
	
	/**
	 * Call it once per scene, because each call appends new entries without clearing the list.
	 * Entries are added in HashMap iteration order, not JSON order.
	 */
	public void analyseScenePointsForDenormalizedProperties() {
		for (ScenePoint scenePoint : getScenePointsMap().values()) {
			if (scenePoint.hasBattleAct()) {
				addSceneActThingBase(new SceneActThingBase(scenePoint, BattlefieldPropertiesType.getById(scenePoint.getBattleAct()), gameView));
			}
		}
	}
	
	/**
	 * Returns the first clickable entry, in list order, whose isClicked accepts the point. Returns
	 * null when none match or the list was never built.
	 */
	public SceneActThingBase getClickedScenePoint(int x, int y) {
		if (sceneBattleIndicatorThings != null) {
			for (SceneActThingBase sceneActThingBase : sceneBattleIndicatorThings) {
				if (sceneActThingBase.isClickeble()) {
					if (sceneActThingBase.isClicked(x, y)) {
						return sceneActThingBase;
					}
				}
			}
		}
		return null;
	}

	
	//////GETTERS & SETTERS//////
	
	public List<SceneActThingBase> getSceneBattleIndicatorThings() {
		return sceneBattleIndicatorThings;
	}
	
}
