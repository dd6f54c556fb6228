/*
 * Lets a developer pick a battlefield moving object or thing by tapping, then move it and log its
 * position. `handleEvent` moves the current selection when move mode is on. Otherwise it hit-tests
 * moving objects first and things second. Repeated taps on the exact same point skip objects
 * already picked there, so overlapping objects are reached one by one. `draw` outlines the
 * selection only while selection mode is on, dashed while in move mode. Positions are logged
 * divided by the screen ratios.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.ThingBase;
import velvora.studios.occupation.battlefield.BattlefieldMovingObjects;
import velvora.studios.occupation.creature.HasMovingObjectSupport;
import velvora.studios.occupation.creature.MovingObject;

public class DeveloperBattlefieldMovingObjectSelection {
	//vars
	private final GameView gameView;
	private HasMovingObjectSupport selectedPlayer;
	private boolean selectingPlayerModeToggledOn;
	private boolean shouldMoveSelectedPlayer;
	private int lastClickedEventX, lastClickedEventY;
	/**
	 * Holds the selection's position at the moment it was picked, in the same divided units as the
	 * logged new position, so the two can be compared.
	 */
	private final Point objectOriginalXY;
	/**
	 * Holds the objects already picked at the current tap point. It is cleared when the tap point
	 * changes, when an object is moved, or in `selectFirstPlayer`.
	 */
	private final Set<HasMovingObjectSupport> clickedObjects;
	private final Paint dottedPaint, linePaint;

	//methods
	public DeveloperBattlefieldMovingObjectSelection(final GameView gameView) {
		this.gameView = gameView;
		selectedPlayer = null;
		selectingPlayerModeToggledOn = false;
		shouldMoveSelectedPlayer = false;
		lastClickedEventX = -1;
		lastClickedEventY = -1;
		objectOriginalXY = new Point();
		clickedObjects = new HashSet<HasMovingObjectSupport>();

		dottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dottedPaint.setColor(Color.WHITE);
		dottedPaint.setStyle(Style.STROKE);
		// Dashes are drawn 10 pixels on, then 20 off.
		dottedPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(Color.YELLOW);
		linePaint.setStyle(Style.STROKE);
		linePaint.setStrokeWidth(1);
	}

	public void draw(final Canvas canvas) {
		if(selectingPlayerModeToggledOn &&
		   hasSelectedPlayer()) {
			//vierkantje om speler, gestippeld als hij verplaatst wordt
			canvas.drawRect(getSelectedPlayer().getX(), 
								  getSelectedPlayer().getY(), 
								  getSelectedPlayer().getX() + getSelectedPlayer().getImageProperties().getWidth(), 
								  getSelectedPlayer().getY() + getSelectedPlayer().getImageProperties().getHeight(), 
								  shouldMoveSelectedPlayer ? dottedPaint : linePaint);
			canvas.drawText(getSelectedPlayer().getImageProperties().getAnimatedImageType().name(), 
								 getSelectedPlayer().getX() + getSelectedPlayer().getImageProperties().getWidth() + 10, 
								 getSelectedPlayer().getY() + getSelectedPlayer().getImageProperties().getHeight(), 
								 shouldMoveSelectedPlayer ? DeveloperUtils.getWhitePaint() : DeveloperUtils.getYellowPaint());
		}
	}

	public void selectFirstPlayer(final BattlefieldMovingObjects battlefieldMovingObjects) {
		clickedObjects.clear();

		// An existing selection is kept; only when none exists is the first sorted moving object
		// with an image type chosen.
		if(getSelectedPlayer() != null) {
			return;
		}
		
		for(final MovingObject mo : battlefieldMovingObjects.getSortedMovingObjects()) {
			if(mo.getImageProperties().getAnimatedImageType() == null) {
				continue;
			}
			setSelectedPlayer(mo);
			break;
		}
	}

	public void handleEvent(final int x, final int y) {
		if(hasSelectedPlayer() && 
				shouldMoveSelectedPlayer) {
			clickedObjects.clear();
			
			// Non-heroes get `getCameraCorrectedX()` added to the tap x, while heroes are placed
			// at the raw tap x.
			getSelectedPlayer().setXY((getSelectedPlayer().getCreatureType().isHero() == false ? gameView.getCameraCorrectedX() : 0) + (x), 
											  (y));
			getSelectedPlayer().setShowing(true);

			// The new position is logged divided by the screen ratios, matching the units of
			// `objectOriginalXY`.
			Log.i("mmb", getSelectedPlayer().getImageProperties().getAnimatedImageType().name() + " " +
					 "orig xy: " + objectOriginalXY.x + ", " + objectOriginalXY.y + "  " + 
					 "new xy: " + Math.round(((gameView.getCameraCorrectedX() + x) / gameView.getScreenRatios().getScreenRatioX())) + 
					 ", " + Math.round(((y) / gameView.getScreenRatios().getScreenRatioY())));
		} else {
			boolean selectedPlayer = false;

			//reset
			if(wasLastClickedExactXY(x, y) == false) {
				clickedObjects.clear();
			}

			try {
				for(final MovingObject mo : gameView.getBattlefieldView().getBattlefieldMovingObjects().getSortedMovingObjects()) {
					
					if(mo.getImageProperties().getAnimatedImageType() == null) {
						continue;
					}
					
					else if(clickedObjects.contains(mo)) {
						continue;
					}
					
					else if(Rect.intersects(mo.getRectForClickebleArea(true), DeveloperUtils.createRect(x, y))) {
						selectedPlayer = true;
						setSelectedPlayer(mo);
						clickedObjects.add(mo);
						break;
					}
				}
			} catch(Exception ex) { selectedPlayer = false; }

			// Things are only checked when no moving object was hit.
			if(selectedPlayer ==  false && 
					gameView.getBattlefieldView().getBattlefieldThings().getThings() != null) {

				for(final ThingBase tb : gameView.getBattlefieldView().getBattlefieldThings().getThings()) {
					
					if(tb.getImageProperties().getAnimatedImageType() == null) {
						continue;
					}
					else if(clickedObjects.contains(tb)) {
						continue;
					}
					else if(Rect.intersects(new Rect(tb.getX(), 
							tb.getY(), 
							tb.getX() + tb.getImageProperties().getWidth(), 
							tb.getY() + tb.getImageProperties().getHeight()),
							DeveloperUtils.createRect(x, y))) {
						
						setSelectedPlayer(tb);
						clickedObjects.add(tb);
						break;
					}
				}
			}
		}
		// The tap point is stored in both branches, so a move tap also counts as the last tap for
		// the same-point check.
		lastClickedEventX = x;
		lastClickedEventY = y;
	}

	private boolean wasLastClickedExactXY(final int x, final int y) {
		return x == lastClickedEventX && 
				 y == lastClickedEventY;
	}

	public boolean shouldMoveSelectedPlayer() {
		return shouldMoveSelectedPlayer;
	}

	public void setShouldMoveSelectedPlayer(boolean shouldMoveSelectedPlayer) {
		this.shouldMoveSelectedPlayer = shouldMoveSelectedPlayer;
	}

	/**
	 * `selectedPlayer` must not be null, because its position and image type are read right away.
	 */
	public void setSelectedPlayer(final HasMovingObjectSupport selectedPlayer) {
		this.selectedPlayer = selectedPlayer;
		// For example, x 300 with a screen ratio of 1.5 is stored as 200.
		this.objectOriginalXY.x = Math.round((selectedPlayer.getX() / gameView.getScreenRatios().getScreenRatioX()));
		this.objectOriginalXY.y = Math.round((selectedPlayer.getY() / gameView.getScreenRatios().getScreenRatioY()));
		final DeveloperCreature foundDevCreature = gameView.getBattlefieldView().getBattlefieldFoes().getBattlefieldFoesLoader().findDeveloperCreatureByType(selectedPlayer.getCreatureType());
		// The act name comes from the foes loader's developer creature for this type; "unknown
		// act" is used when none is found.
		final String act = foundDevCreature == null ? "unknown act" : foundDevCreature.getAct();
		Log.i("mmb", "selected: " + this.selectedPlayer.getImageProperties().getAnimatedImageType().name() + 
				" current xy: ["+ objectOriginalXY.x +", "+ objectOriginalXY.y +"] act:: " + act);
	}
	
	public HasMovingObjectSupport getSelectedPlayer() {
		return selectedPlayer;
	}

	public boolean hasSelectedPlayer() {
		return selectedPlayer != null;
	}

	public boolean isSelectingPlayerModeToggledOn() {
		return selectingPlayerModeToggledOn;
	}

	public void setSelectingPlayerModeToggledOn(boolean modeToggledOnForSelectingPlayer) {
		this.selectingPlayerModeToggledOn = modeToggledOnForSelectingPlayer;
	}
}
