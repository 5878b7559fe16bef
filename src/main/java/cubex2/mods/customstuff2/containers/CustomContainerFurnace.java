/*
 * Lays out three furnace slots (input at index 0, fuel at 1 and a ph result at 2), followed by 27
 * player inventory slots (3 to 29) and 9 more (30 to 38), at positions from GuiFurnaceAttributes.
 * b() compares the furnace's three timing fields with the values it last sent and reports each
 * change to every listener in d under ids 0, 1 and 2. b(int, int) writes incoming values back by
 * the same ids, so both sides must keep that numbering. b(int) moves stacks between the furnace
 * and the player slots using these fixed indexes.
 */
package cubex2.mods.customstuff2.containers;

import cubex2.mods.customstuff2.guis.GuiFurnaceAttributes;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityFurnace;

import unnamed.og;
import unnamed.ov;
import unnamed.oz;
import unnamed.ph;
import unnamed.pr;
import unnamed.rj;
import unnamed.up;

public class CustomContainerFurnace extends ov
{
    private CustomTileEntityFurnace furnace;
    /**
     * These start at 0, so the first b() sends every field that is not 0.
     */
    private int lastCookTime = 0;
    private int lastBurnTime = 0;
    private int lastItemBurnTime = 0;

    public CustomContainerFurnace(GuiFurnaceAttributes gui, og player, up world, int x, int y, int z)
    {
        furnace = (CustomTileEntityFurnace)world.p(x, y, z);
        furnace.setLists(gui.recipeList.value, gui.fuelList.value);
        this.a(new pr(furnace, 0, gui.inputX.value, gui.inputY.value));
        this.a(new pr(furnace, 1, gui.fuelX.value, gui.fuelY.value));
        this.a(new ph(player, furnace, 2, gui.resultX.value, gui.resultY.value));

        for (int row = 0; row < 3; ++ row)
        {
            for (int column = 0; column < 9; ++ column)
            {
                this.a(new pr(player.by, column + row * 9 + 9, gui.inventoryX.value + column * 18, gui.inventoryY.value + row * 18));
            }
        }

        for (int column = 0; column < 9; ++ column)
        {
            this.a(new pr(player.by, column, gui.inventoryX.value + column * 18, gui.inventoryY.value + 58));
        }
    }

    /**
     * Sends changed furnace progress values to all listening crafters.
     */
    public void b()
    {
        super.b();

        // Every listener gets the same changes, because the last values are updated only after the
        // loop ends.
        for (int i = 0; i < this.d.size(); ++i)
        {
            oz icrafting = (oz)this.d.get(i);

            if (this.lastCookTime != this.furnace.furnaceCookTime)
            {
                icrafting.a(this, 0, this.furnace.furnaceCookTime);
            }

            if (this.lastBurnTime != this.furnace.furnaceBurnTime)
            {
                icrafting.a(this, 1, this.furnace.furnaceBurnTime);
            }

            if (this.lastItemBurnTime != this.furnace.currentItemBurnTime)
            {
                icrafting.a(this, 2, this.furnace.currentItemBurnTime);
            }
        }

        this.lastCookTime = this.furnace.furnaceCookTime;
        this.lastBurnTime = this.furnace.furnaceBurnTime;
        this.lastItemBurnTime = this.furnace.currentItemBurnTime;
    }

    /**
     * Updates a value. Used in guis with progress bars (e.g. furnace to update the progress bar(s)).
     */
    public void b(int id, int value)
    {
        // Ids other than 0, 1 and 2 are ignored.
        if (id == 0)
        {
            this.furnace.furnaceCookTime = value;
        }

        if (id == 1)
        {
            this.furnace.furnaceBurnTime = value;
        }

        if (id == 2)
        {
            this.furnace.currentItemBurnTime = value;
        }
    }

    public boolean c(og player)
    {
        return this.furnace.a(player);
    }

    /**
     * Called when a player shift-clicks on a slot.
     */
    public rj b(int slotID)
    {
        rj stack = null;
        pr slot = (pr)this.b.get(slotID);

        if (slot != null && slot.d())
        {
            rj slotStack = slot.c();
            stack = slotStack.l();

            // The result moves into player slots 3 to 38 in reverse, and slot.a(slotStack, stack)
            // runs only after the move succeeds.
            if (slotID == 2)
            {
                if (!this.a(slotStack, 3, 39, true))
                {
                    return null;
                }

                slot.a(slotStack, stack);
            }
            else if (slotID != 1 && slotID != 0)
            {
                // Stacks from the player slots go to input slot 0 when the furnace smelts them,
                // otherwise to fuel slot 1 when the furnace burns them. Anything else is shifted
                // between the inventory rows (3 to 29) and the last row (30 to 38).
                if (this.furnace.getSmeltingResult(slotStack) != null)
                {
                    if (!this.a(slotStack, 0, 1, false))
                    {
                        return null;
                    }
                }
                else if (this.furnace.getItemBurnTime(slotStack) > 0)
                {
                    if (!this.a(slotStack, 1, 2, false))
                    {
                        return null;
                    }
                }
                else if (slotID >= 3 && slotID < 30)
                {
                    if (!this.a(slotStack, 30, 39, false))
                    {
                        return null;
                    }
                }
                else if (slotID >= 30 && slotID < 39 && !this.a(slotStack, 3, 30, false))
                {
                    return null;
                }
            }
            else if (!this.a(slotStack, 3, 39, false))
            {
                return null;
            }

            if (slotStack.a == 0)
            {
                slot.d((rj)null);
            }
            else
            {
                slot.e();
            }

            // An unchanged count returns null, so slot.b(slotStack) runs only after some items
            // moved.
            if (slotStack.a == stack.a)
            {
                return null;
            }

            slot.b(slotStack);
        }

        return stack;
    }
}
