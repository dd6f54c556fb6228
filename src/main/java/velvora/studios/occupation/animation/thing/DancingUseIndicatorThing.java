/*
 * Bobbing use marker centred on the caller's x, with y kept at least the image height, and not
 * drawn while the battlefield view runs a script.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class DancingUseIndicatorThing extends DancingAnimatedBattlefieldThing {

    public DancingUseIndicatorThing(GameView gameView) {
        super(AnimatedImageType.use_indicator, 0.5, gameView); //speedfactor
        getImageProperties().getAnimation().startWithRandomIndex();
    }

    public void draw(int x, int y, Canvas canvas){
        // Any exception while checking the script state or drawing is caught and dropped, so the
        // marker is skipped for that frame.
        try {
            if (!gameView.getBattlefieldView().isScriptInProgress()) {
                setXY(x - imageProperties.getHalfWidth(), Math.max(imageProperties.getHeight(), y));
                super.draw(canvas);
            }
        }
        catch (Exception ex){
        }
    }
}
