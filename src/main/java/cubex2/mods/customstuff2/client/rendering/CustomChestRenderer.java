/*
 * Block-render handler for chests that draws only the inventory form, through
 * CustomChestItemRenderHelper; the world path returns false without drawing.
 */
package cubex2.mods.customstuff2.client.rendering;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.aig;
import unnamed.avg;
import unnamed.uz;

public class CustomChestRenderer implements ISimpleBlockRenderingHandler
{
	/**
	 * Each instance takes the next free id from RenderingRegistry, and inventory drawing runs only
	 * for that id.
	 */
	public int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(aig block, int metadata, int modelID, avg renderer)
	{
		if (modelID == getRenderId())
		{
			// The rotation and the -0.5 shift go onto the current matrix before the helper draws;
			// GL_RESCALE_NORMAL is enabled afterwards and left on.
			GL11.glRotatef(90F, 0F, 1F, 0F);
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			CustomChestItemRenderHelper.instance.renderChest(block, metadata, 0);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		}
	}

	@Override
	public boolean renderWorldBlock(uz world, int x, int y, int z, aig block, int modelId, avg renderer)
	{
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory()
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return renderID;
	}
}
