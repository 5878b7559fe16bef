/*
 * Variant of CustomBlockMetadata whose d() and c() both return false and whose b() returns the
 * constant 1, with its attributes held in the narrower BlockCrossTextureAttributes type.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.engine.Mod;

public class CustomBlockCrossTexture extends CustomBlockMetadata
{
    BlockCrossTextureAttributes block;

    public CustomBlockCrossTexture(Mod mod, BlockCrossTextureAttributes block)
    {
        super(mod, block);
        this.block = block;
    }

    @Override
    public boolean c()
    {
        return false;
    }

    public int b()
    {
        return 1;
    }

    @Override
    public boolean d()
    {
        return false;
    }
}
