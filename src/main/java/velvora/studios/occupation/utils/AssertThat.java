/*
 * Turns a failed condition into an IllegalStateException that carries a message. Every other check
 * routes through isTrue, either adding a default message or negating the condition.
 */
package velvora.studios.occupation.utils;

/**
 * Design checks: a failing check throws an IllegalStateException.
 */
public class AssertThat
{
    private AssertThat() { }

    public static void isTrue(boolean condition)
    {
        isTrue(condition, "Assertion failed");
    }

    public static void isTrue(boolean condition, String message)
    {
        if (!condition)
        {
            throw new IllegalStateException(message);
        }
    }

    public static void isFalse(boolean condition, String message)
    {
        isTrue(!condition, message);
    }

    public static void isNotNull(Object object)
    {
        isNotNull(object, "Object is null");
    }

    /**
     * Null fails; any non-null object passes, whatever its contents.
     */
    public static void isNotNull(Object object, String message)
    {
        isTrue(object != null, message);
    }
}
