/*
 * Chest inventory tile entity. Its attributes (chest) come from the CustomBlockChest at its
 * position, looked up when the chest is opened or first used; they give rowLength columns by
 * colLength rows of slots. Without a chest block behind it the chest holds 27 slots. Saving writes
 * the slots into a tag compound, loading reads them back.
 */
package cubex2.mods.customstuff2.tileentities;

import cubex2.mods.customstuff2.blocks.BlockChestAttributes;
import cubex2.mods.customstuff2.blocks.CustomBlockChest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.aig;
import unnamed.aji;
import unnamed.an;
import unnamed.ix;
import unnamed.og;
import unnamed.rj;

public class CustomTileEntityChest extends aji implements ix
{
    public BlockChestAttributes chest;
    private rj[] chestContents;

    /**
     * Players that have the chest open.
     */
    public int numUsingPlayers;

    /**
     * Finds the attributes and sizes the inventory once, keeping any stacks already held.
     */
    private rj[] contents()
    {
        if (chest == null && k != null)
        {
            aig block = aig.m[k.a(l, m, n)];
            if (block instanceof CustomBlockChest)
            {
                chest = ((CustomBlockChest) block).getAttributes();
            }
        }

        int size = chest != null ? chest.rowLength.value * chest.colLength.value : 27;

        if (chestContents == null || chestContents.length < size)
        {
            rj[] old = chestContents;
            chestContents = new rj[size];
            if (old != null)
            {
                System.arraycopy(old, 0, chestContents, 0, old.length);
            }
        }

        return chestContents;
    }

    /**
     * Takes up to amount items from a slot of stacks, clearing the slot once it is empty.
     */
    static rj decrStack(rj[] stacks, int slot, int amount)
    {
        rj stack = stacks[slot];

        if (stack == null)
        {
            return null;
        }

        if (stack.a <= amount)
        {
            stacks[slot] = null;
            return stack;
        }

        stack.a -= amount;
        return new rj(stack.c, amount, stack.j());
    }

    public int i_()
    {
        return contents().length;
    }

    public rj a(int slot)
    {
        return contents()[slot];
    }

    public rj a(int slot, int amount)
    {
        return decrStack(contents(), slot, amount);
    }

    public rj b(int slot)
    {
        rj stack = contents()[slot];
        chestContents[slot] = null;
        return stack;
    }

    public void a(int slot, rj stack)
    {
        contents()[slot] = stack;
        if (stack != null && stack.a > c())
        {
            stack.a = c();
        }
    }

    public String b()
    {
        return "container.chest";
    }

    public int c()
    {
        return 64;
    }

    public boolean a(og player)
    {
        return true;
    }

    /**
     * Called when a player opens the chest.
     */
    public void k_()
    {
        contents();
        ++numUsingPlayers;
    }

    /**
     * Called when a player closes the chest.
     */
    public void f()
    {
        if (numUsingPlayers > 0)
        {
            --numUsingPlayers;
        }
    }

    public void writeToTag(an tag)
    {
        super.writeToTag(tag);
        writeStacks(tag, contents());
    }

    public void readFromTag(an tag)
    {
        super.readFromTag(tag);
        chestContents = readStacks(tag, new rj[contents().length]);
    }

    /**
     * Writes the non-empty slots as a list of compounds "Items", each stack with its own tag.
     */
    static void writeStacks(an tag, rj[] stacks)
    {
        List<an> list = new ArrayList<an>();

        for (int slot = 0; slot < stacks.length; slot++)
        {
            if (stacks[slot] != null)
            {
                an item = new an();
                item.setShort("Slot", (short) slot);
                item.setShort("id", (short) stacks[slot].c);
                item.setByte("Count", (byte) stacks[slot].a);
                item.setShort("Damage", (short) stacks[slot].j());
                if (stacks[slot].o())
                {
                    item.setCompound("tag", stacks[slot].p().b());
                }
                list.add(item);
            }
        }

        tag.setCompoundList("Items", list);
    }

    /**
     * Reads the list "Items" into stacks, which grows to hold slots past its end (a chest is read
     * before it knows its size), and returns it.
     */
    static rj[] readStacks(an tag, rj[] stacks)
    {
        for (an item : tag.getCompoundList("Items"))
        {
            int slot = item.getShort("Slot");

            if (slot >= stacks.length)
            {
                stacks = Arrays.copyOf(stacks, slot + 1);
            }

            stacks[slot] = new rj(item.getShort("id"), item.getByte("Count"), item.getShort("Damage"));
            if (item.hasKey("tag"))
            {
                stacks[slot].d(item.getCompound("tag"));
            }
        }

        return stacks;
    }
}
