/*
 * Battlefield object shown at a fixed real position. The default battlefield thing scaler is set
 * on its image properties before the bitmap is fetched from the battle image map with those
 * properties.
 */
package velvora.studios.occupation.animation.thing;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;

public class BattlefieldMovingThing extends ThingBase {

    public BattlefieldMovingThing(AnimatedImageType animatedImageType, int x, int y, GameView gameView){
        super(animatedImageType, gameView);
        setXY(x, y);
        this.setShowing(true);

        imageProperties.setHasImageScalingSupport(gameView.getBitmapGoodies().getDefaultBattlefieldThingScaler());
        bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.getName(),
                imageProperties);
    }
}
