/*
 * Stand-in for the game's crafting manager: the shared list of crafting recipes (td.a().b()),
 * starting empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class td
{
    private static final td a = new td();
    private final List<tf> b = new ArrayList<tf>();

    public static td a()
    {
        return a;
    }

    public List<tf> b()
    {
        return b;
    }
}
