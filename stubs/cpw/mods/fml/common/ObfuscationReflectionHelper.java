/*
 * Stand-in of the loader's ObfuscationReflectionHelper: writes a field chosen by its position in
 * the class's declared fields. The mod's proxy uses it to set a player's fire immunity flag.
 */
package cpw.mods.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper
{
    public static void setPrivateValue(Class classToAccess, Object instance, Object value, int fieldIndex)
    {
        try
        {
            Field f = classToAccess.getDeclaredFields()[fieldIndex];
            f.setAccessible(true);
            f.set(instance, value);
        } catch (Exception e)
        {
            throw new RuntimeException("Could not set field " + fieldIndex + " of " + classToAccess.getName(), e);
        }
    }
}
