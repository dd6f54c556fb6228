/*
 * A developer panel button that runs three log diagnostics in a fixed order when clicked: enum id
 * uniqueness, then image-map keys plus the magic pool, then memory info. It then hides its item
 * dialog.
 */
package velvora.studios.occupation.development;

import android.graphics.Color;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import velvora.studios.occupation.animation.thing.magic.HasMagicAnimationSupport;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.MemoryMonitor;

public class DeveloperAnalyseButton extends DeveloperScenePanelButtonBase {
	//methods
	public DeveloperAnalyseButton(final DeveloperItemDialog itemDialog) {
		super(itemDialog, "Analyse", 2);
		
		buttonPaint.setColor(Color.DKGRAY);
		textPaint.setColor(Color.WHITE);
		setHasButtonClickhandlerSupport(() -> {
			analyseEnumTypes();
			analyseAnimationImageMap();
			analyseMemory();
			
			itemDialog.setShowing(false);
		});
	}

	private void analyseMemory() {
		final MemoryMonitor memoryMonitor = new MemoryMonitor(gameView.getContext());
		memoryMonitor.printMemoryInfo();
	}

	private void analyseAnimationImageMap() {
		Log.i(null , "\n\nAnalysing Image Map....");
		// Copying the keys into a `TreeSet` sorts them alphabetically, so the log order is stable
		// between runs.
		for (final String key : new TreeSet<String>(gameView.getBattleImageMap().getImageMap().keySet())) {
			Log.i(null, ">> " + key);
		}
		
		Log.i(null , "\n\nAnalysing Magic Pool....");
		// Each pooled magic is listed, including ones that are not showing, so this shows the full
		// pool size.
		for (final HasMagicAnimationSupport magic : gameView.getBattlefieldView().getBattlefieldMagic().getMagics()) {
			Log.i(null, ">> " + magic.getAnimatedImageType().name() + " " + magic.getMagicForCreaturesType().name());
		}		
	}

	private void analyseEnumTypes() {
		Log.i(null , "Analysing Enums....");

		boolean isSuccess = true;
		int errorCount = 0;
		// A set drops repeated ids. For example, ids 1, 2, 2 give a set of size 2 against 3 enum
		// values, which flags a duplicate.
		final Set<Integer> hash = new HashSet<Integer>();

		for (DoneType item : DoneType.values()) {
			hash.add(item.getId());
		}
		if(hash.size() != DoneType.values().length) {
			isSuccess = false;
			// `errorCount` counts enums that contain duplicates, not duplicate ids, so it is at
			// most 3.
			errorCount ++;
			Log.e(null, "Dubbele nummers gevonden in enum DoneType!");
		}

		// The set is cleared so ids from the previous enum do not collide with this one's.
		hash.clear();
		for (CreatureType item : CreatureType.values()) {
			hash.add(item.getId());
		}
		if(hash.size() != CreatureType.values().length) {
			isSuccess = false;
			errorCount ++;
			Log.e(null, "Dubbele nummers gevonden in enum CreatureType!");
		}

		hash.clear();
		for (InventoryItemType item : InventoryItemType.values()) {
			hash.add(item.getId());
		}
		if(hash.size() != InventoryItemType.values().length) {
			isSuccess = false;
			errorCount ++;
			Log.e(null, "Dubbele nummers gevonden in enum InventoryItemType!");
		}

		if(isSuccess == false) Log.e(null, "ERRORS FOUND!: " + errorCount);
		else Log.i(null, "No errors found");
	}
}
