/*
 * Static debugging helpers for development mode. A fixed set of Paint objects is built once in the
 * static initializer and handed out by getters. Overlay helpers outline rectangles, points and
 * bitmap bounds on a Canvas, and logging helpers dump call stacks and the hero's and foes'
 * in-progress actions. Every debugRect and debugPoint overload ends in debugRect(Rect, int,
 * Canvas), which recolors the one shared debug paint and strokes the outline. Point variants
 * expand a coordinate into a square reaching debugRectSize on each side.
 */
package velvora.studios.occupation.development;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.Arrays;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.ScreenPositions;

public class DeveloperUtils {
    /**
     * Private, so the class is never instantiated and is used only through its static members.
     */
    private DeveloperUtils() {
    }

    /**
     * Each getter returns the same instance every time, so a caller that changes a paint's color,
     * size or style changes it for every later user.
     */
    private final static Paint whitePaint;
    private final static Paint grayPaint;
    private final static Paint yellowPaint;
    private final static Paint blackPaint;
    private final static Paint greenPaint;
    private final static Paint cyanPaint;
    private final static Paint linesPaint;
    private final static Paint debugRectPaint;
    /**
     * Half the side of a debug square: a point becomes a square 2 * 12 = 24 pixels wide.
     */
    private static final int debugRectSize = 12;

    static {
        // The text paints all use FILL at size 24, except black, which uses 34.
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setTextSize(24);

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(Color.LTGRAY);
        grayPaint.setStyle(Paint.Style.FILL);
        grayPaint.setTextSize(24);

        yellowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yellowPaint.setColor(Color.YELLOW);
        yellowPaint.setStyle(Paint.Style.FILL);
        yellowPaint.setTextSize(24);

        blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setTextSize(34);

        greenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greenPaint.setColor(Color.GREEN);
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setStrokeWidth(2);
        greenPaint.setTextSize(24);

        cyanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cyanPaint.setColor(Color.CYAN);
        cyanPaint.setStyle(Paint.Style.FILL);
        cyanPaint.setTextSize(24);

        // STROKE style, so shapes drawn with this paint are outlined rather than filled.
        linesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linesPaint.setColor(Color.YELLOW);
        linesPaint.setStyle(Paint.Style.STROKE);
        linesPaint.setStrokeWidth(1);

        // No color is set here because debugRect assigns one before every draw.
        debugRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        debugRectPaint.setStyle(Paint.Style.STROKE);
        debugRectPaint.setStrokeWidth(1);
    }

    /**
     * Logs at most seven frames, stack indices 3 through 9: the counter reaches 3 before the first
     * log, and the break fires right after index 9 is logged.
     */
    public static void printMethodCallers(ImageProperties animationProperties) {
        int i = 0;
        // skip the first frames (getStackTrace, this method) and log a few callers
        for (StackTraceElement methodCaller : Thread.currentThread().getStackTrace()) {
            if (i > 2) {
                // The animated image type is printed as "(null)" when either the properties or
                // their type is null, so this logging accepts a null argument.
                Log.i(null, methodCaller.getClassName() + "." + methodCaller.getMethodName() + "() at " + methodCaller.getLineNumber() + " animatedImageType: " + (animationProperties != null && animationProperties.getAnimatedImageType() != null ? animationProperties.getAnimatedImageType().name() : "(null)"));
            }
            if (i > 8) {
                break;
            } else {
                i++;
            }
        }
    }

    public static Paint getCyanPaint() {
        return cyanPaint;
    }

    public static Paint getWhitePaint() {
        return whitePaint;
    }

    public static Paint getGrayPaint() {
        return grayPaint;
    }

    public static Paint getYellowPaint() {
        return yellowPaint;
    }

    public static Paint getBlackPaint() {
        return blackPaint;
    }

    public static Paint getGreenPaint() {
        return greenPaint;
    }

    /**
     * Builds the same square debugPoint draws, centered on the point; for (100, 50) the result is
     * left 88, top 38, right 112, bottom 62.
     */
    public static Rect createRect(int x, int y) {
        return new Rect(x - debugRectSize, y - debugRectSize, x + debugRectSize, y + debugRectSize);
    }

    /**
     * The color is written into the shared debug paint, so the paint keeps the last color drawn
     * until the next call sets another.
     */
    public static void debugRect(Rect outerRect, int color, Canvas canvas) {
        Paint paint = getDebugRectPaint();
        paint.setColor(color);
        canvas.drawRect(outerRect, paint);
    }

