package velvora.studios.occupation.inventory;

import android.graphics.Point;
import android.graphics.Rect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.buttons.HasViewSupport;

/** A utility class for the inventory-related functions and such things. */
public class InventoryUtils {

	private InventoryUtils(){}

	// third-fourth argument, i.e. width and height is what is the size of the icon... covering x columns and/or y columns
	static public Rect getRectByColAndRow(final double col, final double row, final double colSpan, final double rowSpan, final GameView gameView) {
		// Rows are offset by one, so row 0 starts one row spacing below the shelves' top. Example:
		// shelves left 100, INVENTORY_ICON_DIST_X 80, INVENTORY_DISTANCE 5, col 1 and colSpan 2
		// give left 185 and right 345, a width of colSpan * 80.
		final int left = InventoryUtils.getLeftByCol(col, gameView) + gameView.getScreenRatios().getScreenPositions().INVENTORY_DISTANCE;
		final int top = InventoryUtils.getTopByRow(row + 1, gameView) + gameView.getScreenRatios().getScreenPositions().INVENTORY_DISTANCE;
		final int right = InventoryUtils.getLeftByCol(col + colSpan, gameView) + gameView.getScreenRatios().getScreenPositions().INVENTORY_DISTANCE;
		final int bottom = InventoryUtils.getTopByRow(row + 1 + rowSpan, gameView) + gameView.getScreenRatios().getScreenPositions().INVENTORY_DISTANCE;
		return new Rect(left, top, right, bottom);
	}

	/** Returns the left position of the specified column.*/
	static public int getLeftByCol(final double col, final HasViewSupport view) {
		// Column may be fractional. The product is truncated toward zero by the int cast.
		return (int) (view.getScreenRatios().getScreenPositions().INVENTORY_SHELVES.left + col * view.getScreenRatios().getScreenPositions().INVENTORY_ICON_DIST_X);
	}

	/** Returns the top position of the specified inventory row.*/
	static public int getTopByRow(final double row, final HasViewSupport view) {
		return (int) (view.getScreenRatios().getScreenPositions().INVENTORY_SHELVES.top + row * view.getScreenRatios().getScreenPositions().INVENTORY_ICON_DIST_Y);
	}

	/** Returns the top position of the specified row, for a narrow row i.e. not for inventory lines. */
	static public int getTopByNarrowRow(final int row, final HasViewSupport view) {
		// Unlike getTopByRow, there is no one-row offset here, and the spacing is SCORE_ROW_Y.
		return view.getScreenRatios().getScreenPositions().INVENTORY_SHELVES.top + row * view.getScreenRatios().getScreenPositions().SCORE_ROW_Y;
	}

	/** Returns the left and top position of the specified column & row, for a narrow row i.e. not for inventory lines. */
	static public Point getLeftTopByColNarrowRow(final int col, final int row, final HasViewSupport view) {
		final int left = getLeftByCol(col, view);
		final int top = getTopByNarrowRow(row, view);
		return new Point(left, top);
	}

	static public InventoryItem createFromClass(final Class<?> clazz, final GameView gameView) {
		// Instantiates the item class through its GameView constructor
		try {
			final Class<?> resolvedClass = Class.forName(clazz.getName());
            // getConstructor only finds a public constructor taking exactly a GameView.
            final Constructor<?> constr = resolvedClass.getConstructor(GameView.class);
			// The cast is outside the catch, so a class that is not an InventoryItem fails with
			// ClassCastException.
			return (InventoryItem)constr.newInstance(gameView);
	    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
	    	e.printStackTrace();
	    	// Every reflection failure is turned into one unchecked exception that names the
	    	// class.
	    	throw new IllegalStateException("Unknown inventory " + clazz.getName());
	    }
	}
}
