/*
 * One manager per Mod: maps the tile entity names a pack uses ("chest", "furnace") to tile entity
 * classes and remembers which name each block id and metadata pair was given. createTileEntity
 * builds a new instance of the class registered for a name.
 */
package cubex2.mods.customstuff2.tileentities;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.aji;

public class TileEntityManager
{
    private static HashMap instances = new HashMap();

    private Mod mod;
    private HashMap classes = new HashMap();
    private HashMap idMdNames = new HashMap();

    private TileEntityManager(Mod mod)
    {
        this.mod = mod;
        registerTileEntity("chest", CustomTileEntityChestNew.class);
        registerTileEntity("furnace", CustomTileEntityFurnace.class);
    }

    public static TileEntityManager getInstance(Mod mod)
    {
        TileEntityManager manager = (TileEntityManager) instances.get(mod);
        if (manager == null)
        {
            manager = new TileEntityManager(mod);
            instances.put(mod, manager);
        }
        return manager;
    }

    public void registerTileEntity(String name, Class teClass)
    {
        classes.put(name, teClass);
    }

    public void registerNameForIdMd(int id, int md, String name)
    {
        idMdNames.put(Arrays.asList(id, md), name);
    }

    /**
     * The name given to a block id and metadata, or null.
     */
    public String getNameForIdMd(int id, int md)
    {
        return (String) idMdNames.get(Arrays.asList(id, md));
    }

    /**
     * A new tile entity for the name, or null for an unknown name.
     */
    public aji createTileEntity(String name) throws InstantiationException, IllegalAccessException
    {
        Class teClass = name == null ? null : (Class) classes.get(name);
        return teClass == null ? null : (aji) teClass.newInstance();
    }
}
