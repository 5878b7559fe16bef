/*
 * The chest tile entity placed by CustomBlockChest: the chest inventory plus what drawing needs,
 * the model texture and the lid angle, which opens while players use the chest and closes after.
 */
package cubex2.mods.customstuff2.tileentities;

public class CustomTileEntityChestNew extends CustomTileEntityChest
{
    public String modelTexture;
    public float lidAngle;
    public float prevLidAngle;

    public void updateEntity()
    {
        prevLidAngle = lidAngle;
        lidAngle = Math.max(0.0F, Math.min(1.0F, lidAngle + (numUsingPlayers > 0 ? 0.1F : -0.1F)));
    }

    /**
     * The game's per-tick update of a tile entity.
     */
    public void g()
    {
        updateEntity();
    }
}
