/*
 * Offers the mod's aliases as item stacks to pick from and exposes the pick to the parent as
 * selectedAlias. Each stack carries its alias name under the "CSAliasName" tag key. Select reads
 * that key from the selected display's stack to look up the alias, and the tooltip shows the name.
 * Back sets selectedAlias to null.
 */
package cubex2.cs2ie.gui.framework;

import com.google.common.collect.Lists;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2.util.ItemStackHelper;
import cubex2.cs2ie.IngameMod;
import cubex2.cs2ie.gui.framework.control.Button;
import cubex2.cs2ie.gui.framework.control.Control;
import cubex2.cs2ie.util.ControlHelper;

import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class WindowSelectAlias extends WindowSelectItem implements IToolTipModifier
{
	private Button btnBack;
	private Button btnSelect;

	private IngameMod mod;

	public AliasHandler.Alias selectedAlias;

	public WindowSelectAlias(IngameMod mod, boolean allMetadataStacks, Window parent)
	{
		super(getStacks(mod, allMetadataStacks), parent);
		this.mod = mod;
	}

	private static List getStacks(IngameMod mod, boolean allMetadataStacks)
	{
		List stacks = Lists.newArrayList();

		for (AliasHandler.Alias alias : (Collection<AliasHandler.Alias>) mod.getAliasHandler().getAliases().values())
		{
			// 32767 marks an alias that matches every metadata value
			if (!allMetadataStacks && alias.damageValue == 32767)
				continue;

			ItemStack stack = alias.createItemStack();
			ItemStackHelper.initNBTTag(stack);
			// This key is what links a stack back to its alias when it is selected or its tooltip
			// is built.
			stack.field_77990_d.func_74778_a("CSAliasName", alias.name);
			stacks.add(stack);
		}

		return stacks;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		btnBack = ControlHelper.addBackButton(this);

		btnSelect = new Button(4, -4, 60, "Select", this);
		btnSelect.setEnabled(false);
		addControl(btnSelect);
	}

	@Override
	protected void controlClicked(Control c, int mouseX, int mouseY, int button)
	{
		if (c == btnBack)
		{
			selectedAlias = null;
			openParentGui();
		}
		else if (c == btnSelect)
		{
			selectedAlias = mod.getAliasHandler().getAlias(selectedDisplay.getItemStack().field_77990_d.func_74779_i("CSAliasName"));
			openParentGui();
		}
		else
			super.controlClicked(c, mouseX, mouseY, button);

		// Select starts disabled and is enabled once selectedDisplay is non-null after a click.
		if (selectedDisplay != null)
			btnSelect.setEnabled(true);
	}

	@Override
	public void modifyToolTip(List toolTipList, ItemStack stack)
	{
		// Reads the alias name that getStacks wrote onto the stack.
		String aliasName = stack.field_77990_d.func_74779_i("CSAliasName");
		toolTipList.add(EnumChatFormatting.GRAY + "Alias: " + aliasName);
	}
}
