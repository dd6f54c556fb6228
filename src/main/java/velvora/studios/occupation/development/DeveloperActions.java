/*
 * Logs each tapped point as a numbered scene entry, scaled by ratios computed once in the
 * constructor. Ids start at 100 and rise by one per tap. Each entry refers to the id before it.
 */
package velvora.studios.occupation.development;

import android.graphics.BitmapFactory;
import android.util.Log;

import velvora.studios.occupation.GameView;

public class DeveloperActions {
	//vars
	private final GameView gameView;
	private final int START_SCENE_INDEX = 100;
	private int sceneIdIndex;
	private float correctRatioX, correctRatioY;

	//methods
	public DeveloperActions(GameView gameView) {
		sceneIdIndex = START_SCENE_INDEX;
		this.gameView = gameView;
		determineScreenRatios();
	}

	public void handleAction(int x, int y) {
		// On the first call the entry has id 100, prev -1 and no leading comma. The second call
		// logs ", {id: 101, ..., prev: 100}", so the log lines join into one list.
		Log.i("mmb", "+\""+ (sceneIdIndex == START_SCENE_INDEX ? "" : ",") +" {id: "+ sceneIdIndex +", x: "+ ((int) (x * correctRatioX)) +", y: "+ ((int) (y * correctRatioY)) +", prev: "+ getPrev() +"}\"");
		sceneIdIndex++;		
	}

	private int getPrev() {
		// Only the first entry has no predecessor, so -1 marks it.
		return sceneIdIndex == START_SCENE_INDEX ? -1 : (sceneIdIndex -1);
	}

	private void determineScreenRatios() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		
		int screenWidth =  gameView.getScreenRatios().getScreenWidth();
		int screenHeight = gameView.getScreenRatios().getScreenHeight();
		
		// Each ratio divides the smaller of the two values by the larger one.
		if(options.outWidth > screenWidth)
			correctRatioX = (float) screenWidth / (float) options.outWidth;
		else
			correctRatioX = (float) options.outWidth / (float) screenWidth;

		if(options.outHeight > screenHeight)
			correctRatioY = (float) screenHeight / (float)options.outHeight;
		else
			correctRatioY = (float) options.outHeight / (float)screenHeight;
	}
}
