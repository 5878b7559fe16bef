/*
 * Stand-in for the game's block item; only what the mod calls.
 * new si(id) is the item for block id + 256 (f()); using it on a block face places that block
 * into the world next to the face, with metadata b(damage), telling the neighbours, and then
 * calls the block's placed callbacks (side and hit, then the placer).
 */
package unnamed;

public class si extends rh
{
    private final int blockId;

    public si(int id)
    {
        super(id);
        blockId = id + 256;
    }

    /** The block id. */
    public int f()
    {
        return blockId;
    }

    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        int[] pos = offset(x, y, z, side);
        if (stack.a == 0 || !player.e(pos[0], pos[1], pos[2]) || !a(world, x, y, z, side, player, stack))
        {
            return false;
        }
        if (world.c(pos[0], pos[1], pos[2], blockId, b(stack.j())))
        {
            if (world.a(pos[0], pos[1], pos[2]) == blockId)
            {
                aig.m[blockId].a(world, pos[0], pos[1], pos[2], side, hitX, hitY, hitZ);
                aig.m[blockId].a(world, pos[0], pos[1], pos[2], (jw) player);
            }
            --stack.a;
        }
        return true;
    }

    /** Whether the block may be placed against the given face. */
    public boolean a(up world, int x, int y, int z, int side, og player, rj stack)
    {
        int[] pos = offset(x, y, z, side);
        aig block = aig.m[blockId];
        return block == null || block.b(world, pos[0], pos[1], pos[2]);
    }

    private static int[] offset(int x, int y, int z, int side)
    {
        return new int[]{x + (side == 4 ? -1 : side == 5 ? 1 : 0), y + (side == 0 ? -1 : side == 1 ? 1 : 0), z + (side == 2 ? -1 : side == 3 ? 1 : 0)};
    }

    public String c(rj stack)
    {
        aig block = aig.m[blockId];
        return block == null ? super.c(stack) : block.a();
    }
}
