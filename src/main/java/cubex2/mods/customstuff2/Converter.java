/*
 * Converts between the text forms used in configuration and game objects: item stacks, recipes,
 * potions, creative tabs, materials, step sounds, use actions and armor materials. Stack parsing
 * resolves non-numeric ids through an AliasManager and packs an optional size range into one int.
 * The recipe converters read private fields of existing recipes by position and rebuild them as
 * custom recipes bound to a given grid size. The name mappings come in pairs that agree in both
 * directions and compare constants by identity.
 */
package cubex2.mods.customstuff2;

import cubex2.mods.customstuff2.engine.Alias;
import cubex2.mods.customstuff2.engine.AliasManager;

import java.util.List;

import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import unnamed.ModLoader;
import unnamed.aco;
import unnamed.aig;
import unnamed.aij;
import unnamed.ji;
import unnamed.pu;
import unnamed.qg;
import unnamed.rj;
import unnamed.sl;
import unnamed.tg;
import unnamed.th;

/**
 * Holds only static helpers; the private constructor prevents instances being created outside the
 * class.
 */
public class Converter
{
    private Converter()
    {
    }

    /**
     * Returns an ItemStack parsed from a String<br>
     * Syntax: itemID[:damage] [size]<br>
     * - itemID may also be an alias, size may also be a range (low-high)
     * <p/>
     * isZeroDefaultMd is true, when metadata 0 should be the default value.
     */
    public static rj stringToItemStack(AliasManager aliasManager, String s, boolean isZeroDefaultMd)
    {
        // Null, empty or all-blank input gives null rather than a stack.
        if (s == null || s.trim().equals(""))
        {
            return null;
        }
        int id = -1;
        int damage = -1;
        int stacksize = 1;

        // Tokens are split on single spaces, so "5  3" with two spaces yields three tokens; the
        // size is then ignored and stays 1.
        String[] tokens = s.trim().split(" ");

        // In the "id:damage" form the damage always comes from the text. An alias used here
        // contributes only its id, so "planks:2" takes the alias id with damage 2.
        if (tokens[0].contains(":"))
        {
            String[] idAndDamage = tokens[0].split(":");
            if (Utils.isNumber(idAndDamage[0]))
            {
                id = Integer.parseInt(idAndDamage[0]);
            } else
            {
                id = alias(aliasManager, idAndDamage[0]).id;
            }
            damage = Integer.parseInt(idAndDamage[1]);
        } else
        {
            if (Utils.isNumber(tokens[0]))
            {
                id = Integer.parseInt(tokens[0]);
            } else
            {
                // Without a colon an alias supplies both id and metadata, while a plain number
                // leaves damage at -1.
                Alias alias = alias(aliasManager, tokens[0]);
                id = alias.id;
                damage = alias.metadata;
            }
        }

        if (tokens.length == 2)
        {
            // A "low-high" range packs both bounds into one int: each bound is masked to 15 bits,
            // low goes into bits 15-29, high into bits 0-14, and bit 30 marks a range. For "2-5",
            // 2<<15 is 65536, and OR-ing in 5 and 0x40000000 gives 0x40010005.
            if (tokens[1].contains("-"))
            {
                String[] split = tokens[1].split("-");
                int lowSize = Integer.parseInt(split[0]) & 0x7FFF;
                int highSize = Integer.parseInt(split[1]) & 0x7FFF;
                stacksize = lowSize << 15 | highSize | 0x40000000;
            } else
            {
                // A single size is masked to 30 bits, which keeps bit 30 clear so it can't be read
                // as a range; "64" stays 64.
                stacksize = Integer.parseInt(tokens[1]) & 0x3FFFFFFF;
            }
        }
        // When no damage was given, it stays -1 unless isZeroDefaultMd is true.
        if (damage == -1 && isZeroDefaultMd)
        {
            damage = 0;
        }
        // An id of 0 gives null instead of a stack.
        return id == 0 ? null : new rj(id, stacksize, damage);
    }

    private static Alias alias(AliasManager aliasManager, String name)
    {
        Alias alias = aliasManager.get(name);
        if (alias == null) throw new IllegalArgumentException("Unknown alias: " + name);
        return alias;
    }

    /**
     * Returns the ItemStack formatted as a String<br>
     * Syntax: itemID[:damage] [size]
     */
    public static String itemStackToString(rj stack, boolean stacksize)
    {
        // Damage is appended only when j() is above zero, so 0 and -1 both print as the bare id.
        // With c 5, j() 2, a 3 and stacksize true, the result is "5:2 3".
        return stack == null ? null : stack.c + (stack.j() <= 0 ? "" : ":" + stack.j()) + (stacksize ? " " + stack.a : "");
    }

