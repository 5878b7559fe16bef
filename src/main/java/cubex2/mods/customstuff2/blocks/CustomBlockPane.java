/*
 * Pane: a thin block drawn by the pane renderer that connects to opaque blocks and to panes of
 * its own id.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import unnamed.aig;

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
