/*
 * Stand-in of the mod loader's start-up, as an example: it creates the mod's start class the way
 * the loader does (instance field, client-side proxy), calls its lifecycle methods with the
 * configuration directory given on the command line, and prints what got registered (also what
 * packs added to the game's own crafting list and smelting table).
 */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;

import cubex2.mods.customstuff2.CustomCraftingManager;
import cubex2.mods.customstuff2.CustomFurnaceRecipes;
import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.worldgens.CustomWorldGenerator;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.aig;
import unnamed.rh;
import unnamed.rj;
import unnamed.tb;
import unnamed.td;
import unnamed.tf;

/**
 * main records which item ids are filled before start, so its listing shows only what loading the
 * packs added. The mod's recipe, smelting, fuel, GUI and world generator lists are read by field
 * name through get, which also searches superclasses, so renaming one of those fields fails only
 * here, at run time, with NoSuchFieldException.
 */
public class LoaderExample
{
    public static void main(String[] args) throws Exception
    {
        boolean[] vanillaItems = new boolean[rh.e.length];
        for (int i = 0; i < rh.e.length; i++) vanillaItems[i] = rh.e[i] != null;
        CustomStuff mod;
        try
        {
            mod = start(new File(args[0]));
        }
        catch (InvocationTargetException e)
        {
            System.out.println("Error: " + e.getCause().getMessage());
            return;
        }
        for (int i = 0; i < rh.e.length; i++)
        {
            if (rh.e[i] == null || vanillaItems[i]) continue;
            String kind = i < aig.m.length && aig.m[i] != null ? "Block" : "Item";
            System.out.println(kind + " " + i + ": " + LanguageRegistry.instance().getNameForObject(new rj(i, 1, 0), "en_US"));
        }
        for (Map.Entry<String, List<tf>> list : ((Map<String, List<tf>>) get(CustomCraftingManager.getInstance(), "recipes")).entrySet())
        {
            for (tf recipe : list.getValue()) System.out.println("Recipe in " + list.getKey() + ": " + stack(recipe.b()));
        }
        for (String name : new String[] {"smeltingLists", "metaSmeltingLists"})
        {
            for (Map.Entry<String, Map<Object, rj>> list : ((Map<String, Map<Object, rj>>) get(CustomFurnaceRecipes.getInstance(), name)).entrySet())
            {
                for (Map.Entry<Object, rj> recipe : list.getValue().entrySet())
                    System.out.println("Smelting in " + list.getKey() + ": " + recipe.getKey() + " -> " + stack(recipe.getValue()));
            }
        }
        for (tf recipe : td.a().b()) System.out.println("Recipe in the game's crafting: " + stack(recipe.b()));
        for (Map<?, rj> table : Arrays.<Map<?, rj>>asList(tb.a().b(), tb.a().getMetaSmeltingList()))
        {
            for (Map.Entry<?, rj> recipe : table.entrySet())
                System.out.println("Smelting in the game's table: " + recipe.getKey() + " -> " + stack(recipe.getValue()));
        }
        for (Map.Entry<String, List<Object>> list : ((Map<String, List<Object>>) get(mod.engine.fuelManager, "fuelLists")).entrySet())
        {
            for (Object fuel : list.getValue())
                System.out.println("Fuel in " + list.getKey() + ": " + get(fuel, "id") + ":" + get(fuel, "md") + " burns " + get(fuel, "duration"));
        }
        for (int id = 0; mod.engine.getModFromId(id) != null; id++)
        {
            cubex2.mods.customstuff2.engine.Mod pack = mod.engine.getModFromId(id);
            System.out.println("Pack " + pack.id + ": " + pack.name);
            for (Map.Entry<Object, Object> gui : ((Map<Object, Object>) get(pack.guiManager, "idToNameMap")).entrySet())
                System.out.println("GUI " + gui.getKey() + ": " + gui.getValue());
            for (CustomWorldGenerator worldGen : (List<CustomWorldGenerator>) get(pack.worldGenManager, "worldGens"))
                System.out.println("World generator: " + worldGen.getAttributes().type);
        }
    }

    /**
     * Does the loader's part: creates the start class, fills its instance field and its sided
     * proxy with the client-side class, and calls its pre-init and init methods.
     */
    public static CustomStuff start(File configDir) throws Exception
    {
        CustomStuff mod = CustomStuff.class.newInstance();
        for (Field field : CustomStuff.class.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class))
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        for (Method method : CustomStuff.class.getMethods())
        {
            if (method.isAnnotationPresent(Mod.PreInit.class)) method.invoke(mod, new FMLPreInitializationEvent(configDir));
        }
        for (Method method : CustomStuff.class.getMethods())
        {
            if (method.isAnnotationPresent(Mod.Init.class)) method.invoke(mod, new FMLInitializationEvent());
        }
        return mod;
    }

    private static String stack(rj stack)
    {
        return stack.a + " x " + stack.c + ":" + stack.j();
    }

    private static Object get(Object o, String name) throws Exception
    {
        for (Class c = o.getClass(); c != null; c = c.getSuperclass())
        {
            for (Field field : c.getDeclaredFields())
            {
                if (field.getName().equals(name))
                {
                    field.setAccessible(true);
                    return field.get(o);
                }
            }
        }
        throw new NoSuchFieldException(name);
    }
}
