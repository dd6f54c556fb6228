/*
 * Holds an integer X,Y pair parsed from text such as "100, 200" or "100 200", and turns it into an
 * Android Point either as-is or mapped through the game view's correctToRealX/Y.
 */
package velvora.studios.occupation.creature.acting;

import android.graphics.Point;

import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.utils.AssertThat;

public class ActionValueXY {
    private final int x, y;

    public ActionValueXY(final String value) {
        // A comma takes precedence over a space as the separator. The -1 limit keeps empty parts,
        // so "100 200 " gives three parts and fails the assert.
        final String[] xy = value.split(value.contains(",") ? "," : " ", -1);
        AssertThat.isTrue(xy.length == 2, "XY value " + value + " niet correct");
        xy[0] = xy[0].trim();
        xy[1] = xy[1].trim();
        this.x = Integer.parseInt(xy[0]);
        this.y = Integer.parseInt(xy[1]);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Point getPoint() {
        return new Point(getX(), getY());
    }

    public Point getRealPointXY(final CreatureCore creatureCore) {
        return new Point(
                creatureCore.getGameView().correctToRealX(getX()),
                creatureCore.getGameView().correctToRealY(getY())
        );
    }

    
	@Override
	public String toString() {
		return "ActionValueXY{" +
				"x=" + x +
				", y=" + y +
				'}';
	}
    
}
