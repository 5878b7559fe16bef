/*
 * Stand-in for the game's math helper.
 */
package unnamed;

public class ih
{
    public static float a(float angle)
    {
        return (float) Math.sin(angle);
    }

    public static float b(float angle)
    {
        return (float) Math.cos(angle);
    }

    /** Floor of a double. */
    public static int c(double value)
    {
        return (int) Math.floor(value);
    }

    /** Floor of a float. */
    public static int d(float value)
    {
        return (int) Math.floor(value);
    }
}
