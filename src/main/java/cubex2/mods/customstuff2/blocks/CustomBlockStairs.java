/*
 * Stairs: metadata bits 0-1 hold the facing taken from the placer (2, 1, 3, 0 for look 0-3) and
 * bit 2 marks upside-down stairs placed against a ceiling or the upper half of a side. Rendered
 * with the game's stairs render type; collision is the lower half (upper when upside down) plus
 * the raised quarter on the side the facing names (x+, x-, z+, z- for 0-3).
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;

import unnamed.ajn;
import unnamed.ih;
import unnamed.jn;
import unnamed.jw;
import unnamed.up;

public class CustomBlockStairs extends CustomBlock
{
    private static final int[] LOOK_TO_META = {2, 1, 3, 0};

    public CustomBlockStairs(Mod mod, BlockAttributes block)
    {
        super(mod, block);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        super.a(world, x, y, z, facing, hitX, hitY, hitZ);
        world.c(x, y, z, facing == 0 || facing != 1 && hitY > 0.5F ? 4 : 0);
    }

    @Override
    public void a(up world, int x, int y, int z, jw living)
    {
        super.a(world, x, y, z, living);
        int look = ih.c((double) (living.z * 4.0F / 360.0F) + 0.5D) & 3;
        world.c(x, y, z, world.g(x, y, z) & 4 | LOOK_TO_META[look]);
    }

    @Override
    public void addCollisionBoxes(up world, int x, int y, int z, ajn mask, List list, jn entity)
    {
        int meta = world.g(x, y, z), facing = meta & 3;
        float low = (meta & 4) != 0 ? 0.5F : 0.0F;
        a(0.0F, low, 0.0F, 1.0F, low + 0.5F, 1.0F);
        super.addCollisionBoxes(world, x, y, z, mask, list, entity);
        a(facing == 0 ? 0.5F : 0.0F, 0.5F - low, facing == 2 ? 0.5F : 0.0F, facing == 1 ? 0.5F : 1.0F, 1.0F - low, facing == 3 ? 0.5F : 1.0F);
        super.addCollisionBoxes(world, x, y, z, mask, list, entity);
        a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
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

    public int b()
    {
        return 10;
    }
}
