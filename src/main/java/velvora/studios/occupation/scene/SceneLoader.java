/*
 * Turns a scene id into SceneData: SceneDao supplies the JSON text, fromJson parses it into
 * ScenePoints whose coordinates are converted through GameView, and load hands the result to a
 * SceneView. load then resets the view's sound items through SceneSoundsFactory.
 */
package velvora.studios.occupation.scene;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.scene.dao.SceneDao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneLoader {

	private final GameView gameView;
	
	public SceneLoader(GameView gameView) {
		this.gameView = gameView;
	}
	
	public SceneData loadSceneData(int sceneId) {
		String json = SceneDao.getScene(sceneId);
		return fromJson(json, gameView);
	}
	
	/**
	 * The data is set before the sound step, and if parsing failed the view receives null.
	 */
	public void load(int sceneId, SceneView sceneView) {
		sceneView.setSceneData(loadSceneData(sceneId));
		
		loadRandomSounds(sceneId, sceneView);
	}

	private void loadRandomSounds(int sceneId, SceneView sceneView) {
    	SceneSoundsFactory.create(sceneView, sceneId);
	}


	
	//////support methods//////

	public SceneData fromJson(String json, GameView gameView) {
		// On any JSONException the stack trace is printed and null is returned, so callers must
		// cope with a missing scene.
		SceneData sceneData = new SceneData(gameView);
		try {
			JSONObject jsonObject = new JSONObject(json);
			sceneData.setSceneId(jsonObject.getInt("sceneId"));
			JSONArray scenePointsJsonArray = jsonObject.getJSONArray("scenePoints");
			List<ScenePoint> scenePoints = new ArrayList<>();
			for (int i = 0; i < scenePointsJsonArray.length(); i++) {
				JSONObject scenePointJsonObject = scenePointsJsonArray.getJSONObject(i);
				// id, x and y are required and throw if absent. A missing battleAct reads as 0,
				// which ScenePoint treats as no battle act.
				ScenePoint scenePoint = createScenePoint(scenePointJsonObject.getInt("id"), scenePointJsonObject.getInt("x"), scenePointJsonObject.getInt("y"), scenePointJsonObject.optInt("battleAct"));			
				// A missing free flag reads as false.
				scenePoint.setFree(scenePointJsonObject.optBoolean("free"));
				scenePoints.add(scenePoint);
			}
			sceneData.setScenePoints(scenePoints);
			// Must run after setScenePoints, since it reads the filled map.
			sceneData.analyseScenePointsForDenormalizedProperties();
			return sceneData;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	
	//////support methods//////

	private ScenePoint createScenePoint(int id, int x, int y, int battleAct) {
		// The JSON x and y pass through correctToRealX and correctToRealY before storage, so
		// ScenePoint holds the converted coordinates.
		return new ScenePoint(id, gameView.correctToRealX(x), gameView.correctToRealY(y), battleAct);
	}
	
	
}
