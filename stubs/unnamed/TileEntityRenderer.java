/*
 * Stand-in for the game's tile entity renderer base; the mod names none of its members, so they
 * have plain names. Textures are bound through the dispatcher's texture engine.
 */
package unnamed;

public abstract class TileEntityRenderer
{
    public abstract void renderTileEntityAt(aji tileEntity, double x, double y, double z, float partialTicks);

    protected void bindTextureByName(String path)
    {
        axs.a.textureEngine.b(axs.a.textureEngine.b(path));
    }
}
