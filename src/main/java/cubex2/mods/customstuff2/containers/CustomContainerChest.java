/*
 * Lays out slots for a chest tile entity and the player's inventory, at positions read from
 * GuiChestAttributes, and moves stacks between the two groups in b(int). The constructor adds the
 * chest slots first, then 27 inventory slots, then 9 more. Every index below numRows * numColumns
 * therefore belongs to the chest and the rest to the player, and b(int) relies on that split. The
 * chest's k_() runs once while the container is built, and f() runs when a(og) closes it.
 */
package cubex2.mods.customstuff2.containers;

import cubex2.mods.customstuff2.guis.GuiChestAttributes;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChest;

import unnamed.og;
import unnamed.ov;
import unnamed.pr;
import unnamed.rj;
import unnamed.up;

public class CustomContainerChest extends ov
{
    private CustomTileEntityChest chest;
    private GuiChestAttributes gui;
    private int numRows;
    private int numColumns;


    public CustomContainerChest(GuiChestAttributes gui, og player, up world, int x, int y, int z)
    {
        chest = (CustomTileEntityChest)world.p(x, y, z);
        chest.k_();
        // Rows come from colLength and columns from rowLength, and the same pair sizes the index
        // formula below, so the slot count always equals numRows * numColumns.
        numRows = chest.chest.colLength.value;
        numColumns = chest.chest.rowLength.value;

        for (int row = 0; row < numRows; ++ row)
        {
            for (int column = 0; column < numColumns; ++ column)
            {
                // The index column + row * numColumns fills the chest inventory row by row; with 3
                // columns, row 1 column 2 maps to index 5. Neighbouring slots sit 18 units apart.
                this.a(new pr(chest, column + row * numColumns, gui.chestX.value + column * 18, gui.chestY.value + row * 18));
            }
        }

        int row = 0;
        int column = 0;

        for (row = 0; row < 3; ++ row)
        {
            for (column = 0; column < 9; ++ column)
            {
                // Inventory indexes 9 to 35 form three rows of nine; for example, row = 1 and
                // column = 4 gives index 22.
                this.a(new pr(player.by, column + row * 9 + 9, gui.inventoryX.value + column * 18, gui.inventoryY.value + row * 18));
            }
        }

        for (column = 0; column < 9; ++ column)
        {
            // Indexes 0 to 8 go in a single row placed 58 units below inventoryY.
            this.a(new pr(player.by, column, gui.inventoryX.value + column * 18, gui.inventoryY.value + 58));
        }
    }

    public boolean c(og player)
    {
        return this.chest.a(player);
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

            // A stack from a chest slot is offered to the player slots, from the chest size up to
            // the end, with the flag set to true. A stack from any other slot is offered to the
            // chest range instead. If a(...) reports failure, the method returns null.
            if (slotID < numRows * numColumns)
            {
                if (!this.a(slotStack, numRows * numColumns, this.b.size(), true))
                {
                    return null;
                }
            }
            else if (!this.a(slotStack, 0, numRows * numColumns, false))
            {
                return null;
            }

            // Once the stack count reaches zero the slot is cleared; otherwise e() runs on the
            // slot.
            if (slotStack.a == 0)
            {
                slot.d((rj)null);
            }
            else
            {
                slot.e();
            }
        }

        // Returns the value that slotStack.l() gave before the move, or null if the slot was
        // absent or d() was false.
        return stack;
    }

    /**
     * Called when the container is closed.
     */
    public void a(og player)
    {
        super.a(player);
        this.chest.f();
    }
}
