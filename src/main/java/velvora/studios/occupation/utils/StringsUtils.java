package velvora.studios.occupation.utils;

import android.content.res.Resources;

import velvora.studios.occupation.BuildConfig;
import velvora.studios.occupation.GameView;

@SuppressWarnings("unused")
public class StringsUtils
{
    private StringsUtils() { }

    /**
     * Get text from a string resource file.
     *
     * @param stringName Name of the string inside the strings.xml file.
     * @param resources Get access to the application's resources.
     * @return The string, or an empty string if it could not be retrieved.
     */
    public static String getText(String stringName, Resources resources)
    {
        // An unknown name gives identifier 0, and getString rejects that with an exception. The
        // catch turns it into an empty string.
        try
        {
            // The lookup uses a fixed package name, not the running app's, so names must exist
            // under that package.
            if (stringName != null)
            {
                // Get the ID of the string
                int resourceId = resources.getIdentifier(stringName, "string", BuildConfig.APPLICATION_ID);

                // Retrieve the translated string
                return resources.getString(resourceId);
            }

            return "";
        }
        catch (Exception e) {
            return "";
        }
    }

    /**
     * Get text from a string resource file.
     *
     * @param stringName Name of the string inside the strings.xml file.
     * @param gameView GameView where this function is called from.
     * @return The string, or an empty string if it could not be retrieved.
     */
    public static String getText(String stringName, GameView gameView)
    {
        // Calls without extra arguments resolve here rather than to the varargs overload, because
        // fixed-arity methods are preferred.
        return getText(stringName, gameView.getResources());
    }

    /**
     * Get text from a string resource file including parameters.
     *
     * @param stringName Name of the string inside the strings.xml file.
     * @param resources Get access to the application's resources.
     * @return The string filled in with the given arguments.
     */
    public static String getText(String stringName, Resources resources, Object... args)
    {
        // Get the ID of the string
        int resourceId = resources.getIdentifier(stringName, "string", BuildConfig.APPLICATION_ID);

        // Retrieve the translated string
        return resources.getString(resourceId, args);
    }

    /**
     * Get text from a string resource file including parameters.
     *
     * @param stringName Name of the string inside the strings.xml file.
     * @param gameView GameView where this function is called from.
     * @return The string filled in with the given arguments.
     */
    public static String getText(String stringName, GameView gameView, Object... args)
    {
        // The varargs Resources overload has no catch, so an unknown name throws instead of
        // returning an empty string.
        return getText(stringName, gameView.getResources(), args);
    }

    public static boolean isNotBlank(String string)
    {
        // Whitespace-only counts as blank. trim removes only characters up to U+0020, so other
        // Unicode spaces remain.
        return string != null && !string.trim().equals("");
    }

    public static boolean isBlank(String string)
    {
        return string == null || string.trim().equals("");
    }
}
