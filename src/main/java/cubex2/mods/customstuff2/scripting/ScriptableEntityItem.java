/*
 * Wraps an nj entity for scripts, passing it to ScriptableEntity and also keeping it in a field of
 * its own.
 */
package cubex2.mods.customstuff2.scripting;

import cubex2.mods.customstuff2.engine.Mod;

import org.mozilla.javascript.ScriptableObject;

import unnamed.nj;

public class ScriptableEntityItem extends ScriptableEntity
{
	private nj entityItem;

	public ScriptableEntityItem(nj entity, Mod mod, ScriptableObject scope)
	{
		super(entity, mod, scope);
		entityItem = entity;
	}
}
