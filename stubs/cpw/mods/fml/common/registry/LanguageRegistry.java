/*
 * Stand-in of the loader's LanguageRegistry: keeps display names per language for items (by id)
 * and item stacks (by id and damage). The mod names its items and blocks here.
 */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.rh;
import unnamed.rj;

public class LanguageRegistry
{
    private static final LanguageRegistry instance = new LanguageRegistry();
    private Map<String, String> names = new HashMap<String, String>();

    public static LanguageRegistry instance()
    {
        return instance;
    }

    public void addNameForObject(Object objectToName, String lang, String name)
    {
        names.put(lang + "|" + key(objectToName), name);
    }

    /**
     * The name given for a stack's id and damage, else the one given for its item; for an item,
     * the one given for the item. Null when none was given.
     */
    public String getNameForObject(Object o, String lang)
    {
        String name = names.get(lang + "|" + key(o));
        if (name == null && o instanceof rj)
        {
            name = names.get(lang + "|" + ((rj) o).c);
        }
        return name;
    }

    private static String key(Object o)
    {
        if (o instanceof rj) return ((rj) o).c + ":" + ((rj) o).j();
        if (o instanceof rh) return String.valueOf(((rh) o).bT);
        throw new IllegalArgumentException("Can't name " + o);
    }
}
