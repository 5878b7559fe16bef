/*
 * Creates a smelting recipe, or edits one, from an input alias, a result alias and a result count.
 * The constructors set the fields, func_73866_w_ builds the controls, and updateControls keeps the
 * slot images, the count buttons and the Done state in line with them. In edit mode the input is
 * fixed: clicks on the input slot and "input" alias selections are both ignored, so the recipe
 * stays keyed by the same input. Done and Delete go through the "vanilla" smelting handler and
 * save the mod.
 */
package cubex2.cs2ie.gui;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2.handler.SmeltingHandler;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowAliasUser;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.ButtonUpDown;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.ItemSlotDisplay;
import cubex2.cs2ie.gui.framework.control.Label;
import cubex2.cs2ie.lib.Color;
import cubex2.cs2ie.util.ControlHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class WindowEditOrCreateSmeltingRecipe extends WindowAliasUser
{
	private Button btnCancel;
	private Button btnDone;
	private Button btnDelete;
	private ItemSlotDisplay displayInput;
	private ItemSlotDisplay displayResult;
	private ButtonUpDown btnUp;
	private ButtonUpDown btnDown;
	private Label lblError;
	
	private AliasHandler.Alias inputAlias = null;
	private AliasHandler.Alias resultAlias = null;
	private int resultCount = 1;
	
	private boolean editing = false;
	
	public WindowEditOrCreateSmeltingRecipe(IngameMod mod, Window parent)
	{
		super(mod, parent);
		// Right clicks clear the input and result slots in controlClicked, so this flag is turned
		// off.
		this.onlyLeftClick = false;
	}
	
	public WindowEditOrCreateSmeltingRecipe(SmeltingHandler.AliasSmeltingRecipe recipe,
			IngameMod mod, Window parent)
	{
		super(mod, parent);
		this.onlyLeftClick = false;
		
		editing = true;
		this.inputAlias = recipe.input;
		this.resultAlias = recipe.result;
		this.resultCount = recipe.resultStackSize;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		btnCancel = ControlHelper.addCancelButton(this);
		
		btnDone = new Button(4, -4, 60, editing ? "Edit" : "Create", this);
		this.addControl(btnDone);
		// Delete is placed 4 pixels to the right of Done, on the same row.
		btnDelete = new Button(60, "Delete", this);
		btnDelete.setPosition(btnDone.getX() + btnDone.getWidth() + 4, btnDone.getY());
		if (!editing)
		{
			btnDelete.setEnabled(false);
			btnDelete.setVisible(false);
		}
		this.addControl(btnDelete);
		
		// Input display
		displayInput = new ItemSlotDisplay(159, 94, this);
		this.addControl(displayInput);
		
		// Result display
		displayResult = new ItemSlotDisplay(207, 94, this);
		this.addControl(displayResult);
		
		// Up- and Down- Button
		btnUp = new ButtonUpDown(225, 94, true, this);
		this.addControl(btnUp);
		btnDown = new ButtonUpDown(225, 103, false, this);
		this.addControl(btnDown);
		
		// Error label
		lblError = new Label(4, -4, 9, null, Color.RED, this, contentRect);
		this.addControl(lblError);
		
		updateControls();
	}
	
	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnCancel && button == 0)
		{
			openParentGui();
		}
		
		else if (c == btnDone && button == 0)
		{
			// Done calls addSmelting in both modes. When editing, the input alias is still the
			// original one. The experience value passed is 0.
			mod.getSmeltingHandler("vanilla").addSmelting(inputAlias, resultAlias, resultCount, 0.0f);
			mod.saveMod();
			openParentGui();
		}
		
		else if (c == btnDelete && button == 0)
		{
			// The recipe is removed by its input alias alone.
			mod.getSmeltingHandler("vanilla").removeSmelting(inputAlias);
			mod.saveMod();
			openParentGui();
		}
		
		else if (c == displayInput && !editing)
		{
			// This branch runs only when creating, because the condition also requires !editing.
			if (button == 0)
			{
				selectAlias("input", true);
			}
			else if (button == 1)
			{
				inputAlias = null;
				updateControls();
			}
		}
		
		else if (c == displayResult)
		{
			if (button == 0)
			{
				selectAlias("result", false);
			}
			else if (button == 1)
			{
				resultAlias = null;
				updateControls();
			}
		}
		
		else if (c == btnUp && button == 0)
		{
			// Shift adds five, clamped to the result item's func_77639_j value. Up is enabled only
			// when a result exists, which keeps this from dereferencing a null alias.
			if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
			{
				resultCount = Math.min(resultAlias.getItem().func_77639_j(), resultCount + 5);
			}
			else
			{
				resultCount++;
			}
			updateControls();
		}
		
		else if (c == btnDown && button == 0)
		{
			if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
			{
				resultCount = Math.max(1, resultCount - 5);
			}
			else
			{
				resultCount--;
			}
			updateControls();
		}
	}
	
	private void updateControls()
	{
		// update buttons and text //
		btnUp.setEnabled(resultAlias != null && resultCount < resultAlias.getItem().func_77639_j());
		// Down is enabled only above 1, and the shift step clamps at 1, so the count never drops
		// below 1.
		btnDown.setEnabled(resultAlias != null && resultCount > 1);
		
		// set input item if there is one //
		if (inputAlias != null)
		{
			// createItemStack is called without a count here, while the result uses resultCount.
			displayInput.setItemStack(inputAlias.createItemStack());
		}
		else if (!editing)
		{
			// The input display is cleared only when creating.
			displayInput.setItemStack(null);
		}
		
		// set result item if there is one //
		if (resultAlias != null)
		{
			displayResult.setItemStack(resultAlias.createItemStack(resultCount));
		}
		else
		{
			displayResult.setItemStack(null);
		}
		
		// update error message //
		btnDone.setEnabled(false);
		if (inputAlias == null)
		{
			lblError.setText("Select an alias for the input.");
		}
		else if ((resultAlias == null))
		{
			lblError.setText("Select an alias for the result.");
		}
		else if (!editing && mod.getSmeltingHandler("vanilla").getSmeltingResult(inputAlias.createItemStack()) != null)
		{
			// Checked only when creating: a non-null result for the input stack means the handler
			// already has a recipe for it. In edit mode the recipe's own entry would match, so the
			// check is skipped.
			lblError.setText("There is already a recipe with this input.");
		}
		else
		{
			lblError.setText(null);
			btnDone.setEnabled(true);
		}
	}
	
	@Override
	protected void drawBackground(Minecraft mc, int mouseX, int mouseY)
	{
		mc.field_71446_o
				.func_98187_b("/mods/cs2ie/textures/guis/bg400x240left.png");
		// Draws a 22 by 15 region taken from texture coordinates 218,18, between the input and
		// result slots.
		func_73729_b(this.clientRect.getX() + 181, this.clientRect.getY() + 96, 218, 18, 22, 15);
	}

	@Override
	protected void setAlias(String name, AliasHandler.Alias alias)
	{
		if (alias != null)
		{
			// A null alias is ignored, and "input" is accepted only when creating.
			if (name.equals("input") && !editing)
			{
				inputAlias = alias;
			}
			else if (name.equals("result"))
			{
				resultAlias = alias;
			}
		}
	}
}
