/*
 * Stand-in for the game's living entity; only what the mod calls.
 * Keeps active potion effects: id -> {duration in ticks, amplifier}.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class jw extends jn
{
    public final Map<Integer, int[]> effects = new HashMap<Integer, int[]>();

    public jw(up world)
    {
        super(world);
    }

    public void addPotionEffect(int id, int duration, int amplifier)
    {
        effects.put(id, new int[]{duration, amplifier});
    }
}
