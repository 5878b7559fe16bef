/*
 * Stand-in for the game's entity list (name map); only what the mod calls.
 * Declared field 0 must stay the static map of entity names to classes (read by declared index).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class jr
{
    private static Map<String, Class<?>> a = new HashMap<String, Class<?>>();

    static
    {
        a.put("Item", nj.class);
        a.put("Ozelot", ms.class);
    }
}
