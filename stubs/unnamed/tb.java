/*
 * Stand-in for the game's smelting recipes (tb.a()): results by input id, and by id and damage;
 * a result for the exact damage wins over one for the id alone. Starts empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class tb
{
    private static final tb a = new tb();
    private final Map<Integer, rj> b = new HashMap<Integer, rj>();
    private final Map<List<Integer>, rj> c = new HashMap<List<Integer>, rj>();

    public static tb a()
    {
        return a;
    }

    public void a(int id, rj result)
    {
        b.put(id, result);
    }

    public void addSmelting(int id, int damage, rj result)
    {
        c.put(Arrays.asList(id, damage), result);
    }

    public Map<Integer, rj> b()
    {
        return b;
    }

    public Map<List<Integer>, rj> getMetaSmeltingList()
    {
        return c;
    }

    /** The result for the stack, or null (also for a null stack). */
    public rj getSmeltingResult(rj stack)
    {
        if (stack == null)
        {
            return null;
        }
        rj result = c.get(Arrays.asList(stack.c, stack.j()));
        return result != null ? result : b.get(stack.c);
    }
}
