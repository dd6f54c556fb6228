/*
 * Collects app-wide compile-time constants. These cover debug and feature switches, store and ad
 * identifiers, z-index values, sound and timing limits, creature scale factors, screen dimensions
 * and text and background colors. The private constructor keeps the class from being instantiated.
 */
package velvora.studios.occupation.general;

import android.graphics.Color;

public class GeneralConstants {

    // Application versie
    public final static String VERSION = "Sample Makers\ninfo@makers.example\nBuild 263";

    public final static boolean DEBUG_USE_FIREBASE = false;

    public final static boolean DEBUG_DEVELOPMENT_MODE = false;
    public final static boolean DEBUG_FULL_ACCESS = false;
    public final static boolean DEBUG_USE_ADS = true;
    public final static boolean DEBUG_SHOW_OPENING_VIEW = true;

    public final static boolean DEBUG_PLAY_SHORT_SOUNDS = true;
    public final static boolean DEBUG_PLAY_AMBIANCE_SOUNDS = true;

    public final static boolean USE_IN_APP_PURCHASES = true;

    public static final String PRODUCT_ID = "bravepeoplefullverion";

    public static final String REWARDED_AD_ID = "YOUR_REWARDED_AD_ID";

    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_ID";

    // has been purchased before version 209
    @Deprecated
    public static final String OLDER_VERSION_PURCHASED = "order-purchased-before-version-209";

    public static final String FLAG_LANGUAGE_PREFIX = "flag_";

    /**
     * Several scenes share -999, the same value the creature constructors pass as comparator
     * height.
     */
    public final static int Z_INDEX_FARM_GUN_AND_HOLE = -888;
    public final static int Z_INDEX_FARM_CART = -999;
    public final static int Z_INDEX_FRONT_HOUSE_SMOKE = -1999;
    public final static int Z_INDEX_FRONT_HALFTRACK = -999;
    public final static int Z_INDEX_MG_PANZER = -1200;
    public final static int Z_INDEX_MG_OVERLAY = -190;
    public final static int Z_INDEX_ESCAPE_SOLDIER1 = -90;

    public final static int Z_INDEX_ESCAPE_WALL_OVERLAY = -200;
    public final static int Z_INDEX_ESCAPE_FRIENDS = -500;
    public final static int Z_INDEX_ESCAPE_PAK40 = -100;

    /**
     * The basement values rise in steps: behind overlay 0, overlay 1000, hero 1500, foes 2000.
     */
    public final static int Z_INDEX_BASEMENT_BEHIND_OVERLAY = 0;
    public final static int Z_INDEX_BASEMENT_OVERLAY = 1000;
    public final static int Z_INDEX_BASEMENT_BEFORE_OVERLAY_HERO = 1500;
    public final static int Z_INDEX_BASEMENT_BEFORE_OVERLAY_FOES = 2000;

    /**
     * Caps simultaneous sound streams at 20.
     */
    public final static int SOUND_MAXIMUM_STREAMS = 20;

    public final static boolean SHOW_HINTS_IN_BATTLEFIELD = true;

    // Delimeters
    public final static String FRAME_DELIMETER = " ";

    /**
     * Each constant's numeric suffix is its factor as a percentage, for example 78 for 0.78.
     */
    public final static double SCALE_FACTOR_FOR_BATTLEFIELD_CREATURE_78 = 0.78;
    public final static double SCALE_FACTOR_FOR_BATTLEFIELD_CREATURE_75 = 0.75;
    public final static double SCALE_FACTOR_FOR_BATTLEFIELD_CREATURE_90 = 0.90;
    public final static double SCALE_FACTOR_FOR_BATTLEFIELD_CREATURE_100 = 1.0;

    public final static int GAME_FLOW_PAUSE_MILLISEC = 70;

    public final static String APPLICATION_ID = "example.makers.brave.people";

    /**
     * The virtual size is 1280 by 720, a 16:9 ratio, while the designed device is 1920 by 1200, a
     * 16:10 ratio.
     */
    public final static double VIRTUAL_WIDTH = 1280;
    public final static double VIRTUAL_HEIGHT = 720;

    public final static double DESIGNED_DEVICE_HEIGHT = 1200;
    public final static double DESIGNED_DEVICE_WIDTH = 1920;

    public final static int MENU_STARTING_ROW = 2;

    public final static boolean USE_REVIEW_API = true;

    /**
     * Color.rgb packs each color into an ARGB int with full alpha.
     */
    public final static int GENERAL_TEXT_COLOR = Color.rgb( 234, 227, 204 );
    public final static int GENERAL_BUY_NOW_TEXT_COLOR = Color.rgb(177, 39, 4);
    public final static int GENERAL_BUY_NOW_BG_COLOR = Color.rgb(184, 76, 30);
    public final static int INVENTORY_BACKGROUND_COLOR = Color.rgb(168, 155, 150);

    private GeneralConstants() {

    }
}
