/*
 * Draws a chest item by reusing one shared CustomTileEntityChestNew, setting its modelTexture from
 * the block's attributes before each call to axs.a.a at the origin.
 */
package cubex2.mods.customstuff2.client.rendering;

import cubex2.mods.customstuff2.blocks.CustomBlockChest;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

import unnamed.aig;
import unnamed.axs;

public class CustomChestItemRenderHelper
{
	public static CustomChestItemRenderHelper instance = new CustomChestItemRenderHelper();

	/**
	 * One object serves every call; modelTexture is overwritten each time before drawing.
	 */
	private CustomTileEntityChestNew chest = new CustomTileEntityChestNew();


	public void renderChest(aig block, int metadata, float partialTicks)
	{
		// block must be a CustomBlockChest, or the cast throws ClassCastException.
		CustomBlockChest chestBlock = (CustomBlockChest) block;
		chest.modelTexture = chestBlock.getAttributes().modelTexture.value;
		axs.a.a(chest, 0.0D, 0.0D, 0.0D, 0.0F);
	}
}
