/*
 * Static helpers for parsing and comparing configuration values. It checks item-stack strings of
 * the form id[:damage][ size[-max]]. It compares rj values by their c field and j() result, and
 * compares recipes by reading private fields through ModLoader.getPrivateValue and passing each
 * slot to itemStackEqual. The other helpers look names up in static arrays and maps, search and
 * fill arrays, and trace a ray from a player. They also return the regex alternations that the
 * attribute classes match script strings against. No method keeps state between calls.
 */
package cubex2.mods.customstuff2;

import cubex2.mods.customstuff2.engine.AliasManager;
import cubex2.mods.customstuff2.items.CustomItem;
import cubex2.mods.customstuff2.items.CustomItemArmor;
import cubex2.mods.customstuff2.items.CustomItemFood;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import unnamed.ModLoader;
import unnamed.ajq;
import unnamed.ajs;
import unnamed.ji;
import unnamed.jr;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.tg;
import unnamed.th;
import unnamed.vk;

public class Utils
{
	/**
	 * Delegates with allowNothing false, so a null or blank value is rejected.
	 */
	public static boolean isValidItemStackValue(AliasManager aliasManager, String value, boolean allowStackSize)
    {
        return isValidItemStackValue(aliasManager, value, allowStackSize, false);
    }
	
	/**
	 * Accepts a trimmed value of one or two space-separated tokens. The first is id or id:damage,
	 * where id is digits or a name known to aliasManager and damage is digits. The second token,
	 * allowed only when allowStackSize is set, is a size or a min-max range with min strictly
	 * below max. Example: "stone:2 1-4" passes if "stone" is an alias, while "5 4-4" fails because
	 * 4 >= 4. A null or blank value returns allowNothing.
	 */
	public static boolean isValidItemStackValue(AliasManager aliasManager, String value, boolean allowStackSize, boolean allowNothing)
	{
	    if (value == null || value.trim().equals(""))
	    {
	        if (allowNothing) return true;
	        else return false;
	    }
	    value = value.trim();
		// Splitting on a single space means a double space leaves an empty token: "5  3" splits
		// into three parts and is rejected.
		String[] split = value.split(" ");
		if (split.length > 2) return false;
		if (!allowStackSize && split.length > 1) return false;
		
		String[] idmdSplit = split[0].split(":");	//damage value
		if (idmdSplit.length > 2) return false;
		// An id that is not all digits must resolve through aliasManager, so an unknown name fails
		// here.
		if (!isNumber(idmdSplit[0]) && aliasManager.get(idmdSplit[0]) == null) return false;
		if (idmdSplit.length == 2)
			if (!isNumber(idmdSplit[1])) return false;
		
		// stack size, either a single number or a "min-max" range
		if (split.length == 2)
		{
			String[] sizeSplit = split[1].split("-");
			if (sizeSplit.length > 2) return false;
			if (!isNumber(sizeSplit[0])) return false;
			if (sizeSplit.length == 2) 
			{
				if (!isNumber(sizeSplit[1])) return false;
				// Bounds must strictly increase, so 3-3 fails, and digit strings too long for an
				// int fail too.
				try
				{
					if (Integer.parseInt(sizeSplit[0]) >= Integer.parseInt(sizeSplit[1])) return false;
				}
				catch (NumberFormatException e)
				{
					return false;
				}
			}
		}
		
		return true;
	}

	/**
	 * Treats null and a value whose c is 0 alike as empty. Two empties are equal and exactly one
	 * empty is unequal. Otherwise c must match, and j() must match unless either side returns -1,
	 * which acts as a wildcard. Example: c 5 with j() 3 against c 5 with j() -1 gives true.
	 */
	public static boolean itemStackEqual(rj stack1, rj stack2)
	{
		// This normalisation must come before the null checks so that they also cover c 0.
		if (stack1 != null && stack1.c == 0) stack1 = null;
		if (stack2 != null && stack2.c == 0) stack2 = null;
		
		if (stack1 == null && stack2 == null) return true;
		// The XOR is true when exactly one side is empty.
		if (stack1 == null ^ stack2 == null) return false;

		boolean idEqual = (stack1.c == stack2.c);
		boolean damageEqual;
		if (stack1.j() != -1 && stack2.j() != -1)
		{
			damageEqual = stack1.j() == stack2.j();
		}
		else
		{
			damageEqual = true;
		}
		return idEqual && damageEqual;
	}