    public static CustomShapedRecipe shapedToCustomShapedRecipe(tg recipe, int matrixWidth, int matrixHeight)
    {
        // ModLoader.getPrivateValue reads fields by their position in the class declaration.
        // Indexes 0 to 3 must therefore follow the field order of tg: two ints, the input array,
        // then the output.
        int w = (Integer) ModLoader.getPrivateValue(tg.class, recipe, 0);
        int h = (Integer) ModLoader.getPrivateValue(tg.class, recipe, 1);
        rj[] in = (rj[]) ModLoader.getPrivateValue(tg.class, recipe, 2);
        rj out = (rj) ModLoader.getPrivateValue(tg.class, recipe, 3);
        // The result keeps the same inputs and output but is matched against a matrixWidth by
        // matrixHeight grid.
        return new CustomShapedRecipe(w, h, matrixWidth, matrixHeight, in, out);
    }

    public static CustomShapelessRecipe shapelessToCustomShapelessRecipe(th recipe, int matrixWidth, int matrixHeight)
    {
        // Field 0 is read as the output and field 1 as the input list. The custom shapeless recipe
        // takes them in that order after the grid size.
        rj out = (rj) ModLoader.getPrivateValue(th.class, recipe, 0);
        List in = (List) ModLoader.getPrivateValue(th.class, recipe, 1);
        return new CustomShapelessRecipe(matrixWidth, matrixHeight, out, in);
    }

    public static CustomShapedOreRecipe shapedOreToCustomShapedOreRecipe(ShapedOreRecipe recipe, int matrixWidth, int matrixHeight)
    {
        // Fields 2 to 6 of ShapedOreRecipe are read by position as output, input array, width,
        // height and mirror flag. The custom constructor takes these values in a different order
        // from the one they are read in.
        rj out = (rj) ModLoader.getPrivateValue(ShapedOreRecipe.class, recipe, 2);
        Object[] in = (Object[]) ModLoader.getPrivateValue(ShapedOreRecipe.class, recipe, 3);
        int w = (Integer) ModLoader.getPrivateValue(ShapedOreRecipe.class, recipe, 4);
        int h = (Integer) ModLoader.getPrivateValue(ShapedOreRecipe.class, recipe, 5);
        boolean mirror = (Boolean) ModLoader.getPrivateValue(ShapedOreRecipe.class, recipe, 6);
        return new CustomShapedOreRecipe(matrixWidth, matrixHeight, out, mirror, in, w, h);
    }

    /**
     * Returns a String representation of the given ItemStack array.<br>
     * E.g. {itemStack1=123, itemStack2=345} => "123,345".
     *
     * @param stacks An array of ItemStack.
     * @return A String representation.
     */
    public static String itemStackToString(rj[] stacks, boolean stacksize)
    {
        // A null or empty array returns "" here, which also keeps the substring below from working
        // on an empty string.
        if (stacks == null || stacks.length == 0)
        {
            return "";
        }
        String result = "";
        for (int i = 0; i < stacks.length; i++)
        {
            // Adds a comma after every entry, and the final substring drops the last one.
            result = result.concat(itemStackToString(stacks[i], stacksize)).concat(",");
        }
        return result.substring(0, result.length() - 1);
    }

    public static Object[] stringArrayToOreDictObjectArray(String[] s, AliasManager aliasManager, boolean isZeroDefaultMd)
    {
        // Builds a mixed array for ore recipes that has the input's length and keeps each entry's
        // position. Null or empty entries stay null, a leading colon names an ore dictionary entry
        // (":ingotCopper" looks up "ingotCopper"), and anything else is parsed as a stack.
        Object[] objects = new Object[s.length];
        for (int i = 0; i < objects.length; i++)
        {
            if (s[i] == null || s[i].equals(""))
            {
                objects[i] = null;
            } else if (s[i].startsWith(":"))
            {
                objects[i] = OreDictionary.getOres(s[i].substring(1));
            } else
            {
                objects[i] = stringToItemStack(aliasManager, s[i], isZeroDefaultMd);
            }
        }
        return objects;
    }

    /**
     * Joins with commas and adds no trailing comma, so {1, 2, 3} gives "1,2,3"; a null or empty
     * array gives "".
     */
    public static String integerToString(Integer[] values)
    {
        if (values == null || values.length == 0)
        {
            return "";
        }
        String result = "";
        for (int j = 0; j < values.length; j++)
        {
            result = result.concat(values[j].toString());
            if (j < values.length - 1)
            {
                result = result.concat(",");
            }
        }
        return result;
    }

    /**
     * Joins the same way as integerToString, applied to strings.
     */
    public static String stringArrayToString(String[] s)
    {
        if (s == null || s.length == 0)
        {
            return "";
        }
        String result = "";
        for (int i = 0; i < s.length; i++)
        {
            result = result.concat(s[i]);
            if (i < s.length - 1)
            {
                result = result.concat(",");
            }
        }
        return result;
    }

