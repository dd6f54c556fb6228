/*
 * Linear search that stops at the first equal element; an empty array, including a call with no
 * varargs, gives false.
 */
package velvora.studios.occupation.utils;

/**
 * Lookups in arrays.
 */
public class ArrayUtils
{
    private ArrayUtils() { }

    public static boolean contains(int value, int... array)
    {
        for (int element : array)
        {
            if (element == value)
            {
                return true;
            }
        }
        return false;
    }
}
