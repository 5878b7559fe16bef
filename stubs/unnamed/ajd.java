/*
 * Stand-in for the game's furnace tile entity: the burn time of a stack is that of the game's
 * own fuels (coal 1600, planks 300, sticks 100 ticks), else what the loader's fuel handlers give
 * (GameRegistry); b is its fuel check, burn time > 0.
 */
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

public class ajd extends aji
{
    public static int getItemBurnTime(rj stack)
    {
        if (stack == null)
        {
            return 0;
        }
        int own = stack.c == 263 ? 1600 : stack.c == 5 ? 300 : stack.c == 280 ? 100 : 0;
        return own > 0 ? own : GameRegistry.getFuelValue(stack);
    }

    public static boolean b(rj stack)
    {
        return getItemBurnTime(stack) > 0;
    }
}
