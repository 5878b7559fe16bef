/*
 * Client crafting screen: wraps a new CustomContainerCrafting for the given attributes and
 * position, and draws the configured texture as a single b by c rectangle at offset ((f - b) / 2,
 * (g - c) / 2).
 */
package cubex2.mods.customstuff2.client.guis;

import cubex2.mods.customstuff2.containers.CustomContainerCrafting;
import cubex2.mods.customstuff2.guis.GuiCraftingAttributes;

import org.lwjgl.opengl.GL11;

import unnamed.og;
import unnamed.up;

public class CustomGuiCrafting extends CustomGuiContainer
{
	public CustomGuiCrafting(GuiCraftingAttributes gui, og player, up world, int x, int y, int z)
	{
		super(gui, new CustomContainerCrafting(gui, player, world, x, y, z), player, world, x, y, z);
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		int texture = e.o.b(gui.guiFile.value);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		e.o.b(texture);
		// For f = 400 and b = 176, x = (400 - 176) / 2 = 112.
		int x = (f - b) / 2;
		int y = (g - c) / 2;
		b(x, y, 0, 0, b, c);
	}
}
