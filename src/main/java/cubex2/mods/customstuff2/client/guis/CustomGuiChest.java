/*
 * Client chest screen: builds its own CustomContainerChest from the same attributes and position,
 * and draws the configured texture as one b by c rectangle at offset ((f - b) / 2, (g - c) / 2).
 */
package cubex2.mods.customstuff2.client.guis;

import cubex2.mods.customstuff2.containers.CustomContainerChest;
import cubex2.mods.customstuff2.guis.GuiChestAttributes;

import org.lwjgl.opengl.GL11;

import unnamed.og;
import unnamed.up;

public class CustomGuiChest extends CustomGuiContainer
{
	/**
	 * Holds the same object as the inherited gui field, kept with the chest attribute type.
	 */
	private GuiChestAttributes gui;

	public CustomGuiChest(GuiChestAttributes gui, og player, up world, int x, int y, int z)
	{
		super(gui, new CustomContainerChest(gui, player, world, x, y, z), player, world, x, y, z);
		this.gui = gui;

		j = false;
	}

	@Override
	protected void a(float partialTicks, int mouseX, int mouseY)
	{
		int texture = e.o.b(gui.guiFile.value);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		e.o.b(texture);
		// E.g. f = 400 and b = 176 give x = 112; an odd difference loses half a unit to integer
		// division.
		int x = (f - b) / 2;
		int y = (g - c) / 2;
		b(x, y, 0, 0, b, c);
	}
}
