/*
 * Lists the fuels of the mod's "vanilla" fuel handler, each labelled with its alias name and
 * duration. Clicking an entry opens the fuel editor for that fuel, the Create button opens an
 * empty editor, and Back returns to the parent window. Other clicks are passed to the list base
 * class.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2.handler.FuelHandler;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

public class WindowFuels extends WindowList<FuelHandler.AliasFuel>
{
	private IngameMod mod;

	private Button btnBack, btnCreate;

	public WindowFuels(IngameMod mod, Window parent)
	{
		// The list is fetched once, when this window is constructed.
		super(mod.getFuelHandler("vanilla").getAliasFuels(), parent);

		this.mod = mod;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnBack = ControlHelper.addBackButton(this);

		// Create Button
		btnCreate = new Button(4, -4, 60, "Create", this);
		addControl(btnCreate);
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int mouseButton)
	{
		if (c == btnBack)
		{
			openParentGui();
		}
		else if (c == btnCreate)
		{
			openGui(new WindowEditOrCreateFuel(mod, this));
		}
		else
		{
			super.controlClicked(c, mouseX, mouseY, mouseButton);
		}
	}

	@Override
	protected void elementClicked(FuelHandler.AliasFuel element)
	{
		// The clicked fuel object itself is handed to the editor, which changes it in place on
		// Done.
		openGui(new WindowEditOrCreateFuel(element, mod, this));
	}

	@Override
	protected String getString(FuelHandler.AliasFuel element)
	{
		// For example, an alias named coal with duration 1600 is shown as "coal - 1600 ticks".
		return element.alias.name + " - " + element.duration + " ticks";
	}
}
