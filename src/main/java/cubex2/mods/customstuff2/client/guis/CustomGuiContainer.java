/*
 * Shared base for the configurable container screens: the constructor copies the attribute width
 * and height into b and c, and g() draws each non-empty configured string at its configured
 * position and colour.
 */
package cubex2.mods.customstuff2.client.guis;

import cubex2.mods.customstuff2.guis.GuiAttributes;

import unnamed.aqh;
import unnamed.og;
import unnamed.ov;
import unnamed.up;

public abstract class CustomGuiContainer extends aqh
{
	protected GuiAttributes gui;

	public CustomGuiContainer(GuiAttributes gui, ov container, og player, up world, int x, int y, int z)
	{
		super(container);

		this.gui = gui;

		b = gui.width.value;
		c = gui.height.value;
	}

	@Override
	protected void g()
	{
		// stringX, stringY and stringColor are read at the same index as stringText, so each must
		// be at least as long as stringText.
		for (int i = 0; i < gui.stringText.value.length; i++)
		{
			if (gui.stringText.value[i] != null && gui.stringText.value[i].length() > 0)
			{
				k.b(gui.stringText.value[i], gui.stringX.value[i], gui.stringY.value[i], gui.stringColor.value[i]);
			}
		}
	}
}
