/*
 * Places a two-high door from the aig.m entry at doorId when used on face 1. onItemUse runs the
 * shared ItemFunctions handling, checks space and the door block's b test, then passes a rotation
 * to placeDoorBlock. placeDoorBlock picks the hinge side from neighbouring doors and world.s
 * results and writes both halves.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;
import unnamed.ih;
import unnamed.og;
import unnamed.rj;
import unnamed.up;

public class CustomItemDoor extends CustomItem
{
    private ItemDoorAttributes item;

    public CustomItemDoor(Mod mod, ItemDoorAttributes item)
    {
        super(mod, item);

        this.item = item;
    }

    @Override
    public boolean a(rj itemstack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // ItemFunctions runs on every click, even when placement is then refused; its result is
        // ignored.
        super.a(itemstack, player, world, x, y, z, side, hitX, hitY, hitZ);
        if (side != 1)
        {
            return false;
        }
        else
        {
            // The lower half sits one cell above the clicked block, and player.e must accept both
            // that cell and the one above it.
            ++y;
            // doorId must index a non-null entry of aig.m, since its b method and ca id are used
            // below.
            aig Block = aig.m[this.item.doorId.value];

            if (player.e(x, y, z) && player.e(x, y + 1, z))
            {
                if (Block.b(world, x, y, z))
                {
                    // Masking with 3 keeps rotation in 0 to 3, so placeDoorBlock always finds an
                    // offset for it.
                    int rotation = ih.c((double) ((player.z + 180.0F) * 4.0F / 360.0F) - 0.5D) & 3;
                    placeDoorBlock(world, x, y, z, rotation, Block);
                    --itemstack.a;
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Places both halves of the door at the given position, facing the given rotation. The hinge side is chosen from
     * the neighbouring doors and solid blocks.
     */
    public static void placeDoorBlock(up world, int x, int y, int z, int rotation, aig doorBlock)
    {
        byte dx = 0;
        byte dz = 0;

        // Rotations 0 to 3 select (dx, dz) of (0, 1), (-1, 0), (0, -1) and (1, 0); any other value
        // leaves both zero.
        if (rotation == 0)
        {
            dz = 1;
        }

        if (rotation == 1)
        {
            dx = -1;
        }

        if (rotation == 2)
        {
            dz = -1;
        }

        if (rotation == 3)
        {
            dx = 1;
        }

        // Each count is 0 to 2, one per lower and upper cell on that side for which world.s
        // returns true.
        int solidLeft = (world.s(x - dx, y, z - dz) ? 1 : 0) + (world.s(x - dx, y + 1, z - dz) ? 1 : 0);
        int solidRight = (world.s(x + dx, y, z + dz) ? 1 : 0) + (world.s(x + dx, y + 1, z + dz) ? 1 : 0);
        boolean doorLeft = world.a(x - dx, y, z - dz) == doorBlock.ca || world.a(x - dx, y + 1, z - dz) == doorBlock.ca;
        boolean doorRight = world.a(x + dx, y, z + dz) == doorBlock.ca || world.a(x + dx, y + 1, z + dz) == doorBlock.ca;
        boolean mirrored = false;

        // A door only on the (x - dx, z - dz) side forces mirroring; otherwise a higher solidRight
        // does, so counts of 1 and 2 mirror while a tie does not.
        if (doorLeft && !doorRight)
        {
            mirrored = true;
        }
        else if (solidRight > solidLeft)
        {
            mirrored = true;
        }

        // Both halves are written while t is set, and the h calls on both cells come only after it
        // is cleared and both halves exist.
        world.t = true;
        world.d(x, y, z, doorBlock.ca, rotation);
        // Lower half metadata is the rotation, 0 to 3; the upper half gets 8, or 9 when mirrored.
        world.d(x, y + 1, z, doorBlock.ca, 8 | (mirrored ? 1 : 0));
        world.t = false;
        world.h(x, y, z, doorBlock.ca);
        world.h(x, y + 1, z, doorBlock.ca);
    }
}
