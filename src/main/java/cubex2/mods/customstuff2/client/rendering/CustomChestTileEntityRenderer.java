/*
 * Tile-entity renderer of CustomTileEntityChestNew, for placed chests and, through
 * CustomChestItemRenderHelper, chest items: binds the chest's modelTexture and draws the chest
 * model at x, y, z with the lid at the chest's angle, interpolated between the last two ticks.
 */
package cubex2.mods.customstuff2.client.rendering;

import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

import org.lwjgl.opengl.GL11;

import unnamed.ChestModel;
import unnamed.TileEntityRenderer;
import unnamed.aji;

public class CustomChestTileEntityRenderer extends TileEntityRenderer
{
	private ChestModel model = new ChestModel();

	@Override
	public void renderTileEntityAt(aji tileEntity, double x, double y, double z, float partialTicks)
	{
		CustomTileEntityChestNew chest = (CustomTileEntityChestNew) tileEntity;
		bindTextureByName(chest.modelTexture);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// lidAngle runs from 0 closed to 1 open; open is a quarter turn upwards.
		float angle = chest.prevLidAngle + (chest.lidAngle - chest.prevLidAngle) * partialTicks;
		model.lidRotation = -(angle * (float) Math.PI / 2.0F);
		model.renderAll();
		GL11.glPopMatrix();
	}
}
