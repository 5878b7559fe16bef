/*
 * Shows the mod's items from its item handler as a paged list of buttons, each labelled with the
 * item's name attribute. Clicking an item opens WindowEditItem for it, Create opens
 * WindowCreateItem, and Back returns to the parent window. Other clicks fall through to WindowList
 * for paging and element handling.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2.item.ICSItem;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowList;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

public class WindowItems extends WindowList<ICSItem>
{
	private IngameMod mod;
	private Button btnBack;
	private Button btnCreate;

	public WindowItems(IngameMod mod, Window parent)
	{
		super(mod.getItemHandler().getItems(), parent);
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
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnBack)
			openParentGui();
		else if (c == btnCreate)
			openGui(new WindowCreateItem(mod, this));
		else
			super.controlClicked(c, mouseX, mouseY, button);
	}

	@Override
	protected void elementClicked(ICSItem element)
	{
		openGui(new WindowEditItem(mod, element, this));
	}

	@Override
	protected String getString(ICSItem element)
	{
		// The name attribute's value is held untyped, so it is cast here; a value that is not a
		// String would throw ClassCastException.
		return (String) element.getAttributes().name.value;
	}
}
