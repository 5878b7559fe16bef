/*
 * Stand-in for the loader's helper class: reflection on private fields; only what the mod calls.
 * Fields are chosen by their position in getDeclaredFields() (declaration order).
 */
package unnamed;

import java.lang.reflect.Field;

public class ModLoader
{
    /** Reads declared field number index of cls from instance (null for a static field). */
    public static Object getPrivateValue(Class cls, Object instance, int index)
    {
        try
        {
            Field f = cls.getDeclaredFields()[index];
            f.setAccessible(true);
            return f.get(instance);
        } catch (Exception e)
        {
            throw new RuntimeException("Could not read field " + index + " of " + cls.getName(), e);
        }
    }
}
