/*
 * Fence gate whose metadata packs a facing in bits 0 and 1 (getDirection) and an open flag in bit
 * 2 (isFenceGateOpen). Placement writes a closed gate facing the placer. Activation toggles the
 * flag unless redstoneOnly is set, and neighbour changes open or close the gate to match world.z
 * at the position. An open gate has no collision box, and the closed box and the a(uz, ...) bounds
 * run along x for facing 0 or 2 and along z otherwise.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;
import unnamed.ajn;
import unnamed.ih;
import unnamed.jw;
import unnamed.og;
import unnamed.up;
import unnamed.uz;

public class CustomBlockFenceGate extends CustomBlock
{
    private BlockFenceGateAttributes block;

    public CustomBlockFenceGate(Mod mod, BlockFenceGateAttributes block)
    {
        super(mod, block);
        this.block = block;
        p();
    }

    @Override
    public boolean b(up world, int x, int y, int z)
    {
        // The block below must answer true to world.f(x, y - 1, z).a(); only then does the
        // superclass decide.
        return !world.f(x, y - 1, z).a() ? false : super.b(world, x, y, z);
    }

    @Override
    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        super.a(world, x, y, z, neighborBlockId);

        // Gate state changes only when world.K is false.
        if (!world.K)
        {
            int metadata = world.g(x, y, z);
            boolean powered = world.z(x, y, z);

            // A change applies when powered, when the neighbour id is 0, or when that neighbour's
            // i() is true; it only moves the open bit toward the powered state, so repeated
            // updates change nothing.
            if (powered || neighborBlockId > 0 && aig.m[neighborBlockId].i() || neighborBlockId == 0)
            {
                if (powered && !isFenceGateOpen(metadata))
                {
                    world.c(x, y, z, metadata | 4);
                    world.a((og)null, 1003, x, y, z, 0);
                }
                else if (!powered && isFenceGateOpen(metadata))
                {
                    // & -5 clears bit 2 alone, so metadata 6 (open, facing 2) becomes 2.
                    world.c(x, y, z, metadata & -5);
                    world.a((og)null, 1003, x, y, z, 0);
                }
            }
        }
    }

    @Override
    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        // The superclass call runs functions.blockActivated, but its result is ignored; this
        // method returns true whenever it toggles.
        super.a(world, x, y, z, player, facing, hitX, hitY, hitZ);

        // Redstone-only gates still run the activation handler above, but they return false
        // without toggling.
        if (block.redstoneOnly.value)
        {
            return false;
        }

        int metadata = world.g(x, y, z);

        if (isFenceGateOpen(metadata))
        {
            world.c(x, y, z, metadata & -5);
        }
        else
        {
            int playerDirection = (ih.c((double)(player.z * 4.0F / 360.0F) + 0.5D) & 3) % 4;
            int direction = getDirection(metadata);

            // A gate facing away from the player is turned around before opening: with facing 0
            // and player direction 2, (2 + 2) % 4 = 0 matches, so metadata becomes 2 and 6 is
            // written.
            if (direction == (playerDirection + 2) % 4)
            {
                metadata = playerDirection;
            }

            world.c(x, y, z, metadata | 4);
        }

        world.a(player, 1003, x, y, z, 0);
        return true;
    }

    @Override
    public void a(up world, int x, int y, int z, jw living)
    {
        super.a(world, x, y, z, living);
        int playerDirection = (ih.c((double)(living.z * 4.0F / 360.0F) + 0.5D) & 3) % 4;
        // Only the two facing bits are written, so a newly placed gate starts closed.
        world.c(x, y, z, playerDirection);
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        if (!block.hasCollision.value[0])
            return null;
        int metadata = world.g(x, y, z);
        // Once the open case has returned null, metadata 0 or 2 gives a box spanning x fully with
        // z from 0.375 to 0.625, and any other value gives x from 0.375 to 0.625 spanning z; both
        // are 1.5 high.
        return isFenceGateOpen(metadata) ? null : metadata != 2 && metadata != 0 ? ajn.a().a(x + 0.375F, y, z, x + 0.625F, y + 1.5F, z + 1) : ajn.a().a(x, y, z + 0.375F, x + 1, y + 1.5F, z + 0.625F);
    }

    public void a(uz world, int x, int y, int z)
    {
        int direction = getDirection(world.g(x, y, z));

        if (direction != 2 && direction != 0)
        {
            this.a(0.375F, 0.0F, 0.0F, 0.625F, 1.0F, 1.0F);
        }
        else
        {
            this.a(0.0F, 0.0F, 0.375F, 1.0F, 1.0F, 0.625F);
        }
    }

    @Override
    public boolean d()
    {
        return false;
    }

    @Override
    public boolean c()
    {
        return false;
    }

    public boolean c(uz world, int x, int y, int z)
    {
        return isFenceGateOpen(world.g(x, y, z));
    }

    public int b()
    {
        return CustomStuff.proxy.getFenceGateRenderer().getRenderId();
    }

    public static boolean isFenceGateOpen(int md)
    {
        return (md & 4) != 0;
    }

    public static int getDirection(int md)
    {
        return md & 3;
    }
}
