package velvora.studios.occupation.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class ReflectionUtils
{
    private ReflectionUtils() { }

    /**
     * Call method by reflection.
     * Difference between class and instance.
     * Object: memory created of class where we can use methods of that class.
     * Class: contain methods, but these are not usable (on its own).
     * Instance: create memory (new object) for the given class.
     *
     * @param methodName Name of the function that must be called.
     * @param instance The instance of the object.
     * @param argument Value that must be given to the method if that method has a parameter.
     *                 null to indicate that there was no parameter.
     */
    public static void callMethod(String methodName, Object instance, String argument)
    {
        // getMethod finds only public methods, including inherited ones. A null argument selects
        // the overload that takes no parameters.
        try
        {
            // If the argument is null than the method doesn't have a parameter.
            if (argument == null)
            {
                // reflection
                // Call the method with no parameters.
                Method method = instance.getClass().getMethod(methodName);
                method.invoke(instance);
            }
            else
            {
                 // Matches only a method taking exactly one String parameter.
                 Method method = instance.getClass().getMethod(methodName, String.class);
                 method.invoke(instance, argument);
            }
        }
        catch (Exception e)
        {
            // Any failure is logged and swallowed, and the caller gets no signal. This covers a
            // null instance, a missing method and an exception thrown by the target.
            Log.i("mmb", "CALL BY REFLECTION FAILED.");
            Log.i("mmb", "method: " + methodName);
            Log.i("mmb", "arg: " + argument);
            e.printStackTrace();
        }
    }
}
