/*
 * Supplies what an effect reads from its host creature: position, movement direction, image
 * properties, game view and an image preload hook.
 */
package velvora.studios.occupation.animation.thing.magic;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.hero.MovementDirectionType;

public interface HasMagicalCreatureSupport {
    ImageProperties getImageProperties();
    GameView getGameView();
    int getX();
    int getY();
    String getPreloadBitmapName();
    void preloadImageWhenInloadedImageProperties();
    MovementDirectionType getMovementDirection();
}
