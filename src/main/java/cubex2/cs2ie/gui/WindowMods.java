/*
 * Lists every mod held by the IngameModLoader singleton as buttons labelled with the mod's name,
 * ten per page by WindowList's default. Clicking a mod opens WindowEditMod for it, Create opens
 * WindowCreateMod, and Back returns to the parent. Any other control goes to WindowList for paging
 * and element clicks.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.IngameModLoader;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

public class WindowMods extends WindowList<IngameMod>
{
	private Button btnBack;
	private Button btnCreate;

	public WindowMods(Window parent)
	{
		super(IngameModLoader.INSTANCE.getMods(), parent);
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnCreate = new Button(4, -4, 60, "Create", this);
		addControl(btnCreate);

		btnBack = ControlHelper.addBackButton(this);
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnBack)
			openParentGui();
		else if (c == btnCreate)
			openGui(new WindowCreateMod(this));
		else
			super.controlClicked(c, mouseX, mouseY, button);
	}

	@Override
	protected void elementClicked(IngameMod element)
	{
		openGui(new WindowEditMod(element, this));
	}

	@Override
	protected String getString(IngameMod element)
	{
		return element.getName();
	}
}