	/**
	 * Compares the results, then the list at field index 1 slot by slot in order, so the same
	 * items in a different order compare unequal.
	 */
	public static boolean recipeEqual(th r1, th r2) throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
		rj result1 = r1.b();
		rj result2 = r2.b();

		@SuppressWarnings("unchecked")
		List<rj> items1 = (List<rj>) ModLoader.getPrivateValue(th.class, r1, 1);
		@SuppressWarnings("unchecked")
		List<rj> items2 = (List<rj>) ModLoader.getPrivateValue(th.class, r2, 1);

		if (!Utils.itemStackEqual(result1, result2)) return false;
		if (items1.size() != items2.size()) return false;
		
		for (int i = 0; i < items1.size(); i++)
		{
			if (!Utils.itemStackEqual(items1.get(i), items2.get(i))) return false;
		}
		
		return true;
	}

	/**
	 * Results, width (field index 0) and height (field index 1) must all match before the arrays
	 * at field index 2 are compared cell by cell. The loop runs over items1's length.
	 */
	public static boolean recipeEqual(tg r1, tg r2) throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
		rj result1 = r1.b();
		rj result2 = r2.b();

		rj[] items1 = (rj[]) ModLoader.getPrivateValue(tg.class, r1, 2);
		rj[] items2 = (rj[]) ModLoader.getPrivateValue(tg.class, r2, 2);

		int width1 = (Integer) ModLoader.getPrivateValue(tg.class, r1, 0);
		int width2 = (Integer) ModLoader.getPrivateValue(tg.class, r2, 0);

		int height1 = (Integer) ModLoader.getPrivateValue(tg.class, r1, 1);
		int height2 = (Integer) ModLoader.getPrivateValue(tg.class, r2, 1);

		if (!Utils.itemStackEqual(result1, result2)) return false;
		if (width1 != width2) return false;
		if (height1 != height2) return false;
		
		for (int i = 0; i < items1.length; i++)
		{
			if (!Utils.itemStackEqual(items1[i], items2[i])) return false;
		}
		
		return true;
	}
	
	/**
	 * Checks, if there is already an equal recipe, minus the input amount.
	 *
	 * @param r1 - the existing recipe
	 * @param result - the output of the new recipe
	 * @param input - the input of the new recipe
	 */
	public static boolean recipeEqual(ShapelessOreRecipe r1, rj result, Object[] input) throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
        // The existing recipe's input list is read from field index 0 and compared with input
        // position by position, so order matters here too.
        rj result1 = r1.b();

		@SuppressWarnings("unchecked")
		ArrayList<Object> input1 = (ArrayList<Object>) ModLoader.getPrivateValue(ShapelessOreRecipe.class, r1, 0);

		if (!Utils.itemStackEqual(result, result1)) return false;
		if (input.length != input1.size()) return false;
		
		for (int i = 0; i < input.length; i++)
		{
			// A slot is skipped only when both sides are null, and fails when only one is.
			// Otherwise the classes must match, rj entries compare through itemStackEqual, and
			// ArrayList entries must be the very same list object, not merely equal in contents.
			if (input[i] != null || input1.get(i) != null)
			{
				if (input[i] == null || input1.get(i) == null || input[i].getClass() != input1.get(i).getClass())
				{
					return false;
				}
				else if (input[i] instanceof rj && !Utils.itemStackEqual((rj) input[i], (rj) input1.get(i)))
				{
					return false;
				}
                else if (input[i] instanceof ArrayList && input[i] != input1.get(i))
                {
                    return false;
                }
			}
		}
		return true;
	}

    /**
     * Width and height are read from field indexes 4 and 5 and unboxed for the != checks against
     * the int arguments. The input array at field index 3 is then compared slot by slot, with
     * ArrayList entries matched by identity.
     */
    public static boolean recipeEqual(ShapedOreRecipe r1, rj result, int width, int height, Object[] input)
    {
        rj result1 = r1.b();

        Object[] input1 = (Object[]) ModLoader.getPrivateValue(ShapedOreRecipe.class, r1, 3);
        Integer width1 = (Integer) ModLoader.getPrivateValue(ShapedOreRecipe.class, r1, 4);
        Integer height1 = (Integer) ModLoader.getPrivateValue(ShapedOreRecipe.class, r1, 5);

        if (width != width1) return false;
        if (height != height1) return false;
        if (!Utils.itemStackEqual(result, result1)) return false;

        for (int i = 0; i < input.length; i++)
        {
            if (input[i] != null || input1[i] != null)
            {
                // an empty slot in only one of the recipes
                if (input[i] == null || input1[i] == null || input[i].getClass() != input1[i].getClass())
                {
                    return false;
                }
                else if (input[i] instanceof rj && !Utils.itemStackEqual((rj) input[i], (rj) input1[i]))
                {
                    return false;
                }
                else if (input[i] instanceof ArrayList && input[i] != input1[i])
                {
                    return false;
                }
            }
        }
        return true;
    }
	
	/**
	 * Linear scan of the static array vk.a, skipping null entries, for one whose y equals name.
	 * getBiome does the same scan but returns the entry, or null when nothing matches.
	 */
	public static boolean isBiome(String name)
	{
		for (vk biome : vk.a)
		{
			if (biome != null && biome.y.equals(name)) return true;
		}
		return false;
	}
	
	public static vk getBiome(String name)
	{
		for (vk biome : vk.a)
        {
            if (biome != null && biome.y.equals(name)) return biome;
        }
        return null;
	}
	
	/**
	 * Reads the map at field index 0 of jr with a null instance, which works only for a static
	 * field, and reports whether name is one of its keys.
	 */
	public static boolean isCreature(String name) throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
        Map<?, ?> entList = (Map<?, ?>) ModLoader.getPrivateValue(jr.class, null, 0);
		if (entList.containsKey(name)) return true;
		else return false;
	}
	
	/**
	 * Requires one or more ASCII digits. Signs, spaces and the empty string fail, and a true
	 * result does not mean the value fits in an int.
	 */
	public static boolean isNumber(String s)
	{
		return s.matches("[0-9]+");
	}
	
	/**
	 * Only looks for a colon and validates neither side of it.
	 */
	public static boolean hasDamageValue(String s)
	{
		return s.contains(":");
	}
	
	public static boolean arrayContains(String[] array, String value)
	{
		for (String element : array)
		{
			if (element.equals(value)) return true;
		}
		return false;
	}

    public static boolean arrayContains(int[] array, int value)
    {
        for (int i : array)
        {
            if (i == value) return true;
        }
        return false;
    }

    /**
     * Uses ==, so a NaN value never matches any element.
     */
    public static boolean arrayContains(float[] array, float value)
    {
        for (float i : array)
        {
            if (i == value) return true;
        }
        return false;
    }
	
	/**
	 * True as soon as any element begins with prefix. Every element must be non-null.
	 */
	public static boolean elementStartsWith(String[] array, String prefix)
	{
		for (String element : array)
		{
			if (element.startsWith(prefix)) return true;
		}
		return false;
	}
	
	/**
	 * Builds a segment from player.h(1.0F) to that point plus player.i(1.0F) scaled by reach on
	 * each axis, and returns what player.p.a gives for the two ends.
	 */
	public static ajq rayTrace(og player, int reach)
    {
        ajs pos = player.h(1.0F);
        ajs look = player.i(1.0F);
        ajs reachPos = pos.c(look.a * reach, look.b * reach, look.c * reach);
        return player.p.a(pos, reachPos);
    }

    /**
     * Also true for subclasses of the three classes, because it uses instanceof.
     */
    public static boolean isCustomItem(rh item)
    {
        return item instanceof CustomItem || item instanceof CustomItemFood || item instanceof CustomItemArmor;
    }

    public static int[] createArray(int size, int defaultValue)
    {
        int[] array = new int[size];
        Arrays.fill(array, defaultValue);
        return array;
    }

    public static boolean[] createArray(int size, boolean defaultValue)
    {
        boolean[] array = new boolean[size];
        Arrays.fill(array, defaultValue);
        return array;
    }

    public static float[] createArray(int size, float defaultValue)
    {
        float[] array = new float[size];
        Arrays.fill(array, defaultValue);
        return array;
    }

    /**
     * Array.newInstance gives an array whose runtime component type is c, so callers can cast it
     * to qg[] as AttributeCreativeTabArray does. A primitive c would fail the Object[] cast.
     */
    public static Object[] createArray(Class c, Object defaultValue, int size)
    {
        Object[] array = (Object[]) Array.newInstance(c, size);
        Arrays.fill(array, defaultValue);
        return array;
    }

    /**
     * The capacity argument only presizes the list. The loop gives it size entries, each referring
     * to the same defaultValue object.
     */
    public static ArrayList createArrayList(int size, Object defaultValue)
    {
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) list.add(defaultValue);
        return list;
    }

    /**
     * Any string other than helmet, plate or legs, including a misspelling such as "helmt", maps
     * to 3.
     */
    public static int getArmorType(String type)
    {
        return type.equals("helmet") ? 0 : type.equals("plate") ? 1 : type.equals("legs") ? 2 : 3;
    }

    /**
     * Strips the first "potion." from each non-null entry's a() and returns that entry's c() on an
     * exact match, or -1 when nothing matches.
     */
    public static int getPotionId(String name)
    {
        for (ji potion : ji.a)
        {
            if (potion == null) continue;

            String sname = potion.a().replaceFirst("potion\\.", "");
            if (sname.equals(name))
            {
                return potion.c();
            }
        }
        return -1;
    }

    /**
     * Joins the stripped names with | and replaces the trailing | with the closing parenthesis.
     * For example, the names speed and slow give (speed|slow).
     */
    public static String getValidPotionRegex()
    {
        StringBuilder sb = new StringBuilder("(");

        for (ji potion : ji.a)
        {
            if (potion == null) continue;

            String sname = potion.a().replaceFirst("potion\\.", "");
            sb.append(sname).append("|");
        }
        sb.setCharAt(sb.length() - 1, ')');
        return sb.toString();
    }

    /**
     * These alternations are used with String.matches, which must match the whole string, so
     * "food" passes but "foods" does not.
     */
    public static String getCreativeTabRegex()
    {
        return "(buildingBlocks|decorations|redstone|transportation|misc|search|food|tools|combat|brewing|materials|inventory)";
    }

    public static String getEnumActionRegex()
    {
        return "(none|drink|eat|block)";
    }

    public static String getEnumArmorMaterialRegex()
    {
        return "(cloth|chain|iron|gold|diamond)";
    }

    public static String getMaterialRegex()
    {
        return "(grass|ground|wood|rock|iron|water|lava|leaves|plants|vine|sponge|cloth|fire|sand|circuits|glass|redstoneLight|tnt|ice|snow|craftedSnow|cactus|clay|pumpkin)";
    }

    public static String getStepSoundRegex()
    {
        return "(cloth|glass|grass|gravel|metal|powder|sand|stone|wood)";
    }
}