    public static void debugRect(Rect outerRect, Canvas canvas) {
        debugRect(outerRect, Color.WHITE, canvas);
    }

    public static void debugPoint(int x, int y, int color, Canvas canvas) {
        debugRect(new Rect(x - debugRectSize, y - debugRectSize, x + debugRectSize, y + debugRectSize), color, canvas);
    }

    /**
     * The label is drawn with white 24-pixel text whose left baseline starts at the point, so it
     * overlaps the square's center.
     */
    public static void debugPoint(Point point, String name, int color, Canvas canvas) {
        debugPoint(point.x, point.y, color, canvas);
        canvas.drawText(name, point.x, point.y, getWhitePaint());
    }

    public static void debugPoint(Point point, int color, Canvas canvas) {
        debugPoint(point.x, point.y, color, canvas);
    }

    public static void debugRect(int leftX, int topY, int rightX, int bottomY, int color, Canvas canvas) {
        debugRect(new Rect(leftX, topY, rightX, bottomY), color, canvas);
    }

    public static void debugRect(int leftX, int topY, int rightX, int bottomY, Canvas canvas) {
        debugRect(leftX, topY, rightX, bottomY, Color.WHITE, canvas);
    }

    /**
     * Outlines, in yellow, the area a bitmap covers when drawn with its top-left corner at (x, y).
     */
    public static void debugRect(int x, int y, Bitmap bitmap, Canvas canvas) {
        debugRect(new Rect(x, y, x + bitmap.getWidth(), y + bitmap.getHeight()), Color.YELLOW, canvas);
    }

    public static ScreenPositions getScreenPositions(GameView gameView) {
        return gameView.getScreenRatios().getScreenPositions();
    }

    /**
     * The hero is logged only while its script runs, with its current action type and act; then
     * each foe whose script is in progress is logged by creature type.
     */
    public static void debugActs(GameView gameView) {
        if (gameView.getBattlefieldView().getHeroInBattle().getActing().isScriptInProgress()) {
            Log.i(null, "hero [" + gameView.getBattlefieldView().getHeroInBattle().getActing().getCurrentAction().getActionType().name() + "] -> " + gameView.getBattlefieldView().getHeroInBattle().getActing().getAct());
            Log.i(null, "hero action ->" + gameView.getBattlefieldView().getHeroInBattle().getActing().getCurrentAction());
        }
        for (CreatureCore foe : gameView.getBattlefieldView().getBattlefieldFoes().getFoes()) {
            if (foe.getActing().isScriptInProgress()) {
                Log.i(null, foe.getCreatureType().name() + " [" + foe.getActing().getCurrentAction().getActionType().name() + "] " + foe.getActing().getAct());
            }
        }
    }

    public static Paint getLinesPaint() {
        return linesPaint;
    }

    public static Paint getDebugRectPaint() {
        return debugRectPaint;
    }

    public static void callStack() {
        // Replacing every comma with a newline puts each stack frame on its own log line.
        Log.i(null, Arrays.toString(Thread.currentThread().getStackTrace()).replace(',', '\n'));
    }

    /**
     * Lets a caller dump the stack only for one creature type, compared by enum identity.
     */
    public static void callStack(CreatureCore creature, CreatureType creatureType) {
        if (creature.getCreatureType() == creatureType) {
            callStack();
        }
    }

    /**
     * True when any entry in the first array is all or equals any compared type; {flow} against
     * (walking, flow) gives true, but an empty array on either side gives false, even {all}
     * against nothing.
     */
    private static boolean includesDevelopmentLogTypes(DevelopmentLogType[] developmentLogTypes, DevelopmentLogType... compareDevelopmentLogTypes) {
        for (DevelopmentLogType developmentLogType : developmentLogTypes) {
            for (DevelopmentLogType compareDevelopmentLogType : compareDevelopmentLogTypes) {
                if (developmentLogType == DevelopmentLogType.all || developmentLogType == compareDevelopmentLogType) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void log(CreatureCore entity, String message, DevelopmentLogType... logTypes) {
        final DevelopmentLogType[] until = {
                DevelopmentLogType.all
        };
        final CreatureType[] entityTypes = {
                CreatureType.execute_guard
        };
    }

    public static void log(String message) {
    }

    @Deprecated
    public static void log(CreatureCore attackerCreature, String name, int logLevel) {
    }
}
