/*
 * Edits one AttributeInteger. A text field starts with the attribute's current value and is
 * checked on every key press. Edit writes the last accepted number back to the attribute, saves
 * the mod and returns to the parent window, while Cancel returns without writing anything.
 */
package cubex2.cs2ie.gui.attribute;

import cubex2.cs2.attribute.AttributeInteger;
import cubex2.cs2.util.ValidateHelper;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.Label;
import cubex2.cs2ie.gui.framework.control.TextField;
import cubex2.cs2ie.lib.Color;
import cubex2.cs2ie.util.ControlHelper;

public class WindowEditInteger extends Window
{

	private Button btnCancel;
	private Button btnEdit;
	private TextField tbValue;
	private Label lblValue;
	private Label lblError;

	/**
	 * The bounds start at the full int range, so while they keep these values only the empty and
	 * format checks can reject input.
	 */
	private int minValue = Integer.MIN_VALUE;
	private int maxValue = Integer.MAX_VALUE;
	/**
	 * Holds the most recent input that passed every check; Edit is enabled only while the current
	 * text is that input.
	 */
	private int value = 0;

	private IngameMod mod;
	private AttributeInteger attribute;

	public WindowEditInteger(IngameMod mod, AttributeInteger attribute, Window parent)
	{
		super(parent);
		this.mod = mod;
		this.attribute = attribute;
		this.value = (Integer) attribute.value;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnCancel = ControlHelper.addCancelButton(this);

		btnEdit = new Button(4, -4, 60, "Edit", this);
		addControl(btnEdit);

		lblValue = new Label(4, 4, 9, "Value:", this);
		addControl(lblValue);

		tbValue = new TextField(4, -1, clientRect.getWidth() - 8, this);
		tbValue.alignBelow(lblValue);
		tbValue.init();
		tbValue.setText(String.valueOf(value));
		addControl(tbValue);

		lblError = new Label(4, -4, 9, null, Color.RED, this, contentRect);
		addControl(lblError);

		// Runs the checks once so that the initial value already sets the error label and the Edit
		// button state.
		updateControls();
	}

	private void updateControls()
	{
		String input = tbValue.getText().trim();

		// Edit starts disabled so that any failing check leaves it off. The checks run in order
		// and the first one that fails sets the message; whitespace-only text stops at the first
		// check because the input is trimmed.
		btnEdit.setEnabled(false);
		if (input.length() == 0)
			lblError.setText("Enter a value.");
		else if (!ValidateHelper.isValidIntegerString(input))
			lblError.setText("Enter a valid value.");
		else if (Integer.parseInt(input) < minValue)
			lblError.setText("Enter a value higher than " + minValue + ".");
		else if (Integer.parseInt(input) > maxValue)
			lblError.setText("Enter a value smaller than " + maxValue + ".");
		else
		{
			lblError.setText(null);
			btnEdit.setEnabled(true);
			value = Integer.parseInt(input);
		}
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnCancel)
			openParentGui();
		else if (c == btnEdit)
		{
			attribute.value = value;
			mod.saveMod();
			openParentGui();
		}
	}

	@Override
	protected void func_73869_a(char key, int keyCode)
	{
		super.func_73869_a(key, keyCode);

		// The key goes to the text field before validation, so the check sees the text with this
		// key applied.
		tbValue.textFieldKeyTyped(key, keyCode);
		updateControls();
	}
}
