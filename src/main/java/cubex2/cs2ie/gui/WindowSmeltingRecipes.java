/*
 * Lists the recipes of the mod's "vanilla" smelting handler, eighteen per page, each as a
 * ButtonSmeltingRecipe in columns of seven. Create and a click on a recipe both open
 * WindowEditOrCreateSmeltingRecipe, the first without a recipe and the second with it. When that
 * window returns, the list is read again from the handler.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2.handler.SmeltingHandler;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.ButtonSmeltingRecipe;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

public class WindowSmeltingRecipes extends WindowList<SmeltingHandler.AliasSmeltingRecipe>
{
	private IngameMod mod;

	private Button btnBack;
	private Button btnCreate;

	public WindowSmeltingRecipes(IngameMod mod, Window parent)
	{
		super(mod.getSmeltingHandler("vanilla").getAliasRecipes(), 18, parent);
		this.mod = mod;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnBack = ControlHelper.addBackButton(this);

		btnCreate = new Button(4, -4, 60, "Create", this);
		addControl(btnCreate);
	}

	@Override
	protected Button createButton(int index, SmeltingHandler.AliasSmeltingRecipe element, Button lastButton)
	{
		// Seven recipe buttons per column
		int x = index / 7 * 87 + 25;
		// The first button in a column sits at y 4, and the rest stack 4 pixels under the previous
		// one. With eighteen per page the columns hold 7, 7 and 4; index 9 lands at x 9/7*87+25 =
		// 112, second in its column.
		int y = lastButton != null && index % 7 != 0 ? lastButton.getRelativeRectangle().getY() + lastButton.getHeight() + 4 : 4;
		ButtonSmeltingRecipe button = new ButtonSmeltingRecipe(x, y, 83, element, this);
		button.tag = element;
		return button;
	}

	@Override
	protected void openingFromChild(Window child)
	{
		// The child's openParentGui calls this before this window is shown again, so later button
		// builds use the recipe list as the handler returns it after the edit.
		if (child instanceof WindowEditOrCreateSmeltingRecipe)
			elements = mod.getSmeltingHandler("vanilla").getAliasRecipes();
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnBack)
			openParentGui();
		else if (c == btnCreate)
			openGui(new WindowEditOrCreateSmeltingRecipe(mod, this));
		else
			super.controlClicked(c, mouseX, mouseY, button);
	}

	@Override
	protected void elementClicked(SmeltingHandler.AliasSmeltingRecipe element)
	{
		openGui(new WindowEditOrCreateSmeltingRecipe(element, mod, this));
	}

	@Override
	protected String getString(SmeltingHandler.AliasSmeltingRecipe element)
	{
		// Gives "ore -> 2x ingot" for an input alias named ore, a result stack size of 2 and a
		// result alias named ingot.
		return element.input.name + " -> " + element.resultStackSize + "x " + element.result.name;
	}
}
