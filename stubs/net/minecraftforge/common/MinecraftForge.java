/*
 * Stand-in for Forge's main class; only what the mod calls.
 * Tool classes: item -> {tool class, harvest level}.
 */
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import unnamed.rh;

public class MinecraftForge
{
    public static final Map<rh, Object[]> toolClasses = new HashMap<rh, Object[]>();

    public static void setToolClass(rh tool, String toolClass, int harvestLevel)
    {
        toolClasses.put(tool, new Object[]{toolClass, harvestLevel});
    }
}
