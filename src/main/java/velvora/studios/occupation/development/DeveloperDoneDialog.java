/*
 * A developer dialog that shows the current chapter's progress flags as checkboxes laid out in
 * columns of 16. Opening it first reloads each box's checked state from saved progress. It then
 * marks the boxes whose names match creatures of the battlefield's current act. A tap toggles the
 * first box it hits.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.act.BattleActDao;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.dialogs.DialogBase;
import velvora.studios.occupation.dialogs.DialogFormatType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class DeveloperDoneDialog extends DialogBase {
	//vars
	private final Rect eventRect;
	private final List<DeveloperDoneItem> doneItems;
	/**
	 * Created lazily, then reused on later refreshes with its creature list cleared.
	 */
	private DeveloperBattleActBuilder developerBattleActBuilder;

	//methods
	public DeveloperDoneDialog(GameView gameView) {
		super(DialogFormatType.normal, gameView);
		setShowing(false);
		eventRect = new Rect();
		doneItems = new ArrayList<DeveloperDoneItem>();
		developerBattleActBuilder = null;
		initDoneItems();
	}

	@Override
	public void handleCloseDialogEvent() {

	}

	public void initDoneItems() {
		this.doneItems.clear();

		//vars	
		int i = 0;
		// Items start at corrected (80, 80) and move down by `yPlus`. After every 16th item, x
		// shifts right by `xPlus` and y resets, so item 17 sits at the top of the second column.
		int x = SpeedControl.correctByIntWidth(80, gameView);
		int y = SpeedControl.correctByIntHeight(80, gameView);
		final int xPlus = SpeedControl.correctByIntWidth(380, gameView);
		final int yPlus = SpeedControl.correctByIntHeight(70, gameView);

		//per kolom 16 items onder elkaar, daarna volgende kolom
		for(DoneType doneType : DoneType.values()) {
			// Only current-chapter items are built. The other loops recheck the chapter, so items
			// built for another chapter are skipped until `initDoneItems` runs again.
			if(gameView.getGameProgress().getChapter() != doneType.getChapter()) {
				continue;
			}

			//checkbox
			final DeveloperDoneItem checkBox = new DeveloperDoneItem(doneType, 
					x,
					y,
					gameView);
			doneItems.add(checkBox);

			//x en y
			y += yPlus;
			i++;

			if(i % 16 == 0) {
				x = x + xPlus;
				y = SpeedControl.correctByIntHeight(80, gameView);
			}
		}
	}

	@Override
	public boolean handleEvent(int x, int y) {
		// The tap becomes a 2×2 rectangle for the intersection test.
		eventRect.set(x -1, y -1, x +1, y +1);

		for(DeveloperDoneItem done : doneItems) {
			if(gameView.getGameProgress().getChapter() != done.getDoneType().getChapter()) {
				continue;
			}

			if(Rect.intersects(done.getRect(), eventRect)) {
				//toggle edit
				done.setChecked(done.isChecked() == false, true);
				// Returning on the first hit means one tap toggles at most one box.
				return true;
			}
		}
		return false;
	}

	private void updateMatchingName() {
		// Without a battlefield view the previous match marks are left as they were.
		if(gameView.existsBattlefieldView() == false) {
			return;
		}

		//refresh
		if(developerBattleActBuilder == null) {
			developerBattleActBuilder = new DeveloperBattleActBuilder();
		}
		else if(developerBattleActBuilder.getCreaturesInAct() != null) {
			developerBattleActBuilder.getCreaturesInAct().clear();
		}

		//reset
		for(DeveloperDoneItem item : doneItems) {
			if(gameView.getGameProgress().getChapter() != item.getDoneType().getChapter()) {
				continue;
			}

			// Every match mark is cleared first, so marks from an earlier act do not linger.
			item.setMatchesName(false); 
		}

		//vars
		BattleActDao.find(gameView.getBattlefieldView().getActId(), developerBattleActBuilder);
		
		// Null means the act added no creatures, so all marks stay cleared.
		if(developerBattleActBuilder.getCreaturesInAct() == null) {
			return;
		}
		
		//fill
		for(DeveloperDoneItem item : doneItems) {
			for(CreatureType creatureType : developerBattleActBuilder.getCreaturesInAct()) {
				if(gameView.getGameProgress().getChapter() == item.getDoneType().getChapter() && 
						item.updateMatchingName(creatureType.getAllPartsOfCreatureType())) {
					// Each item stops at the first creature whose parts match, so it is marked at
					// most once.
					break;
				}
			}
		}
	}

	private void updateDones() {
		if(doneItems == null) {
			return;
		}

		//reset
		for(final DeveloperDoneItem item : doneItems) {
			if(gameView.getGameProgress().getChapter() != item.getDoneType().getChapter()) {
				continue;
			}
			item.setChecked(false, false);
		}

		//fill
		for(Integer doneId : gameView.getGameProgress().getDoneProgress().getDones()) {
			for(final DeveloperDoneItem item : doneItems) {
				if(gameView.getGameProgress().getChapter() != item.getDoneType().getChapter()) {
					continue;
				}

				else if(doneId == item.getDoneType().getId()) {
					item.setChecked(true, false);
					break;
				}
			}
		}		
	}

	@Override
	public void setShowing(final boolean showing) {
		if(showing) {
			// Both refreshes run before `super.setShowing`, so the dialog is already up to date
			// when it becomes visible.
			updateDones();
			updateMatchingName();
		}
		super.setShowing(showing);
	}

	@Override
	public GameView getGameView() {
		return gameView;
	}

	@Override
	protected void drawCustom(Canvas canvas) {
		for(DeveloperDoneItem item : doneItems) {
			item.draw(canvas);
		}
	}

	public void clearDones() {
		// Unlike the other loops this one ignores the chapter and unchecks every item.
		for(DeveloperDoneItem item : doneItems) {
			item.setChecked(false, false);
		}
	}
}
