/*
 * Stand-in for the game's named data tag compound; only what the mod calls.
 * Holds named values in a map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class an
{
    final Map<String, Object> a = new HashMap<String, Object>();

    /** A copy (values are shared, nested compounds are copied). */
    public an b()
    {
        an copy = new an();
        for (Map.Entry<String, Object> entry : a.entrySet())
        {
            Object value = entry.getValue();
            copy.a.put(entry.getKey(), value instanceof an ? ((an) value).b() : value);
        }
        return copy;
    }
}
