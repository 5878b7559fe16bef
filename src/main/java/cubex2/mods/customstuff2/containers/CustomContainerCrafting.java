/*
 * Builds a crafting grid of gui.rowLength by gui.colLength, a result slot and the player's
 * inventory, and recomputes the result through CustomCraftingManager each time a(ix) runs. Slot 0
 * is the result, indexes 1 to numSlots are the grid, and then come 27 inventory slots and 9 more.
 * b(int) routes stacks using those ranges. When the container closes and worldObj.K is false,
 * every non-null stack that craftMatrix.b(i) returns is handed to player.b.
 */
package cubex2.mods.customstuff2.containers;

import cubex2.mods.customstuff2.CustomCraftingManager;
import cubex2.mods.customstuff2.blocks.ICustomBlock;
import cubex2.mods.customstuff2.guis.GuiCraftingAttributes;

import unnamed.aig;
import unnamed.ix;
import unnamed.og;
import unnamed.ov;
import unnamed.pb;
import unnamed.pp;
import unnamed.pq;
import unnamed.pr;
import unnamed.rj;
import unnamed.up;

public class CustomContainerCrafting extends ov
{
    public pb craftMatrix;
    public ix craftResult = new pp();
    private GuiCraftingAttributes gui;
    private up worldObj;
    private int posX;
    private int posY;
    private int posZ;

    public CustomContainerCrafting(GuiCraftingAttributes gui, og player, up world, int x, int y, int z)
    {
        this.gui = gui;

        worldObj = world;
        posX = x;
        posY = y;
        posZ = z;
        craftMatrix = new pb(this, gui.rowLength.value, gui.colLength.value);
        // This is added before any other slot, so the result always sits at container index 0.
        this.a(new pq(player, this.craftMatrix, this.craftResult, 0, gui.resultX.value, gui.resultY.value));
        for (int row = 0; row < gui.colLength.value; row ++)
        {
            for (int column = 0; column < gui.rowLength.value; column ++)
            {
                // The grid index is column + row * rowLength; with rowLength 3, column 1 of row 2
                // is craftMatrix index 7 and container index 8, because of the result slot.
                this.a(new pr(this.craftMatrix, column + row * gui.rowLength.value, gui.craftingX.value + column * 18, gui.craftingY.value + row * 18));
            }
        }

        for (int row = 0; row < 3; row ++)
        {
            for (int column = 0; column < 9; column ++)
            {
                this.a(new pr(player.by, column + row * 9 + 9, gui.inventoryX.value + column * 18, gui.inventoryY.value + row * 18));
            }
        }

        for (int column = 0; column < 9; column ++)
        {
            this.a(new pr(player.by, column, gui.inventoryX.value + column * 18, gui.inventoryY.value + 58));
        }

        // Running a(ix) once here fills craftResult for whatever the grid starts with.
        this.a(this.craftMatrix);
    }

    public void a(ix inventory)
    {
        // The grid size and gui.usedRecipeLists go to findMatchingRecipe, and its return value,
        // possibly null, is stored in index 0 of craftResult.
        this.craftResult.a(0, CustomCraftingManager.getInstance().findMatchingRecipe(this.craftMatrix, gui.rowLength.value, gui.colLength.value, gui.usedRecipeLists.value));
    }

    /**
     * Called when the container is closed.
     */
    public void a(og player)
    {
        super.a(player);

        if (!worldObj.K)
        {
            // Covers every grid index, 0 to rowLength * colLength - 1.
            for (int i = 0; i < gui.colLength.value * gui.rowLength.value; ++i)
            {
                rj itemstack = this.craftMatrix.b(i);

                if (itemstack != null)
                {
                    player.b(itemstack);
                }
            }
        }
    }

    public boolean c(og player)
    {
        // Returns false when the block id at the stored position does not map to an ICustomBlock.
        // Otherwise it requires player.e(...), measured at the block centre (+0.5 on each axis),
        // to be at most 64.
        return !(aig.m[worldObj.a(posX, posY, posZ)] instanceof ICustomBlock) ? false : player.e(posX + 0.5D, posY + 0.5D, posZ + 0.5D) <= 64.0D;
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
            // For a 3 by 3 grid numSlots is 9: the grid is 1 to 9, the inventory 10 to 36 and the
            // last row 37 to 45. numSlots + 37 = 46 is the exclusive end.
            int numSlots = gui.colLength.value * gui.rowLength.value;

            if (slotID == 0)
            {
                // The result goes into the whole player range in reverse, and slot.a(slotStack,
                // stack) runs only after the move succeeds.
                if (!this.a(slotStack, numSlots + 1, numSlots + 37, true))
                {
                    return null;
                }

                slot.a(slotStack, stack);
            }
            else if (slotID >= numSlots + 1 && slotID < numSlots + 28)
            {
                if (!this.a(slotStack, numSlots + 28, numSlots + 37, false))
                {
                    return null;
                }
            }
            else if (slotID >= numSlots + 28 && slotID < numSlots + 37)
            {
                if (!this.a(slotStack, numSlots + 1, numSlots + 28, false))
                {
                    return null;
                }
            }
            else if (!this.a(slotStack, numSlots + 1, numSlots + 37, false))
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

            // If the move changed nothing, null is returned before slot.b(slotStack) runs.
            if (slotStack.a == stack.a)
            {
                return null;
            }

            slot.b(slotStack);
        }

        return stack;
    }
}
