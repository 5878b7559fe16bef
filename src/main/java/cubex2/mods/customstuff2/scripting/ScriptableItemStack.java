/*
 * Script-facing wrapper that keeps a reference to an rj object, not a copy. Each getter and setter
 * forwards to its fields c and a or its methods b and j, so every change lands on the wrapped
 * instance.
 */
package cubex2.mods.customstuff2.scripting;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.engine.ScriptObject;

import org.mozilla.javascript.ScriptableObject;

import unnamed.rj;

public class ScriptableItemStack extends ScriptObject
{
	private rj stack;

	public ScriptableItemStack(rj stack, Mod mod, ScriptableObject scope)
	{
		super(mod, scope);
		this.stack = stack;
	}

	public void setValues(int id, int stacksize, int meta)
	{
		stack.c = id;
		stack.a = stacksize;
		stack.b(meta);
	}
	
	public void setId(int id)
	{
		stack.c = id;
	}
	
	public int getId()
	{
		return stack.c;
	}
	
	public void setDamage(int damage)
	{
		stack.b(damage);
	}
	
	public int getDamage()
	{
		return stack.j();
	}
	
	public void setStackSize(int stackSize)
	{
		stack.a = stackSize;
	}
	
	public int getStackSize()
	{
		return stack.a;
	}
}
