/*
 * Stand-in for Forge's ore dictionary: a list of stacks per ore name. getOres gives the same list
 * object for a name every time (recipes compare these lists by identity), creating it empty.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.rj;

public class OreDictionary
{
    private static Map<String, ArrayList<rj>> ores = new HashMap<String, ArrayList<rj>>();

    public static ArrayList<rj> getOres(String name)
    {
        ArrayList<rj> list = ores.get(name);
        if (list == null)
        {
            list = new ArrayList<rj>();
            ores.put(name, list);
        }
        return list;
    }
}
