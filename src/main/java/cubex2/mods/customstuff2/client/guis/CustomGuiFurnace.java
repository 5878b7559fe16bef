/*
 * Client furnace screen: draws the configured background, then two partial strips sized from the
 * furnace tile entity fetched at construction. The burn strip grows upward from a fixed bottom
 * edge and is skipped when isBurning() is false; the cook strip grows rightward from a fixed left
 * edge.
 */
package cubex2.mods.customstuff2.client.guis;

import cubex2.mods.customstuff2.containers.CustomContainerFurnace;
import cubex2.mods.customstuff2.guis.GuiFurnaceAttributes;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityFurnace;

import org.lwjgl.opengl.GL11;

import unnamed.og;
import unnamed.up;

public class CustomGuiFurnace extends CustomGuiContainer
{
	private CustomTileEntityFurnace furnace;
	private GuiFurnaceAttributes gui;

	public CustomGuiFurnace(GuiFurnaceAttributes gui, og player, up world, int x, int y, int z)
	{
		super(gui, new CustomContainerFurnace(gui, player, world, x, y, z), player, world, x, y, z);

		// world.p must give a CustomTileEntityFurnace at this position, or the cast throws
		// ClassCastException.
		this.furnace = (CustomTileEntityFurnace) world.p(x, y, z);
		this.gui = gui;
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		int texture = e.o.b(gui.guiFile.value);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		e.o.b(texture);
		int x = (f - b) / 2;
		int y = (g - c) / 2;
		b(x, y, 0, 0, b, c);

		int burnScaled;

		if (furnace.isBurning())
		{
			// The bottom stays at burnDestY + burnHeight while the top moves: burnHeight 14 and
			// burnScaled 5 draw 5 rows starting 9 below burnDestY, from the matching source rows.
			burnScaled = furnace.getBurnTimeRemainingScaled(gui.burnHeight.value);
			b(x + gui.burnDestX.value, y + gui.burnDestY.value + gui.burnHeight.value - burnScaled, gui.burnSrcX.value, gui.burnSrcY.value + gui.burnHeight.value - burnScaled, gui.burnWidth.value, burnScaled);
		}

		// burnScaled is reused as the cook width; only the width varies, cookHeight stays fixed.
		burnScaled = furnace.getCookProgressScaled(gui.cookWidth.value);
		b(x + gui.cookDestX.value, y + gui.cookDestY.value, gui.cookSrcX.value, gui.cookSrcY.value, burnScaled, gui.cookHeight.value);
	}

}
