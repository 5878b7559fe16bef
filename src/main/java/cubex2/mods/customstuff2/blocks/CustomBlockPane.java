/*
 * Pane: a thin block drawn by the pane renderer that connects to opaque blocks and to panes of
 * its own id. Its bounds run from the middle to each connected side, or across the whole cell
 * when nothing connects; it collides as one arm east-west and one north-south, each reaching its
 * connected sides, or as the whole cell when nothing connects.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;

import unnamed.aig;
import unnamed.ajn;
import unnamed.jn;
import unnamed.up;
import unnamed.uz;

public class CustomBlockPane extends CustomBlockMetadata
{
    public CustomBlockPane(Mod mod, BlockPaneAttributes block)
    {
        super(mod, block);
    }

    public boolean canThisPaneConnectToThisBlockID(int id)
    {
        return id == ca || aig.n[id];
    }

    @Override
    public void a(uz world, int x, int y, int z)
    {
        boolean west = canThisPaneConnectToThisBlockID(world.a(x - 1, y, z)), east = canThisPaneConnectToThisBlockID(world.a(x + 1, y, z));
        boolean north = canThisPaneConnectToThisBlockID(world.a(x, y, z - 1)), south = canThisPaneConnectToThisBlockID(world.a(x, y, z + 1));
        boolean none = !west && !east && !north && !south;
        a(west || none ? 0.0F : 0.4375F, 0.0F, north || none ? 0.0F : 0.4375F, east || none ? 1.0F : 0.5625F, 1.0F, south || none ? 1.0F : 0.5625F);
    }

    @Override
    public void addCollisionBoxes(up world, int x, int y, int z, ajn mask, List list, jn entity)
    {
        boolean west = canThisPaneConnectToThisBlockID(world.a(x - 1, y, z)), east = canThisPaneConnectToThisBlockID(world.a(x + 1, y, z));
        boolean north = canThisPaneConnectToThisBlockID(world.a(x, y, z - 1)), south = canThisPaneConnectToThisBlockID(world.a(x, y, z + 1));
        if (west || east)
        {
            a(west ? 0.0F : 0.4375F, 0.0F, 0.4375F, east ? 1.0F : 0.5625F, 1.0F, 0.5625F);
            super.addCollisionBoxes(world, x, y, z, mask, list, entity);
        }
        if (north || south)
        {
            a(0.4375F, 0.0F, north ? 0.0F : 0.4375F, 0.5625F, 1.0F, south ? 1.0F : 0.5625F);
            super.addCollisionBoxes(world, x, y, z, mask, list, entity);
        }
        a(world, x, y, z);
        if (!west && !east && !north && !south)
            super.addCollisionBoxes(world, x, y, z, mask, list, entity);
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

    @Override
    public int b()
    {
        return CustomStuff.proxy.getPaneRenderer().getRenderId();
    }
}
