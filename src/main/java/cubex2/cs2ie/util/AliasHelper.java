/*
 * Finds item stacks that no alias of the given mod points to, by building candidate stacks for
 * each non-null entry of Item.field_77698_e, using its index as the ID, and dropping those that
 * match an alias.
 */
package cubex2.cs2ie.util;

import com.google.common.collect.Lists;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2.util.ItemStackHelper;
import cubex2.cs2ie.IngameMod;

import java.util.Collection;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class AliasHelper
{
    // Alias usage is not tracked; every alias counts as in use.
    public static boolean isAliasInUse(String aliasName)
    {
        return true;
    }

    public static List getItemStacksWithoutAlias(IngameMod mod)
    {
        List stacks = Lists.newArrayList();

        for (int i = 0; i < Item.field_77698_e.length; i++)
        {
            if (Item.field_77698_e[i] != null)
            {
                Item item = Item.field_77698_e[i];
                List itemStacks = Lists.newArrayList();

                // When func_77614_k holds, the candidates are the item's subtypes, plus one stack
                // with damage 32767 if there are at least two; otherwise a single stack with
                // damage 0 is used.
                if (item.func_77614_k())
                {
                    itemStacks.addAll(ItemStackHelper.getSubTypes(item));
                    if (itemStacks.size() > 1)
                    {
                        itemStacks.add(new ItemStack(i, 1, 32767));
                    }
                } else
                {
                    itemStacks.add(new ItemStack(i, 1, 0));
                }


                // A stack is kept only if no alias has both its ID and its damage value; the
                // labelled continue moves to the next stack on the first match.
                nextStack:
                for (ItemStack stack1 : (List<ItemStack>) itemStacks)
                {
                    for (AliasHandler.Alias alias : (Collection<AliasHandler.Alias>) mod.getAliasHandler().getAliases().values())
                    {
                        if (alias.id == stack1.field_77993_c && alias.damageValue == stack1.func_77960_j())
                            continue nextStack;
                    }
                    stacks.add(stack1);
                }
            }
        }

        return stacks;
    }
}
