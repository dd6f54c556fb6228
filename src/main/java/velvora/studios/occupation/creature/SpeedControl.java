package velvora.studios.occupation.creature;

import velvora.studios.occupation.general.buttons.HasViewSupport;

/**
 * Class to calculate how much creature should spped up
 */
public class SpeedControl {
    /** Basic Screen Width*/
    private static final long BASIC_SCREEN_WIDTH = 1920;
    /** Basic Screen Height */
    private static final long BASIC_SCREEN_HEIGHT = 1200;

    private SpeedControl(){}

    /**
     * How much foe move for every step for X
     * @param speed int
     * @param view HasViewSupport
     * @return double
     */
    public static double correctByWidth(int speed, HasViewSupport view){
        // The int form only widens to double and adds no rounding of its own.
        return (correctByWidth((double)speed, view));
    }

    /**
     * How much foe move for every step for X
     * @param speed int
     * @param view HasViewSupport
     * @return int
     */
    public static int correctByIntWidth(int speed, HasViewSupport view){
        // The cast truncates toward zero. Example: speed 5 at 1280 px wide gives 3.33, returned as
        // 3.
        return (int)(correctByWidth((double)speed, view));
    }

    /**
     * How much foe move for every step for X
     * @param speed double
     * @param view HasViewSupport
     * @return double
     */
    public static double correctByWidth(double speed, HasViewSupport view){
        // The base is cast to double, so the ratio is not cut to 0 on screens smaller than the
        // base. Example: 1280 px wide and speed 6 give 1280 / 1920 * 6 = 4.0.
        return (((view.getScreenRatios().getActualScreenWidth()/(double)BASIC_SCREEN_WIDTH))*speed);
    }

    /**
     * How much foe move for every step for Y
     * @param speed int
     * @param view HasViewSupport
     * @return double
     */
    public static double correctByHeight(int speed, HasViewSupport view){
        return (correctByHeight((double)speed, view));
    }

    /**
     * How much foe move for every step for Y
     * @param speed int
     * @param view HasViewSupport
     * @return int
     */
    public static int correctByIntHeight(int speed, HasViewSupport view){
        return (int)(correctByHeight((double)speed, view));
    }

    /**
     * How much foe move for every step for Y
     * @param speed double
     * @param view HasViewSupport
     * @return double
     */
    public static double correctByHeight(double speed, HasViewSupport view){
        // Same scaling against the 1200 px base height. Example: 600 px high halves the speed.
        return (((view.getScreenRatios().getActualScreenHeight()/(double)BASIC_SCREEN_HEIGHT))*speed);
    }
}
