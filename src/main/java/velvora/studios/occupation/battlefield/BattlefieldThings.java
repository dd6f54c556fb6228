/*
 * Gathers the things placed on a battlefield and draws them in two layers. Calling drawThings once
 * with true and once with false draws every showing thing exactly once.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import velvora.studios.occupation.animation.thing.ThingBase;

public class BattlefieldThings {
    /**
     * Stays null until the first addThings call, so getThings can return null.
     */
    private List<ThingBase> things = null;

    public void addThings(List<ThingBase> newThings) {
        if (things == null) {
            things = new ArrayList<>();
        }
        things.addAll(newThings);
    }

    public void drawThings(Canvas canvas, boolean drawInTheBack) {
        if (things != null && !things.isEmpty()) {
            for (ThingBase thing: things) {
                if (thing.isShowing() && thing.isDrawInTheBack() == drawInTheBack) {
                    thing.draw(canvas);
                }
            }
        }
    }

    public List<ThingBase> getThings() {
        return things;
    }
}
