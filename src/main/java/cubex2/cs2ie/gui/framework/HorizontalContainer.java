/*
 * Lays controls out left to right. Each added control is placed 3 pixels right of the previous
 * one, or at the container's own position if it is the first, and is then handed to the parent
 * window, which draws it and routes clicks to it. The container draws nothing itself.
 */
package cubex2.cs2ie.gui.framework;

import com.google.common.collect.Lists;

import cubex2.cs2ie.gui.framework.control.Control;

import java.util.List;

import net.minecraft.client.Minecraft;

public class HorizontalContainer extends Control
{
	private List controls = Lists.newArrayList();

	public HorizontalContainer(int x, int y, int width, int height, Window parent)
	{
		super(x, y, width, height, parent);
	}

	public void addControl(Control c)
	{
		int x = controlRect.getX();
		int y = controlRect.getY();

		if (controls.size() > 0)
		{
			Control control = (Control) controls.get(controls.size() - 1);
			// A previous control at x 10 with width 40 puts the next one at x 53.
			x = control.getRectangle().getX() + control.getRectangle().getWidth() + 3;
		}
		c.setPosition(x, y);

		controls.add(c);
		parent.addControl(c);
	}

	@Override
	public void draw(Minecraft mc, int mouseX, int mouseY)
	{
	}

}
