/*
 * Stand-in for the game's texture engine: hands out an id per texture path and binds nothing, only
 * keeping the id bound last.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bge
{
    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    public int bound;

    /** The texture id of a path. */
    public int b(String path)
    {
        Integer id = ids.get(path);
        if (id == null)
            ids.put(path, id = ids.size() + 1);
        return id;
    }

    /** Binds a texture; only its id is kept here. */
    public void b(int id)
    {
        bound = id;
    }
}
