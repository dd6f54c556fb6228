/*
 * Bobbing walk marker animated at half speed, centred on the caller's x, with y kept at least the
 * image height so its top stays on screen. It is not drawn while the battlefield view runs a
 * script.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class DancingWalkIndicatorThing extends DancingAnimatedBattlefieldThing {

    public DancingWalkIndicatorThing(GameView gameView) {
        super(AnimatedImageType.walk_indicator, 0.5, gameView); //speedfactor
        getImageProperties().getAnimation().startWithRandomIndex();
    }

    public void draw(int x, int y, Canvas canvas){
        if (!gameView.getBattlefieldView().isScriptInProgress()) {
            setXY(x - imageProperties.getHalfWidth(), Math.max(imageProperties.getHeight(), y));
            super.draw(canvas);
        }
    }
}