    /**
     * Returns a String representation of the given CreativeTabs array.<br>
     * E.g. {CreativeTabs.inventory, CreativeTabs.misc} => "inventory,misc".
     */
    public static String creativeTabsToString(qg[] tabs)
    {
        // Joins the value of b() for each tab with commas; a null or empty array gives "".
        if (tabs == null || tabs.length == 0)
        {
            return "";
        }
        String result = "";
        for (int i = 0; i < tabs.length; i++)
        {
            result = result.concat(tabs[i].b());
            if (i < tabs.length - 1)
            {
                result = result.concat(",");
            }
        }
        return result;
    }

    /**
     * Returns a String representation of the given Potion.<br>
     * E.g. Potion.jump => "jump".
     */
    public static String potionToString(ji p)
    {
        // Removes only the first "potion." from the result of a(); a null potion gives null.
        return p == null ? null : p.a().replaceFirst("potion\\.", "");
    }

    /**
     * Returns a Potion based on the given name.<br>
     * E.g. "jump" => Potion.jump.
     */
    public static ji stringToPotion(String s)
    {
        // Scans ji.a in order, skipping null slots, and strips the name the same way as
        // potionToString. The first entry whose stripped name equals s is returned; no match, or a
        // null s, gives null.
        for (ji p : ji.a)
        {
            if (p != null && p.a().replaceFirst("potion\\.", "").equals(s))
            {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns a String representation of a CreativeTab.<br>
     * E.g. CreativeTabs.inventory => "inventory".
     */
    public static String creativeTabToString(qg tab)
    {
        // Compares by identity; any tab outside these twelve gives null.
        return tab == qg.b ? "buildingBlocks" :
                tab == qg.c ? "decorations" :
                        tab == qg.d ? "redstone" :
                                tab == qg.e ? "transportation" :
                                        tab == qg.f ? "misc" :
                                                tab == qg.g ? "search" :
                                                        tab == qg.h ? "food" :
                                                                tab == qg.i ? "tools" :
                                                                        tab == qg.j ? "combat" :
                                                                                tab == qg.k ? "brewing" :
                                                                                        tab == qg.l ? "materials" :
                                                                                                tab == qg.m ? "inventory" : null;
    }

    /**
     * Returns a CreativeTab based on the given name.<br>
     * E.g. "inventory" => CreativeTabs.inventory.
     */
    public static qg stringToCreativeTab(String s)
    {
        // s must not be null because s.equals is called on it. Matching is case-sensitive, and an
        // unknown name gives null.
        return s.equals("buildingBlocks") ? qg.b :
                s.equals("decorations") ? qg.c :
                        s.equals("redstone") ? qg.d :
                                s.equals("transportation") ? qg.e :
                                        s.equals("misc") ? qg.f :
                                                s.equals("search") ? qg.g :
                                                        s.equals("food") ? qg.h :
                                                                s.equals("tools") ? qg.i :
                                                                        s.equals("combat") ? qg.j :
                                                                                s.equals("brewing") ? qg.k :
                                                                                        s.equals("materials") ? qg.l :
                                                                                                s.equals("inventory") ? qg.m : null;
    }

    /**
     * Returns a String representation of a Material.<br>
     * E.g. Material.grass => "grass".
     */
    public static String materialToString(aco material)
    {
        // Compares by identity; any material not in the chain gives null.
        return material == aco.b ? "grass" :
                material == aco.c ? "ground" :
                        material == aco.d ? "wood" :
                                material == aco.e ? "rock" :
                                        material == aco.f ? "iron" :
                                                material == aco.g ? "water" :
                                                        material == aco.h ? "lava" :
                                                                material == aco.i ? "leaves" :
                                                                        material == aco.j ? "plants" :
                                                                                material == aco.k ? "vine" :
                                                                                        material == aco.l ? "sponge" :
                                                                                                material == aco.m ? "cloth" :
                                                                                                        material == aco.n ? "fire" :
                                                                                                                material == aco.o ? "sand" :
                                                                                                                        material == aco.p ? "circuits" :
                                                                                                                                material == aco.q ? "glass" :
                                                                                                                                        material == aco.r ? "redstoneLight" :
                                                                                                                                                material == aco.s ? "tnt" :
                                                                                                                                                        material == aco.u ? "ice" :
                                                                                                                                                                material == aco.v ? "snow" :
                                                                                                                                                                        material == aco.w ? "craftedSnow" :
                                                                                                                                                                                material == aco.x ? "cactus" :
                                                                                                                                                                                        material == aco.y ? "clay" :
                                                                                                                                                                                                material == aco.z ? "pumpkin" : null;
    }

    /**
     * Returns a Material based on the given name.<br>
     * E.g. "grass" => Material.grass.
     */
    public static aco stringToMaterial(String s)
    {
        // Inverse of materialToString. Matching is case-sensitive, unknown names give null, and a
        // null s throws a NullPointerException.
        return s.equals("grass") ? aco.b :
                s.equals("ground") ? aco.c :
                        s.equals("wood") ? aco.d :
                                s.equals("rock") ? aco.e :
                                        s.equals("iron") ? aco.f :
                                                s.equals("water") ? aco.g :
                                                        s.equals("lava") ? aco.h :
                                                                s.equals("leaves") ? aco.i :
                                                                        s.equals("plants") ? aco.j :
                                                                                s.equals("vine") ? aco.k :
                                                                                        s.equals("sponge") ? aco.l :
                                                                                                s.equals("cloth") ? aco.m :
                                                                                                        s.equals("fire") ? aco.n :
                                                                                                                s.equals("sand") ? aco.o :
                                                                                                                        s.equals("circuits") ? aco.p :
                                                                                                                                s.equals("glass") ? aco.q :
                                                                                                                                        s.equals("redstoneLight") ? aco.r :
                                                                                                                                                s.equals("tnt") ? aco.s :
                                                                                                                                                        s.equals("ice") ? aco.u :
                                                                                                                                                                s.equals("snow") ? aco.v :
                                                                                                                                                                        s.equals("craftedSnow") ? aco.w :
                                                                                                                                                                                s.equals("cactus") ? aco.x :
                                                                                                                                                                                        s.equals("clay") ? aco.y :
                                                                                                                                                                                                s.equals("pumpkin") ? aco.z : null;
    }

    /**
     * Returns a String representation of a StepSound.<br>
     * E.g. StepSound.cloth => "cloth".
     */
    public static String stepsoundToString(aij stepsound)
    {
        // The parameter and return types are aij, but the compared constants are fields of aig; a
        // value not in the chain gives null.
        return stepsound == aig.k ? "cloth" :
                stepsound == aig.j ? "glass" :
                        stepsound == aig.g ? "grass" :
                                stepsound == aig.f ? "gravel" :
                                        stepsound == aig.i_2 ? "metal" :
                                                stepsound == aig.d ? "powder" :
                                                        stepsound == aig.l ? "sand" :
                                                                stepsound == aig.h ? "stone" :
                                                                        stepsound == aig.e ? "wood" : null;
    }

    /**
     * Returns a StepSound based on the given name.<br>
     * E.g. "cloth" => StepSound.cloth.
     */
    public static aij stringToStepsound(String s)
    {
        // Inverse of stepsoundToString over the same nine names; s must not be null.
        return s.equals("cloth") ? aig.k :
                s.equals("glass") ? aig.j :
                        s.equals("grass") ? aig.g :
                                s.equals("gravel") ? aig.f :
                                        s.equals("metal") ? aig.i_2 :
                                                s.equals("powder") ? aig.d :
                                                        s.equals("sand") ? aig.l :
                                                                s.equals("stone") ? aig.h :
                                                                        s.equals("wood") ? aig.e : null;
    }

    /**
     * Returns a String representation of an EnumAction.<br>
     * E.g. EnumAction.block => "block".
     */
    public static String enumActionToString(sl action)
    {
        // Compares by identity over four values; anything else gives null.
        return action == sl.d ? "block" :
                action == sl.c ? "drink" :
                        action == sl.b ? "eat" :
                                action == sl.a ? "none" : null;
    }

    /**
     * Returns a EnumAction based on the given name.<br>
     * E.g. "block" => EnumAction.block.
     */
    public static sl stringToEnumAction(String s)
    {
        // Inverse of enumActionToString; s must not be null and matching is case-sensitive.
        return s.equals("block") ? sl.d :
                s.equals("drink") ? sl.c :
                        s.equals("eat") ? sl.b :
                                s.equals("none") ? sl.a : null;
    }

    /**
     * Returns a String representation of an EnumArmorMaterial.<br>
     * E.g. EnumArmorMaterial.cloth => "cloth".
     */
    public static String enumArmorMaterialToString(pu armorMaterial)
    {
        // Maps five values; any other value gives null.
        return armorMaterial == pu.a ? "cloth" :
                armorMaterial == pu.b ? "chain" :
                        armorMaterial == pu.c ? "iron" :
                                armorMaterial == pu.d ? "gold" :
                                        armorMaterial == pu.e ? "diamond" : null;
    }

    /**
     * Returns a EnumArmorMaterial based on the given name.<br>
     * E.g. "cloth" => EnumArmorMaterial.cloth.
     */
    public static pu stringToEnumArmorMaterial(String s)
    {
        // Inverse of enumArmorMaterialToString; s must not be null and unknown names give null.
        return s.equals("cloth") ? pu.a :
                s.equals("chain") ? pu.b :
                        s.equals("iron") ? pu.c :
                                s.equals("gold") ? pu.d :
                                        s.equals("diamond") ? pu.e : null;
    }
}
