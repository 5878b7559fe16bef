/*
 * Base class for every screen here. It keeps a flat list of controls and passes clicks, updates
 * and drawing to them, and it chains screens through a parent link. Subclasses call
 * super.func_73866_w_ first, which clears the list and computes the layout rectangles, and then
 * add their controls; a click on a control reaches controlClicked. openParentGui notifies the
 * parent through openingFromChild before showing it, which is how child windows hand results back.
 */
package cubex2.cs2ie.gui.framework;

import com.google.common.collect.Lists;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.TextField;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Rectangle;

@SideOnly(Side.CLIENT)
public abstract class Window extends GuiScreen
{
	/**
	 * Set by openGui to the window most recently opened through it.
	 */
	public static Window currentWindow = null;

	private List controlList = Lists.newArrayList();

	public Rectangle windowRect;
	public Rectangle clientRect;
	public Rectangle contentRect;
	public Rectangle lowerRect;
	protected Window parent;
	protected boolean onlyLeftClick = true;

	public Window(Window parent)
	{
		this.parent = parent;
	}

	public void addControl(Control c)
	{
		this.controlList.add(c);

		if (c instanceof TextField)
			Keyboard.enableRepeatEvents(true);
	}

	@Override
	public void func_73866_w_()
	{
		// Clearing first lets subclasses rebuild the whole window, as on a page change, without
		// duplicating controls.
		this.controlList.clear();
		int w = 400;
		int h = 240;
		int x = (this.field_73880_f - w) / 2;
		int y = (this.field_73881_g - h) / 2;
		windowRect = new Rectangle(x, y, w, h);
		// For the 400x240 window, clientRect is inset 3 pixels on every side (394x234).
		// contentRect is that area minus a 24-pixel bottom strip (394x210), and lowerRect is that
		// strip.
		clientRect = new Rectangle(x + 3, y + 3, w - 6, h - 6);
		contentRect = new Rectangle(x + 3, y + 3, w - 6, h - 6 - 24);
		lowerRect = new Rectangle(x + 3, y + h - 3 - 24, w - 6, 24);
	}

	protected void closeGui()
	{
		this.field_73882_e.func_71373_a((GuiScreen) null);
		this.field_73882_e.func_71381_h();
	}

	public static void openGui(Window gui)
	{
		currentWindow = gui;
		FMLClientHandler.instance().displayGuiScreen(Minecraft.func_71410_x().field_71439_g, gui);
	}

	protected void openParentGui()
	{
		if (parent == null)
			closeGui();
		else
		{
			parent.openingFromChild(this);
			openGui(parent);
		}
	}

	protected void openingFromChild(Window child)
	{
	}

	@Override
	public void func_73876_c()
	{
		for (Control c : (List<Control>) controlList)
		{
			c.update();
		}
	}

	@Override
	public void func_73874_b()
	{
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		// By default only button 0 is handled.
		if (onlyLeftClick && button != 0)
			return;

		for (int i = 0; i < controlList.size(); ++i)
		{
			Control c = (Control) controlList.get(i);

			if (c.isEnabled() && c.isVisible())
			{
				if (c.getRectangle().contains(mouseX, mouseY))
				{
					// Every enabled, visible control is told whether the click hit it; only the
					// controls that were hit go on to controlClicked.
					c.mouseClicked(mouseX, mouseY, button, true);
					controlClicked(c, mouseX, mouseY, button);
				}
				else
				{
					c.mouseClicked(mouseX, mouseY, button, false);
				}
			}
		}
	}

	protected abstract void controlClicked(Control c, int mouseX, int mouseY, int button);

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.draw(field_73882_e, mouseX, mouseY);
	}

	public void draw(Minecraft mc, int mouseX, int mouseY)
	{
		func_73873_v_();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		mc.field_71446_o.func_98187_b("/mods/cs2ie/textures/guis/bg400x240left.png");
		func_73729_b(windowRect.getX(), windowRect.getY(), 0, 0, 200, 240);
		mc.field_71446_o.func_98187_b("/mods/cs2ie/textures/guis/bg400x240right.png");
		func_73729_b(windowRect.getX() + 200, windowRect.getY(), 0, 0, 200, 240);

		drawBackground(mc, mouseX, mouseY);

		// Two passes: every visible control's background is drawn before any control's content, so
		// no background covers another control's content.
		for (Control c : (List<Control>) controlList)
		{
			if (c.isVisible())
				c.drawBackground(mc, mouseX, mouseY);
		}
		for (Control c : (List<Control>) controlList)
		{
			if (c.isVisible())
				c.drawControl(mc, mouseX, mouseY);
		}

		drawForeground(mc, mouseX, mouseY);
	}

	protected void drawBackground(Minecraft mc, int mouseX, int mouseY)
	{
	}

	protected void drawForeground(Minecraft mc, int mouseX, int mouseY)
	{
	}

	public void drawSlot(int x, int y)
	{
		this.field_73882_e.field_71446_o.func_98187_b("/mods/cs2ie/textures/guis/bg400x240left.png");
		func_73729_b(x, y, 200, 0, 18, 18);
	}
}
