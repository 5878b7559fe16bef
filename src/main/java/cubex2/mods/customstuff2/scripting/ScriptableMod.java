/*
 * The "mod" object of every script: adds aliases, items, blocks, GUIs, world generators, recipes,
 * smelting recipes and fuels to the script's Mod, and opens one of the pack's GUIs for the player
 * and position of the running event script. Item strings are read by Converter.stringToItemStack.
 */
package cubex2.mods.customstuff2.scripting;

import cubex2.mods.customstuff2.Converter;
import cubex2.mods.customstuff2.CustomCraftingManager;
import cubex2.mods.customstuff2.CustomFurnaceRecipes;
import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Alias;
import cubex2.mods.customstuff2.engine.CustomStuffEngine;
import cubex2.mods.customstuff2.engine.Fuel;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.engine.ScriptObject;

import java.util.LinkedHashSet;

import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Wrapper;

import unnamed.og;
import unnamed.rj;
import unnamed.tb;
import unnamed.td;
import unnamed.tf;
import unnamed.up;

public class ScriptableMod extends ScriptObject
{
    private CustomStuffEngine engine;
    private Context cx;

    public ScriptableMod(CustomStuffEngine engine, Mod mod, Context cx, ScriptableObject scope)
    {
        super(mod, scope);
        this.engine = engine;
        this.cx = cx;
    }

    public void addAlias(String name, int id, int metadata)
    {
        mod.aliasManager.add(new Alias(name, id, metadata));
    }

    public void addItem(String file, String type) throws Exception
    {
        mod.itemManager.addItem(file, type);
    }

    public void addBlock(String file, String type) throws Exception
    {
        mod.blockManager.addBlock(file, type);
    }

    public void addGui(String file, String type) throws Exception
    {
        mod.guiManager.addGui(file, type);
    }

    public void addWorldGen(String file, String type) throws Exception
    {
        mod.worldGenManager.addWorldGen(file, type);
    }

    /**
     * recipe holds the pattern rows, then pairs of a key character and an item string, e.g.
     * ["xy", "yx", "x", "1", "y", "dirtAlias:2"]. The rows are the leading entries whose distinct
     * characters (spaces aside) are exactly the keys of the pairs that follow them.
     */
    public void addShapedRecipe(String recipeList, String result, String[] recipe)
    {
        int rows = 1;
        while (rows < recipe.length && !isPattern(recipe, rows))
            rows++;
        if (rows >= recipe.length)
            throw new IllegalArgumentException("Invalid shaped recipe: no keys after the pattern");

        String[] items = new String[(recipe.length - rows) / 2];
        for (int i = 0; i < items.length; i++)
            items[i] = recipe[rows + i * 2 + 1];
        Object[] inputs = Converter.stringArrayToOreDictObjectArray(items, mod.aliasManager, false);

        Object[] args = new Object[recipe.length];
        for (int i = 0; i < rows; i++)
            args[i] = recipe[i];
        for (int i = 0; i < items.length; i++)
        {
            args[rows + i * 2] = recipe[rows + i * 2].charAt(0);
            args[rows + i * 2 + 1] = inputs[i];
        }
        addRecipe(new ShapedOreRecipe(Converter.stringToItemStack(mod.aliasManager, result, true), args), recipeList);
    }

    private static boolean isPattern(String[] recipe, int rows)
    {
        LinkedHashSet<Character> keys = new LinkedHashSet<Character>();
        for (int i = 0; i < rows; i++)
            for (char c : recipe[i].toCharArray())
                if (c != ' ')
                    keys.add(c);
        if (rows + keys.size() * 2 != recipe.length)
            return false;
        for (int i = rows; i < recipe.length; i += 2)
            if (recipe[i].length() != 1 || !keys.remove(recipe[i].charAt(0)))
                return false;
        return true;
    }

    public void addShapelessRecipe(String recipeList, String result, String[] ingredients)
    {
        Object[] inputs = Converter.stringArrayToOreDictObjectArray(ingredients, mod.aliasManager, false);
        addRecipe(new ShapelessOreRecipe(Converter.stringToItemStack(mod.aliasManager, result, true), inputs), recipeList);
    }

    /**
     * CustomCraftingManager reads the list "vanilla" from the game's own recipes, so recipes for it
     * go there.
     */
    private static void addRecipe(tf recipe, String recipeList)
    {
        if (recipeList.equals("vanilla"))
            td.a().b().add(recipe);
        else
            CustomCraftingManager.getInstance().addRecipe(recipe, recipeList);
    }

    /**
     * An input without metadata smelts for any metadata. Recipes for the list "vanilla" go into the
     * game's smelting table, which the game's furnace and a custom furnace on "vanilla" read.
     */
    public void addSmelting(String recipeList, String input, String result)
    {
        rj in = Converter.stringToItemStack(mod.aliasManager, input, false);
        rj out = Converter.stringToItemStack(mod.aliasManager, result, true);
        if (recipeList.equals("vanilla") && in.j() == -1)
            tb.a().a(in.c, out);
        else if (recipeList.equals("vanilla"))
            tb.a().addSmelting(in.c, in.j(), out);
        else if (in.j() == -1)
            CustomFurnaceRecipes.getInstance().addSmelting(in.c, out, recipeList);
        else
            CustomFurnaceRecipes.getInstance().addSmelting(in.c, in.j(), out, recipeList);
    }

    public void addFuel(String fuelList, String item, int duration)
    {
        rj stack = Converter.stringToItemStack(mod.aliasManager, item, false);
        engine.fuelManager.add(fuelList, new Fuel(stack.c, stack.j(), duration));
    }

    /**
     * Opens the GUI for the player, world and position that the running event script was given
     * (its variables player, world, x, y and z). The id sent is guiId << 8 | mod id, as
     * CommonProxy decodes it.
     */
    public void openGui(String guiName)
    {
        Object player = unwrap(ScriptableObject.getProperty(scope, "player"));
        if (!(player instanceof ScriptableEntity) || !(((ScriptableEntity) player).entity instanceof og))
            throw new IllegalStateException("openGui needs a script that is given a player");

        int guiId = mod.guiManager.getIdFromName(guiName);
        ((og) ((ScriptableEntity) player).entity).openGui(CustomStuff.instance, guiId << 8 | mod.id, (up) unwrap(ScriptableObject.getProperty(scope, "world")),
                (int) Context.toNumber(ScriptableObject.getProperty(scope, "x")), (int) Context.toNumber(ScriptableObject.getProperty(scope, "y")),
                (int) Context.toNumber(ScriptableObject.getProperty(scope, "z")));
    }

    private static Object unwrap(Object o)
    {
        return o instanceof Wrapper ? ((Wrapper) o).unwrap() : o;
    }
}
