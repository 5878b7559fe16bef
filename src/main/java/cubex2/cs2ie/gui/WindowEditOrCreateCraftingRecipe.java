/*
 * Edits an existing shaped or shapeless crafting recipe, or builds a new one, using a 3x3 grid of
 * input aliases plus a result alias and count. The constructors fill the grid state, func_73866_w_
 * creates the controls, and updateControls then recomputes slot images, button states, the error
 * text, the size label and, for shaped recipes, the bounding box of the filled cells. Clicking
 * Done reads that bounding box to copy a trimmed width-by-height array into a new recipe, so it
 * depends on updateControls having run after the last grid change. Done and Delete both go through
 * the "vanilla" recipe handler and save the mod before returning to the parent window.
 */
package cubex2.cs2ie.gui;

import com.google.common.collect.Lists;

import cubex2.cs2.crafting.CSShapedAliasRecipe;
import cubex2.cs2.crafting.CSShapelessAliasRecipe;
import cubex2.cs2.crafting.ICSRecipe;
import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.Window;
import cubex2.cs2ie.gui.framework.WindowAliasUser;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.ButtonUpDown;
import cubex2.cs2ie.gui.framework.control.CheckBox;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.gui.framework.control.ItemSlotDisplay;
import cubex2.cs2ie.gui.framework.control.Label;
import cubex2.cs2ie.lib.Color;
import cubex2.cs2ie.util.ControlHelper;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class WindowEditOrCreateCraftingRecipe extends WindowAliasUser
{
	private Button btnCancel;
	private Button btnDone;
	private Button btnDelete;
	private ItemSlotDisplay[] displaysInput = new ItemSlotDisplay[9];
	private ItemSlotDisplay displayResult;
	private ButtonUpDown btnUp;
	private ButtonUpDown btnDown;
	private CheckBox cbShapeless;
	private Label lblShapeless;
	private Label lblSize;
	private Label lblError;

	/**
	 * Grid cells are stored row-major with index y * 3 + x. The slot index is passed as a string
	 * name to selectAlias, and setAlias parses it back with Integer.parseInt.
	 */
	private AliasHandler.Alias[] inputAliases = new AliasHandler.Alias[9];
	private AliasHandler.Alias resultAlias = null;
	/**
	 * Starts at 1. The up and down buttons keep it between 1 and the result item's func_77639_j
	 * value.
	 */
	private int resultCount = 1;

	// Used to trim empty space around non-shapless recipes //
	private int minX = 0;
	private int minY = 0;
	private int maxX = 0;
	private int maxY = 0;
	/**
	 * The min and max fields are grid coordinates from 0 to 2. The width and height are set only
	 * by the shaped branch of updateControls and are read when Done builds a shaped recipe.
	 */
	private int recipeWidth = 0;
	private int recipeHeight = 0;

	// is this a shapeless recipe //
	private boolean shapeless = false;

	// are we editing an existing recipe //
	private boolean editing = false;

	// recipe, if it is being edited. Otherwise null //
	private ICSRecipe recipe;

	/**
	 * Constructor for Creating recipes
	 * 
	 * @param mod
	 * @param parent
	 */
	public WindowEditOrCreateCraftingRecipe(IngameMod mod, Window parent)
	{
		super(mod, parent);
		// Right clicks are handled in controlClicked to clear slots, so this flag is turned off.
		this.onlyLeftClick = false;
	}

	/**
	 * Constructor for editing recipes
	 * 
	 * @param recipe
	 * @param mod
	 * @param parent
	 */
	public WindowEditOrCreateCraftingRecipe(ICSRecipe recipe,
			IngameMod mod, Window parent)
	{
		super(mod, parent);
		this.onlyLeftClick = false;

		this.editing = true;
		this.recipe = recipe;

		// SHAPELESS RECIPES //
		if (recipe instanceof CSShapelessAliasRecipe)
		{
			// Shapeless inputs go into slots 0, 1, 2 and onward in list order, so they are shown
			// packed at the top left rather than in any earlier layout.
			CSShapelessAliasRecipe srecipe = ((CSShapelessAliasRecipe) recipe);

			this.shapeless = true;

			this.resultAlias = srecipe.getResultAlias();
			this.resultCount = srecipe.getResultAmount();
			for (int i = 0; i < srecipe.getInputAliases().size(); i++)
			{
				this.inputAliases[i] = (AliasHandler.Alias) srecipe.getInputAliases().get(i);
			}
		}

		// SHAPED RECIPES //
		else if (recipe instanceof CSShapedAliasRecipe)
		{
			CSShapedAliasRecipe srecipe = ((CSShapedAliasRecipe) recipe);

			this.shapeless = false;

			this.resultAlias = srecipe.getResultAlias();
			this.resultCount = srecipe.getResultAmount();
			// Copies the shaped recipe's row-major array, indexed with its own width, into the top
			// left of the 3x3 grid. For a width-2 recipe, cell x=1, y=1 is read from index 1*2+1=3
			// and written to grid index 1*3+1=4.
			for (int x = 0; x < srecipe.getWidth(); x++)
			{
				for (int y = 0; y < srecipe.getHeight(); y++)
				{
					if (srecipe.getInputAliases()[y * srecipe.getWidth() + x] != null)
					{
						this.inputAliases[y * 3 + x] = srecipe.getInputAliases()[y
								* srecipe.getWidth() + x];
					}
				}
			}
		}
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnCancel = ControlHelper.addCancelButton(this);

		btnDone = new Button(4, -4, 60, editing ? "Edit" : "Create", this);
		this.addControl(btnDone);
		btnDelete = new Button(68, -4, 60, "Delete", this);
		if (!editing)
		{
			btnDelete.setEnabled(false);
			btnDelete.setVisible(false);
		}
		this.addControl(btnDelete);

		// Input display
		for (int i = 0; i < 9; i++)
		{
			int x = i % 3;
			int y = i / 3;
			// Slots are 18 pixels apart, so slot i sits at column i % 3 and row i / 3 of a grid
			// whose origin is 141,76.
			displaysInput[i] = new ItemSlotDisplay(141 + x * 18, 76 + y * 18,
					this);
			this.addControl(displaysInput[i]);
		}

		// Result display
		displayResult = new ItemSlotDisplay(225, 94, this);
		this.addControl(displayResult);

		// Up- and Down- Button
		btnUp = new ButtonUpDown(243, 94, true, this);
		this.addControl(btnUp);
		btnDown = new ButtonUpDown(243, 103, false, this);
		this.addControl(btnDown);

		// Shapeless CheckBox & Label
		cbShapeless = new CheckBox(64, 75, this);
		cbShapeless.setEnabled(!editing); // cannot be changed when editing
		this.addControl(cbShapeless);
		lblShapeless = new Label(4, 76, 9, "Shapeless?", this);
		this.addControl(lblShapeless);

		// Size Label
		lblSize = new Label(4, 89, 9, "Size: ", this);
		this.addControl(lblSize);

		// Error label
		lblError = new Label(4, -4, 9, null, Color.RED, this, contentRect);
		this.addControl(lblError);

		// Must run last because it dereferences every control created above.
		updateControls();
	}

	/**
	 * Every branch in controlClicked that changes the grid, the result or the mode calls this to
	 * keep the display and the Done button consistent with the fields.
	 */
	private void updateControls()
	{
		cbShapeless.setIsChecked(shapeless);

		// Up is enabled only below the result item's cap, and Down only above 1. Both stay
		// disabled while there is no result alias, which also keeps the Up handler from
		// dereferencing a null alias.
		btnUp.setEnabled(resultAlias != null
				&& resultCount < resultAlias.getItem().func_77639_j());
		btnDown.setEnabled(resultAlias != null && resultCount > 1);

		// set correct image for input <ItemSlotDisplay>
		boolean emptyInput = true;
		// emptyInput stays true only if all nine cells are null. It then drives both the error
		// text and the size calculation below.
		for (int i = 0; i < 9; i++)
		{
			if (inputAliases[i] != null)
			{
				emptyInput = false;
				displaysInput[i].setItemStack(inputAliases[i].createItemStack());
			}
			else
			{
				displaysInput[i].setItemStack(null);
			}
		}

		// set correct image for result <ItemSlotDisplay>
		if (resultAlias != null)
		{
			displayResult
					.setItemStack(resultAlias.createItemStack(resultCount));
		}
		else
		{
			displayResult.setItemStack(null);
		}
		
		// update error label & size label //
		btnDone.setEnabled(false);
		// Done is disabled first and re-enabled only when at least one input and a result are set.
		// The first check that fails picks the error message.
		if (emptyInput)
		{
			lblError.setText("Select at least one alias for the input.");
		}
		else if (resultAlias == null)
		{
			lblError.setText("Select an alias for the result.");
		}
		else
		{
			btnDone.setEnabled(true);
			lblError.setText(null);
		}
		
		if (!shapeless)
		{
			// find minimun values //
			if (!emptyInput)
			{
				// The minimums start at 3, outside the grid, so any filled cell lowers them.
				// Because the input is known not to be empty, both end between 0 and 2.
				minX = 3;
				minY = 3;
				for (int i = 0; i < 9; i++)
				{
					if (inputAliases[i] != null)
					{
						int x = i % 3;
						int y = i / 3;
						if (x < minX)
						{
							minX = x;
						}
						if (y < minY)
						{
							minY = y;
						}
					}
				}

				// find maximum values //
				maxX = minX;
				maxY = minY;
				// The maximums start from the minimums because every filled cell is at least that
				// far along. For filled slots 4 and 8, at (1,1) and (2,2), the box runs from 1,1
				// to 2,2, giving a 2 x 2 recipe.
				for (int i = 0; i < 9; i++)
				{
					if (inputAliases[i] != null)
					{
						int x = i % 3;
						int y = i / 3;
						if (x > maxX)
						{
							maxX = x;
						}
						if (y > maxY)
						{
							maxY = y;
						}
					}
				}

				// get recipe size //
				recipeWidth = (maxX - minX) + 1;
				recipeHeight = (maxY - minY) + 1;

				// set label //
				lblSize.setText("Size: " + recipeWidth + " x " + recipeHeight);
			}
			else // empty input //
			{
				recipeWidth = 0;
				recipeHeight = 0;
				lblSize.setText("Size: 0 x 0");
			}
		}
		else // shapeless //
		{
			// A shapeless recipe has no shape, so the size is just the count of filled cells.
			int size = 0;
			for (int i = 0; i < 9; i++)
			{
				if (inputAliases[i] != null)
				{
					size++;
				}
			}
			lblSize.setText("Size: " + size);
		}
	}

	@Override
	protected void setAlias(String name, AliasHandler.Alias alias)
	{
		// A null alias is ignored, so the previous value is kept. The name is either "result" or a
		// slot index from "0" to "8".
		if (alias != null)
		{
			if (name.equals("result"))
			{
				resultAlias = alias;
			}
			else
			{
				inputAliases[Integer.parseInt(name)] = alias;
			}
		}
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY,
			int mouseButton)
	{
		if (c == btnCancel && mouseButton == 0)
		{
			openParentGui();
		}

		else if (c == btnDelete && mouseButton == 0)
		{
			// Delete is visible only in edit mode, so recipe is the one passed to the edit
			// constructor.
			mod.getRecipeHandler("vanilla").removeRecipe(recipe, true);
			mod.saveMod();
			openParentGui();
		}

		else if (c == btnDone && mouseButton == 0)
		{
			// An edit removes the old recipe and then adds a newly built one, instead of changing
			// the existing object.
			if (editing)
			{
				mod.getRecipeHandler("vanilla").removeRecipe(recipe, true);
			}

			// This local shadows the recipe field, which still refers to the removed original.
			ICSRecipe recipe;
			if (shapeless)
			{
				List<AliasHandler.Alias> input = Lists.newArrayList();
				for (int i = 0; i < 9; i++)
				{
					if (inputAliases[i] != null)
						input.add(inputAliases[i]);
				}
				recipe = new CSShapelessAliasRecipe(resultAlias, resultCount,
						input);
			}
			else
			{
				
				// Null cells inside the bounding box are copied as null, so gaps in the shape are
				// kept.
				AliasHandler.Alias[] input = new AliasHandler.Alias[recipeWidth * recipeHeight];
				
				// grab input from the trimmed area //
				for (int x = 0; x < recipeWidth; x++)
				{
					for (int y = 0; y < recipeHeight; y++)
					{
						// Shifts each box cell back to the origin. With min 1,1 and width 2,
						// input[1*2+0] takes grid index (1+1)*3+(0+1)=7.
						input[y * recipeWidth + x] = inputAliases[(y + minY) * 3 + (x + minX)];
					}
				}
				
				recipe = new CSShapedAliasRecipe(resultAlias, resultCount,
						recipeWidth, recipeHeight, input);
			}
			mod.getRecipeHandler("vanilla").addRecipe(recipe, true);
			mod.saveMod();
			openParentGui();
		}

		else if (c == cbShapeless && mouseButton == 0)
		{
			// Reads the checkbox's checked state after the click and reruns updateControls, so the
			// size label and bounding box match the new mode.
			this.shapeless = this.cbShapeless.getIsChecked();
			updateControls();
		}

		else if (c == this.displayResult)
		{
			if (mouseButton == 0)
			{
				// Left click opens the selector for the result. Right click clears it, which also
				// disables the count buttons through updateControls.
				selectAlias("result", false);
			}
			else if (mouseButton == 1)
			{
				resultAlias = null;
				updateControls();
			}
		}

		else if (c == btnUp)
		{
			// Shift moves by five, clamped to the cap: a cap of 64 and a count of 62 give min(64,
			// 67) = 64. A plain click adds one, and updateControls disables the button once the
			// cap is reached.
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

		else if (c == btnDown && mouseButton == 0)
		{
			if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
			{
				// Shift clamps at 1, so a count of 3 gives max(1, -2) = 1. A plain step relies on
				// the button being disabled at 1.
				resultCount = Math.max(1, resultCount - 5);
			}
			else
			{
				resultCount--;
			}
			updateControls();
		}

		// input slots: left click selects, right click clears //
		else
		{
			// The clicked control is matched to its slot. Left click opens a selector named by the
			// slot index, and right click clears that cell and refreshes.
			for (int i = 0; i < 9; i++)
			{
				if (c == displaysInput[i])
				{
					if (mouseButton == 0)
					{
						selectAlias(String.valueOf(i), true);
						return;
					}
					else if (mouseButton == 1)
					{
						inputAliases[i] = null;
						updateControls();
					}
					return;
				}
			}
		}
	}

	@Override
	protected void drawBackground(Minecraft mc, int mouseX, int mouseY)
	{
		// Binds the shared background texture and draws a 22 by 15 region taken from texture
		// coordinates 218,18, placed between the input grid and the result slot.
		mc.field_71446_o
				.func_98187_b("/mods/cs2ie/textures/guis/bg400x240left.png");
		func_73729_b(this.clientRect.getX() + 199, this.clientRect.getY() + 95,
				218, 18, 22, 15);
	}
}
