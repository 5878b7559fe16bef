/*
 * Stand-in for Forge's hooks: whether a tool is effective on a block through Forge's harvest
 * levels. The mod registers tool classes but no block harvest levels, so no tool is.
 */
package net.minecraftforge.common;

import unnamed.aig;
import unnamed.rj;

public class ForgeHooks
{
    public static boolean isToolEffective(rj stack, aig block, int meta)
    {
        return false;
    }
}
