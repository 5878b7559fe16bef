/*
 * Shows a list of ItemStacks as a paged grid of ItemDisplay controls, 19 columns by 11 rows, with
 * < and > buttons on either side. A page change stores the new page and rebuilds every control
 * through func_73866_w_.
 */
package cubex2.cs2ie.gui.framework;

import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.ItemDisplay;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public abstract class WindowItemStackList extends Window
{
	protected List items;

	private Button btnPrev;
	private Button btnNext;
	private final static int ITEMS_PER_PAGE = 11 * 19;
	private int page = 0;

	public WindowItemStackList(List items, Window parent)
	{
		super(parent);
		this.items = items;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnPrev = new Button(4, contentRect.getHeight() / 2 - 11, 20, "<", this);
		btnPrev.setEnabled(page > 0);
		addControl(btnPrev);

		btnNext = new Button(clientRect.getWidth() - 4 - 20, contentRect.getHeight() / 2 - 11, 20, ">", this);
		btnNext.setEnabled(items.size() > ITEMS_PER_PAGE && (page + 1) * ITEMS_PER_PAGE < items.size());
		addControl(btnNext);

		int i, j, x, y;

		i = page * ITEMS_PER_PAGE;
		// Shows indices from page*209 up to the end of the list; 300 stacks on page 1 give indices
		// 209 to 299, which is 91 displays. An empty list gives end -1 and no displays.
		int end = Math.min(items.size() - 1, i + ITEMS_PER_PAGE - 1);
		for (j = 0; i <= end; i++, j++)
		{
			// j restarts at 0 on each page, so j 20 lands in column 1, row 1.
			x = j % 19;
			y = j / 19;

			ItemDisplay display = new ItemDisplay(27 + x * 18, 4 + y * 18, this);
			display.setItemStack((ItemStack) items.get(i));
			addControl(display);
		}
	}

	private void changePage(int page)
	{
		this.page = page;
		func_73866_w_();
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnNext)
			changePage(page + 1);
		else if (c == btnPrev)
			changePage(page - 1);
	}

	@Override
	protected void drawBackground(Minecraft mc, int mouseX, int mouseY)
	{
		mc.field_71446_o.func_98187_b("/mods/cs2ie/textures/guis/bg400x240left.png");
		// Draws the full 19x11 slot grid behind the displays, whether or not every slot holds a
		// stack.
		for (int i = 0; i < 19; i++)
		{
			for (int j = 0; j < 11; j++)
			{
				func_73729_b(clientRect.getX() + 26 + i * 18, clientRect.getY() + 3 + j * 18, 200, 0, 18, 18);
			}
		}
	}
}
