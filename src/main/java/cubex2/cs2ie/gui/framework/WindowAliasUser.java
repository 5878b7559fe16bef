/*
 * Lets a window pick an alias through WindowSelectAlias. selectAlias remembers which name is being
 * edited and opens the picker; when the picker returns, that name and the picker's selectedAlias
 * go to setAlias. The alias is null if the picker was left with Back.
 */
package cubex2.cs2ie.gui.framework;

import cubex2.cs2.handler.AliasHandler;
import cubex2.cs2ie.IngameMod;

public abstract class WindowAliasUser extends Window
{

	protected IngameMod mod;

	private String editingAlias = null;

	public WindowAliasUser(IngameMod mod, Window parent)
	{
		super(parent);
		this.mod = mod;
	}

	protected void selectAlias(String name, boolean allMetadataStacks)
	{
		editingAlias = name;
		openGui(new WindowSelectAlias(mod, allMetadataStacks, this));
	}

	@Override
	protected void openingFromChild(Window child)
	{
		if (child instanceof WindowSelectAlias)
		{
			setAlias(editingAlias, ((WindowSelectAlias) child).selectedAlias);
		}
	}

	protected abstract void setAlias(String name, AliasHandler.Alias alias);
}
