package velvora.studios.occupation.battlefield;

import android.graphics.Rect;

import velvora.studios.occupation.GameView;

/**
 * Camera voor het battlefield.
 *
 */
public class BattlefieldCamera {

    /**
     * Breedte van de achtergrond afbeelding.
     */
    private final int backgroundImageWidth;

    private final GameView gameView;

    private int x;

    /**
     * In deze Rect wordt de linker x coordinaat en de breedte van het zicht op het battlefield bewaard.
     * <code>left</code> dient de linker x coordinaat en <code>right</code> de rechter x coordinaat te zijn.
     */
    private final Rect drawingSourceRect;
    private final Rect drawingDestinationRect;

    public BattlefieldCamera(final int backgroundImageWidth, final GameView gameView) {
        this.backgroundImageWidth = backgroundImageWidth;
        this.gameView = gameView;

        x = 0;

        // Source and destination both start at screen size, so at x 0 the left edge of the
        // background fills the screen.
        drawingSourceRect = new Rect(0, 0, gameView.getScreenRatios().getScreenWidth(), gameView.getScreenRatios().getScreenHeight());
        drawingDestinationRect = new Rect(0, 0, gameView.getScreenRatios().getScreenWidth(), gameView.getScreenRatios().getScreenHeight());
    }

    /**
     * Compares in background coordinates, because the source rect follows the camera x.
     */
    public boolean intersectsWithCamera(final HasDrawingInCameraSupport drawing) {
        return Rect.intersects(drawingSourceRect, drawing.getRealRect());
    }

    public Rect getDrawingDestinationRect() {
        return drawingDestinationRect;
    }

    public Rect getDrawingSourceRect() {
        return drawingSourceRect;
    }

    public int getX() {
        return x;
    }

    /**
     * Compound assignment narrows to int, so the fraction is dropped on every call: 10 + 0.7 stays
     * 10.
     */
    public void increaseX(final double deltaX) {
        x += deltaX;
        updateDrawingSourceRect();
    }

    public void decreaseX(final double deltaX) {
        x -= deltaX;
        updateDrawingSourceRect();
    }

    /**
     * Only left and right move with the camera. The top and bottom stay at screen height, and x is
     * not clamped to the background width here.
     */
    private void updateDrawingSourceRect() {
        drawingSourceRect.left = x;
        drawingSourceRect.right = x + gameView.getScreenRatios().getScreenWidth();
    }

    /**
     * Geeft de camera delta door aan de battlefield magic, als die er is.
     */
    public static void updateCameraDelta(double deltaX, final GameView gameView) {
        // Does nothing when no battlefield magic is active.
        if (gameView.getBattlefieldView().getBattlefieldMagic() != null) {
            gameView.getBattlefieldView().getBattlefieldMagic().updateCamera(deltaX);
        }
    }

    public int getBackgroundImageWidth() {
        return backgroundImageWidth;
    }

}
