/*
 * Static helpers for the game flow: the display's full pixel size, a small touch box for hit
 * tests, a sleep that ends quietly when interrupted, a flag code turned into a locale language,
 * and a VIEW intent started from the game view's context. The methods share no state, and the
 * private constructor keeps the class from being instantiated.
 */
package velvora.studios.occupation.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.GeneralConstants;

/**
 * Screen size, touch, timing and locale helpers for the game flow.
 */
public class GameFlowUtils
{
    private GameFlowUtils() { }

    /**
     * @return The real size of the display in pixels, system bars included.
     */
    public static Point getRealDimensions(Activity activity)
    {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * A 2x2 box around the touch point, so Rect.intersects can test it against a button.
     */
    public static Rect eventRect(int x, int y)
    {
        // A touch at (100, 200) gives the box left 99, top 199, right 101, bottom 201.
        return new Rect(x - 1, y - 1, x + 1, y + 1);
    }

    /**
     * Sleeps the current thread; an interruption just ends the pause early.
     */
    public static void pause(long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            // the pause is only shortened
        }
    }

    /**
     * Turns a flag code into a locale language, for example "flag_de" into "de". Brazilian
     * players get Portuguese, and "flag_in" gives "in", Android's code for Indonesian.
     */
    public static String getLocaleLanguage(String flagCode)
    {
        if ("flag_br".equals(flagCode))
            return "pt";
        // The prefix is removed by its length only, so a code must start with the prefix for the
        // rest to be a language.
        return flagCode.substring(GeneralConstants.FLAG_LANGUAGE_PREFIX.length());
    }

    /**
     * Opens the uri in the app that handles it, usually the browser or the store.
     */
    public static void openUri(String uri, GameView gameView)
    {
        gameView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
