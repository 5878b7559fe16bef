/*
 * Furnace tile entity with three slots: 0 input, 1 fuel, 2 result. Each tick (updateEntity) a
 * burning furnace loses one burn tick; when it is out of fuel and the input can be smelted, one
 * fuel item is used up for the duration FuelManager gives it in fuelList, or on the list "vanilla"
 * for the game's furnace burn time (an item with no duration does not burn). While burning with a
 * smeltable input, cook time rises by one per tick and after cookTime ticks one input item
 * becomes the result CustomFurnaceRecipes gives for recipeList (the list "vanilla" also falls
 * back to the game's smelting table).
 */
package cubex2.mods.customstuff2.tileentities;

import cubex2.mods.customstuff2.CustomFurnaceRecipes;
import cubex2.mods.customstuff2.CustomStuff;

import unnamed.ajd;
import unnamed.aji;
import unnamed.an;
import unnamed.ix;
import unnamed.og;
import unnamed.rj;
import unnamed.tb;

public class CustomTileEntityFurnace extends aji implements ix
{
    private rj[] furnaceItemStacks = new rj[3];

    /**
     * Ticks left on the fuel item that is burning.
     */
    public int furnaceBurnTime = 0;

    /**
     * Burn ticks the current fuel item gave when it was lit.
     */
    public int currentItemBurnTime = 0;

    /**
     * Ticks the current input has been cooking.
     */
    public int furnaceCookTime = 0;

    /**
     * Ticks needed to smelt one item.
     */
    public int cookTime = 200;

    /**
     * Names of the smelting recipe list (CustomFurnaceRecipes) and the fuel list (FuelManager).
     */
    public String recipeList = "vanilla";
    public String fuelList = "vanilla";

    public void setLists(String recipeList, String fuelList)
    {
        this.recipeList = recipeList;
        this.fuelList = fuelList;
    }

    public int i_()
    {
        return furnaceItemStacks.length;
    }

    public rj a(int slot)
    {
        return furnaceItemStacks[slot];
    }

    public rj a(int slot, int amount)
    {
        return CustomTileEntityChest.decrStack(furnaceItemStacks, slot, amount);
    }

    public rj b(int slot)
    {
        rj stack = furnaceItemStacks[slot];
        furnaceItemStacks[slot] = null;
        return stack;
    }

    public void a(int slot, rj stack)
    {
        furnaceItemStacks[slot] = stack;
        if (stack != null && stack.a > c())
        {
            stack.a = c();
        }
    }

    public String b()
    {
        return "container.furnace";
    }

    public int c()
    {
        return 64;
    }

    public boolean a(og player)
    {
        return true;
    }

    public void k_()
    {
    }

    public void f()
    {
    }

    public int getCookProgressScaled(int scale)
    {
        return furnaceCookTime * scale / cookTime;
    }

    public int getBurnTimeRemainingScaled(int scale)
    {
        return furnaceBurnTime * scale / (currentItemBurnTime == 0 ? cookTime : currentItemBurnTime);
    }

    public boolean isBurning()
    {
        return furnaceBurnTime > 0;
    }

    /**
     * Runs one tick of burning and cooking.
     */
    public void updateEntity()
    {
        if (furnaceBurnTime > 0)
        {
            --furnaceBurnTime;
        }

        if (furnaceBurnTime == 0 && canSmelt())
        {
            currentItemBurnTime = furnaceBurnTime = getItemBurnTime(furnaceItemStacks[1]);

            if (furnaceBurnTime > 0 && --furnaceItemStacks[1].a == 0)
            {
                furnaceItemStacks[1] = null;
            }
        }

        if (isBurning() && canSmelt())
        {
            if (++furnaceCookTime >= cookTime)
            {
                furnaceCookTime = 0;
                smeltItem();
            }
        }
        else
        {
            furnaceCookTime = 0;
        }
    }

    /**
     * The game's per-tick update of a tile entity.
     */
    public void g()
    {
        updateEntity();
    }

    public rj getSmeltingResult(rj input)
    {
        rj result = CustomFurnaceRecipes.getInstance().getSmeltingResult(input, recipeList);
        if (result == null && input != null && "vanilla".equals(recipeList))
        {
            result = tb.a().getSmeltingResult(input);
        }
        return result;
    }

    public int getItemBurnTime(rj stack)
    {
        if ("vanilla".equals(fuelList))
        {
            return ajd.getItemBurnTime(stack);
        }
        return stack == null ? 0 : CustomStuff.instance.engine.fuelManager.getDuration(stack.c, stack.j(), fuelList);
    }

    /**
     * True when the input has a result that fits into the result slot.
     */
    private boolean canSmelt()
    {
        rj result = getSmeltingResult(furnaceItemStacks[0]);
        rj out = furnaceItemStacks[2];

        if (result == null)
        {
            return false;
        }

        return out == null || out.c == result.c && out.j() == result.j() && out.a + result.a <= Math.min(c(), result.d());
    }

    private void smeltItem()
    {
        rj result = getSmeltingResult(furnaceItemStacks[0]);

        if (furnaceItemStacks[2] == null)
        {
            furnaceItemStacks[2] = new rj(result.c, result.a, result.j());
        }
        else
        {
            furnaceItemStacks[2].a += result.a;
        }

        if (--furnaceItemStacks[0].a <= 0)
        {
            furnaceItemStacks[0] = null;
        }
    }

    /**
     * Saves the slots, burn time, cook time, current item burn time and lists into a tag compound.
     */
    public void writeToTag(an tag)
    {
        super.writeToTag(tag);
        CustomTileEntityChest.writeStacks(tag, furnaceItemStacks);
        tag.setInteger("BurnTime", furnaceBurnTime);
        tag.setInteger("CookTime", furnaceCookTime);
        tag.setInteger("CurrentItemBurnTime", currentItemBurnTime);
        tag.setString("RecipeList", recipeList);
        tag.setString("FuelList", fuelList);
    }

    public void readFromTag(an tag)
    {
        super.readFromTag(tag);
        furnaceItemStacks = CustomTileEntityChest.readStacks(tag, new rj[3]);
        furnaceBurnTime = tag.getInteger("BurnTime");
        furnaceCookTime = tag.getInteger("CookTime");
        currentItemBurnTime = tag.getInteger("CurrentItemBurnTime");
        recipeList = tag.getString("RecipeList");
        fuelList = tag.getString("FuelList");
    }
}
