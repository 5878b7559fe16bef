/*
 * Creates a new fuel entry, or edits an existing one, from an alias and a burn duration typed into
 * a text field. Each key press is sent to the text field and then to updateControls, which parses
 * the duration, refreshes the item display and enables Done only when the input is valid. Done
 * either changes the edited fuel object directly or adds a new fuel to the "vanilla" fuel handler,
 * then saves the mod.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2.handler.FuelHandler;
import cubex2.cs2.util.ValidateHelper;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowAliasUser;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.ItemSlotDisplay;
import cubex2.cs2ie.gui.framework.control.Label;
import cubex2.cs2ie.gui.framework.control.TextField;
import cubex2.cs2ie.lib.Color;
import cubex2.cs2ie.util.ControlHelper;

public class WindowEditOrCreateFuel extends WindowAliasUser
{
	private Button btnCancel;
	private Button btnDone;
	private Button btnDelete;
	private ItemSlotDisplay displayItem;
	private TextField durationField;
	private Label itemLabel, durationLabel, lblError;

	private AliasHandler.Alias fuelAlias;
	/**
	 * Default shown in the field when creating. The edit constructor replaces it.
	 */
	private int duration = 100;

	private boolean editing = false;
	private FuelHandler.AliasFuel fuel;

	public WindowEditOrCreateFuel(IngameMod mod, Window parent)
	{
		super(mod, parent);
	}

	public WindowEditOrCreateFuel(FuelHandler.AliasFuel fuel, IngameMod mod, Window parent)
	{
		super(mod, parent);
		editing = true;
		this.fuel = fuel;
		// Working copies of the fuel's values. They are written back to the same fuel object only
		// when Done is clicked.
		this.fuelAlias = fuel.alias;
		this.duration = fuel.duration;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnCancel = ControlHelper.addCancelButton(this);
		btnDone = new Button(4, -4, 60, editing ? "Edit" : "Create", this);
		addControl(btnDone);
		btnDelete = new Button(68, -4, 60, "Delete", this);
		if (!editing)
		{
			btnDelete.setEnabled(false);
			btnDelete.setVisible(false);
		}
		addControl(btnDelete);

		// Input Label
		itemLabel = new Label(4, 4, 9, "Item:", this);
		addControl(itemLabel);

		// Input display
		displayItem = new ItemSlotDisplay(4, -1, this);
		displayItem.alignBelow(itemLabel);
		addControl(displayItem);

		// Duration Label
		durationLabel = new Label(4, -1, 9, "Duration:", this);
		durationLabel.alignBelow(displayItem);
		addControl(durationLabel);

		// Duration TextField
		durationField = new TextField(4, -1, clientRect.getWidth() - 8, this);
		durationField.alignBelow(durationLabel);
		durationField.init();
		durationField.setText(String.valueOf(duration));
		addControl(durationField);

		// Error label
		lblError = new Label(4, -4, 9, null, Color.RED, this, contentRect);
		addControl(lblError);

		updateControls();
	}

	private void updateControls()
	{
		// Only a valid integer string other than "0" updates duration, so invalid text keeps the
		// last good value. The field is then rewritten with the parsed number.
		String durationString = durationField.getText().trim();
		if (ValidateHelper.isValidIntegerString(durationString) && !durationString.equals("0"))
		{
			duration = Integer.parseInt(durationString);
			durationField.setText(String.valueOf(duration));
		}

		if (fuelAlias != null)
		{
			displayItem.setItemStack(fuelAlias.createItemStack());
		}
		else
		{
			displayItem.setItemStack(null);
		}

		// update error label //
		btnDone.setEnabled(false);
		// The checks run in order: missing alias, then empty text, then invalid or zero text. The
		// Done button is enabled only when all of them pass.
		if (fuelAlias == null)
		{
			lblError.setText("Select an alias for the fuel.");
		}
		else if (durationField.getText().trim().length() == 0)
		{
			lblError.setText("Enter a duration.");
		}
		else if (!ValidateHelper.isValidIntegerString(durationField.getText().trim())
				|| durationField.getText().trim().equals("0"))
		{
			lblError.setText("Enter a valid duration.");
		}
		else
		{
			btnDone.setEnabled(true);
			lblError.setText(null);
		}
	}

	@Override
	protected void func_73869_a(char keyChar, int keyCode)
	{
		// Every key goes to the base class and the text field, and then the window is revalidated
		// so the error label tracks the typed text.
		super.func_73869_a(keyChar, keyCode);
		durationField.textFieldKeyTyped(keyChar, keyCode);
		updateControls();
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int mouseButton)
	{
		if (c == btnCancel)
		{
			openParentGui();
		}
		else if (c == btnDelete)
		{
			mod.getFuelHandler("vanilla").removeFuel(fuel);
			mod.saveMod();
			openParentGui();
		}
		else if (c == btnDone)
		{
			// In edit mode the fuel is changed in place. In create mode a new entry is added
			// through the handler. Both paths save the mod.
			if (editing)
			{
				fuel.alias = fuelAlias;
				fuel.duration = duration;
			}
			else
			{
				mod.getFuelHandler("vanilla").addFuel(fuelAlias, duration);
			}
			mod.saveMod();
			openParentGui();
		}
		else if (c == displayItem)
		{
			// The name "fuel" is the only one setAlias accepts.
			selectAlias("fuel", true);
		}
	}

	@Override
	protected void setAlias(String name, AliasHandler.Alias alias)
	{
		// A null alias is ignored, which keeps the previous selection.
		if (alias != null)
		{
			if (name.equals("fuel"))
			{
				fuelAlias = alias;
			}
		}
	}

}
