/*
 * Static helpers for the game's activities. They read the app's installer package and check it
 * against two accepted store installers, and read the country of the view's locale. They also
 * replace the default locale and resource configuration, log heap figures, and put a window into
 * immersive full screen that hides the bars again whenever they come back.
 */
package velvora.studios.occupation;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.util.Locale;

public class AndroidConfiguration {

    // Prevents this class from being instantiated. This is a helper class.
    private AndroidConfiguration() {
    }

    // DEVELOPER
    public static @Deprecated void printMemoryUsage() {

        Runtime runtime = Runtime.getRuntime();

        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory());

        long maxHeapSizeInMB = runtime.maxMemory();

        // Headroom is the maximum heap minus the heap currently in use.
        long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;

        Log.i(null, "usedMemInMB: " + usedMemInMB + " maxHeapSizeInMB: " + maxHeapSizeInMB + " availHeapSizeInMB: " + availHeapSizeInMB);
    }

    public static String getInstallerPackageName(GameActivity gameActivity) {

        String installerPackageName = null;

        try {

            // The package manager returns null when no installer is recorded and throws
            // IllegalArgumentException for an unknown package; the catch makes both cases yield
            // null.
            installerPackageName = gameActivity.getPackageManager().getInstallerPackageName(BuildConfig.APPLICATION_ID);
        }
        catch (IllegalArgumentException e) {
            // Unknown package: no installer
        }
        return installerPackageName;
    }

    public static String getDefaultCountry(GameView gameView) {

        return gameView.getResources().getConfiguration().locale.getCountry();
    }

    // Installed via Google Play or the Amazon Appstore
    public static boolean isAppValidInstall(GameActivity gameActivity) {

        String installerPackageName = getInstallerPackageName(gameActivity);

        // The null check comes first, so an app with no recorded installer gives false instead of
        // a NullPointerException.
        return installerPackageName != null && (installerPackageName.equals("com.android.vending")
                || installerPackageName.equals("com.amazon.venezia"));
    }

    public static void updateLocaleAndConfiguration(String requestedCountry, Resources resources) {

        // The first Locale argument is the language, so requestedCountry becomes the language code
        // and the country is kept from the current default locale; for example "nl" with a default
        // country of BE gives nl_BE.
        Locale locale = new Locale(requestedCountry, Locale.getDefault().getCountry());

        // Both steps are needed: setDefault changes what later Locale.getDefault calls return, and
        // updateConfiguration makes later resource lookups resolve against the new locale.
        Locale.setDefault(locale);

        Configuration config = new Configuration();

        config.locale = locale;

        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    // *********************** Hide SystemUI ***********************
    public static void hideSystemUI(Window window) {

        View decorView = window.getDecorView();

        // The layout flags let content draw behind the bars, and the hide flags remove them. With
        // plain IMMERSIVE, a user swipe brings the bars back and clears these flags, instead of
        // showing them briefly.
        int visibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE
        ;

        decorView.setSystemUiVisibility(visibilityFlags);

        // Hide the system UI again as soon as it becomes visible
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // A cleared FULLSCREEN bit means the bars were brought back, so the full flag set is
            // applied again at once.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                decorView.setSystemUiVisibility(visibilityFlags);
            }
        });
    }
}
