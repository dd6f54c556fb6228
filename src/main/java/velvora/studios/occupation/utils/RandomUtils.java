package velvora.studios.occupation.utils;

import java.util.Random;

/**
 * Can be used to get random data.
 */
@SuppressWarnings("unused")
public class RandomUtils
{
    private RandomUtils() { }

    public static final Random RANDOM = new Random();
    /**
     * Draws run from 1 to this value, so chances resolve in steps of 0.001.
     */
    public static final int MAXIMUM_RANDOM = 1000;

    /**
     * Calculate whether a random number is smaller than or equal to the given chance/odd.
     * @param chance Probability between 0 and 1. This is formatted to a whole number.
     *               For example 0.34 to 340 and 0.1 to 100.
     * @return true or false
     */
    public static boolean isChanceTrue(double chance)
    {
        // The cast truncates, so both 0.34 and 0.3449 give 340. Chances above 1 always pass, and
        // chances at or below 0 never pass.
        int chanceValue = (int) (chance * MAXIMUM_RANDOM);
        // Draws 1 to 1000 inclusive, so a chanceValue of 340 succeeds on exactly 340 of the 1000
        // outcomes.
        int randomValue = RANDOM.nextInt(MAXIMUM_RANDOM) + 1;
        return randomValue <= chanceValue;
    }

    public static boolean is0ChanceTrue()
    {
        return false;
    }

    public static boolean is1ChanceTrue()
    {
        return isChanceTrue(0.01);
    }

    public static boolean is5ChanceTrue()
    {
        return isChanceTrue(0.05);
    }

    public static boolean is10ChanceTrue()
    {
        return isChanceTrue(0.1);
    }

    public static boolean is15ChanceTrue()
    {
        return isChanceTrue(0.15);
    }

    public static boolean is20ChanceTrue()
    {
        return isChanceTrue(0.2);
    }

    public static boolean is25ChanceTrue()
    {
        return isChanceTrue(0.25);
    }

    public static boolean is35ChanceTrue()
    {
        return isChanceTrue(0.35);
    }

    public static boolean is40ChanceTrue()
    {
        return isChanceTrue(0.4);
    }

    public static boolean is45ChanceTrue()
    {
        return isChanceTrue(0.45);
    }

    public static boolean is50ChanceTrue()
    {
        return isChanceTrue(0.5);
    }

    public static boolean is60ChanceTrue()
    {
        return isChanceTrue(0.6);
    }

    public static boolean is70ChanceTrue()
    {
        return isChanceTrue(0.7);
    }

    public static boolean is75ChanceTrue()
    {
        return isChanceTrue(0.75);
    }

    public static boolean is80ChanceTrue()
    {
        return isChanceTrue(0.8);
    }

    public static boolean is90ChanceTrue()
    {
        return isChanceTrue(0.9);
    }

    public static boolean is100ChanceTrue()
    {
        return true;
    }

    /**
     * Same arithmetic as isChanceTrue, so this expects a fraction from 0 to 1: 50 gives 50000 and
     * always returns true.
     */
    public static boolean isPercentageChanceTrue(double percentage)
    {
        int percentageValue = (int) (percentage * MAXIMUM_RANDOM);
        int randomValue = RANDOM.nextInt(MAXIMUM_RANDOM) + 1;
        return randomValue <= percentageValue;
    }

    /**
     * Get random percentage of a maximum value.
     * @param maximumValue The value where the percentage part will be calculated from.
     * @return Random percentage of the given value.
     */
    public static int getRandomPercentageOf(int maximumValue)
    {
        // The percentage runs from 1 to 100 and is never 0. With maximumValue 250 and a draw of
        // 37, the result is 92.5, truncated to 92.
        int percentage = RANDOM.nextInt(100) + 1;
        return (int) ((double) percentage / 100 * maximumValue);
    }

    /**
     * Get random integer between the given minimum and maximum.
     * Minimum and maximum included.
     * @param minimal Minimum bound where the random integer is determined between.
     * @param maximal Maximum bound where the random integer is determined between.
     * @return A fully random number between the minimal and maximal.
     */
    public static int getRandomInt(int minimal, int maximal)
    {
        // Equal or reversed bounds return minimal without drawing. The span must fit in an int, or
        // the range wraps to a non-positive value and nextInt throws.
        if (minimal >= maximal)
        {
            return minimal;
        }

        // Calculate the range between minimum and maximum
        int range = maximal - minimal + 1;

        // Generate a random number within the specified range
        int randomNumber = RANDOM.nextInt(range);

        // Calculate the actual random number within the given range
        return minimal + randomNumber;
    }

    public static float getRandomSoundVolume()
    {
        // Dividing 10..100 by 100 gives a volume from 0.10 to 1.00 in steps of 0.01, so it is
        // never 0.
        return ((float) getRandomInt(10, 100)) / 100.0f;
    }
}
