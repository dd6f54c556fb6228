/*
 * Places an unclickable soldier at a fixed spot, with its shadow shifted left and down from the
 * image. The soldier exists only until its chapter-one departure progress flag is recorded.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCitySoldier3 extends FoeInteractable {

	public FoeCitySoldier3(final GameView gameView) {
		super(CreatureType.city_soldier3, gameView);
		// The alive flag is the negation of the progress flag, so once that step is done this
		// soldier is no longer present.
		setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_soldier3_left_with_karel));
	}

	@Override
	protected int shadowPaddingX() {
		return -gameView.getScreenPositions().PADDING_XL2;
	}

	@Override
	protected int shadowPaddingY() {
		// The shadow's y offset is the image height minus two paddings, e.g. height 100 with
		// paddings 10 and 6 gives 84.
		return getImageProperties().getHeight() -
				gameView.getScreenPositions().PADDING_XL -
				gameView.getScreenPositions().PADDING_L;
	}

	@Override
	public String getAct() {
		return "xy [1418, 185]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
