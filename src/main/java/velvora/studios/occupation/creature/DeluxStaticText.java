/*
 * Keeps one label as a StaticLayout built with a DeluxTextPaint derived from the given paint,
 * rebuilding the layout whenever the label, wrap width or text size changes, and draws it at a
 * point it records.
 */
package velvora.studios.occupation.creature;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.StaticLayout;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.utils.DeluxTextPaint;
import velvora.studios.occupation.utils.DrawUtils;

public class DeluxStaticText {

    protected StaticLayout labelStaticLayout;

    protected final GameView gameView;
    private final DeluxTextPaint labelsDeluxTextPaint;
    private String label;
    /**
     * Reused for every draw; getLastDrawTextPoint hands out this same object, so callers see later
     * positions.
     */
    private final Point lastDrawTextPoint;

    public DeluxStaticText(Paint textPaint, GameView gameView) {
        this.gameView = gameView;
        labelsDeluxTextPaint = DrawUtils.createDeluxTextPaint(textPaint, gameView);
        // labelStaticLayout stays null until setDeluxStaticText runs, so a label must be set
        // before drawLabel.
        label = null;
        lastDrawTextPoint = new Point();
    }


    public void setDeluxStaticText(String label) {
        this.label = label;
        labelStaticLayout = DrawUtils.createStaticLayout(label, labelsDeluxTextPaint);
    }

    public void changeWidth(int width) {
        // Width and size changes reuse the stored label, and need the rebuild to take effect.
        labelsDeluxTextPaint.setWidth(width);
        labelStaticLayout = DrawUtils.createStaticLayout(label, labelsDeluxTextPaint);
    }

    protected void changeTextSize(int textSize) {
        labelsDeluxTextPaint.setTextSize(textSize);
        labelStaticLayout = DrawUtils.createStaticLayout(label, labelsDeluxTextPaint);
    }

    public void drawLabel(int drawTextX, int drawTextY, Canvas canvas) {
        lastDrawTextPoint.x = drawTextX;
        lastDrawTextPoint.y = drawTextY;
        DrawUtils.drawText(lastDrawTextPoint, getLabelStaticLayout(), getLabelsDeluxTextPaint(), canvas);
    }

    public Point getLastDrawTextPoint() {
        return lastDrawTextPoint;
    }

    public String getLabel() {
        return label;
    }

    public DeluxTextPaint getLabelsDeluxTextPaint() {
        return labelsDeluxTextPaint;
    }


    public StaticLayout getLabelStaticLayout() {
        return labelStaticLayout;
    }
}
