/*
 * Holds the Mod that a set of attributes belongs to, fixed at construction.
 */
package cubex2.mods.customstuff2.engine;

public class Attributes {
	public final Mod mod;
	
	public Attributes(Mod mod) {
		this.mod = mod;
	}
}
