/*
 * Shows a fixed list of six category names for one mod and, when a name is clicked, compares it
 * against literal strings to open the matching editor window with the mod and this window as
 * parent. The back button added in func_73866_w_ returns to the parent window. Any other control
 * click is passed on to the list base class.
 */
package cubex2.cs2ie.gui;

import com.google.common.collect.Lists;

import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

import java.util.List;

public class WindowEditMod extends WindowList<String>
{
	/**
	 * These entries are matched by exact string equality in elementClicked, so renaming one here
	 * without changing the comparison there stops that entry from opening anything.
	 */
	private static List elements = Lists.newArrayList("Aliases", "Fuels", "Smelting Recipes", "Crafting Recipes", "Blocks", "Items");

	private IngameMod mod;
	private Button btnBack;

	public WindowEditMod(IngameMod mod, Window parent)
	{
		super(elements, parent);
		this.mod = mod;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnBack = ControlHelper.addBackButton(this);
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int mouseButton)
	{
		// The back button is checked first, and other clicks are handed to the base class so the
		// list's own controls keep working.
		if (c == btnBack)
		{
			this.openParentGui();
		}
		else
		{
			super.controlClicked(c, mouseX, mouseY, mouseButton);
		}
	}

	@Override
	protected void elementClicked(String element)
	{
		// The list element itself is the key; getString returns it unchanged, so the shown label
		// and the compared value are the same string.
		if (element.equals("Aliases"))
			openGui(new WindowAliases(mod, this));
		else if (element.equals("Fuels"))
			openGui(new WindowFuels(mod, this));
		else if (element.equals("Smelting Recipes"))
			openGui(new WindowSmeltingRecipes(mod, this));
		else if (element.equals("Crafting Recipes"))
			openGui(new WindowCraftingRecipes(mod, this));
		else if (element.equals("Items"))
			openGui(new WindowItems(mod, this));
	}

	@Override
	protected String getString(String object)
	{
		return object;
	}
}
