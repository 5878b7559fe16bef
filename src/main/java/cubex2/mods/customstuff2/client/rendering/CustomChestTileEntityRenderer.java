/*
 * Tile-entity renderer of CustomTileEntityChestNew, for placed chests and, through
 * CustomChestItemRenderHelper, chest items: binds the chest's modelTexture (a chest read from its
 * compound takes it from the CustomBlockChest at its position) and draws the chest model at x, y, z,
 * turned about the block's centre by the metadata at the chest's position (2-5 as the block's
 * placement sets it; an item, without a world, keeps the unturned facing, front to +z), with the
 * lid at the chest's angle, interpolated between the last two ticks.
 */
package cubex2.mods.customstuff2.client.rendering;

import cubex2.mods.customstuff2.blocks.CustomBlockChest;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

import org.lwjgl.opengl.GL11;

import unnamed.ChestModel;
import unnamed.TileEntityRenderer;
import unnamed.aig;
import unnamed.aji;

public class CustomChestTileEntityRenderer extends TileEntityRenderer
{
	private ChestModel model = new ChestModel();

	@Override
	public void renderTileEntityAt(aji tileEntity, double x, double y, double z, float partialTicks)
	{
		CustomTileEntityChestNew chest = (CustomTileEntityChestNew) tileEntity;
		int meta = 0;
		if (chest.k != null)
		{
			aig block = aig.m[chest.k.a(chest.l, chest.m, chest.n)];
			if (chest.modelTexture == null && block instanceof CustomBlockChest)
			{
				chest.modelTexture = ((CustomBlockChest) block).getAttributes().modelTexture.value;
			}
			meta = chest.k.g(chest.l, chest.m, chest.n);
		}
		bindTextureByName(chest.modelTexture);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Front to 2 -z, 3 +z, 4 -x, 5 +x.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glRotatef(meta == 2 ? 180.0F : meta == 4 ? -90.0F : meta == 5 ? 90.0F : 0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		// lidAngle runs from 0 closed to 1 open; open is a quarter turn upwards.
		float angle = chest.prevLidAngle + (chest.lidAngle - chest.prevLidAngle) * partialTicks;
		model.lidRotation = -(angle * (float) Math.PI / 2.0F);
		model.renderAll();
		GL11.glPopMatrix();
	}
}
