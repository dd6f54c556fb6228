/*
 * A regex check that text is a signed whole number; nothing is parsed, so values beyond long range
 * still pass.
 */
package velvora.studios.occupation.utils;

/**
 * Checks on numbers written as text.
 */
public class NumberUtils
{
    private NumberUtils() { }

    /**
     * True for a whole number with an optional minus sign, such as "217" or "-200"; false for
     * null, "" and anything else.
     */
    public static boolean isNumeric(String value)
    {
        return value != null && value.matches("-?\\d+");
    }
}
