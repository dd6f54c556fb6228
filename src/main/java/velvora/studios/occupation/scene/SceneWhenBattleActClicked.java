package velvora.studios.occupation.scene;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.progress.DoneType;

public class SceneWhenBattleActClicked {
	private SceneWhenBattleActClicked() {}
	
	/**
	 * Returns the battlefield to open for a clicked indicator. Front 24 goes straight to
	 * battlefield 30 once the chapter 2 front checkpoint is done; any other id is returned
	 * unchanged.
	 */
	public static int openAct(int battleAtIndicatorId, GameView gameView) {
		if (battleAtIndicatorId == BattlefieldPropertiesType.battlefield24_front.getId()) {
			if (gameView.wasDone(DoneType.ch2_front_checkpoint_reached)) {
				//vamos directamente a la battleare de checkpoint
				return BattlefieldPropertiesType.battlefield30_sherman.getId();
			}
		}
		return battleAtIndicatorId;
	}
}
