/*
 * A list of Alias that keeps names unique: add refuses an alias whose name is already stored, and
 * get and contains look up entries by name with a linear scan.
 */
package cubex2.mods.customstuff2.engine;

import java.util.ArrayList;

public class AliasManager extends ArrayList<Alias> {

	private static final long serialVersionUID = -3973009171591975370L;
	
	/**
	 * On a duplicate name it returns false without adding, so the first alias with a given name is
	 * kept.
	 */
	public boolean add(Alias alias) {
		for (int i=0; i<size(); i++) {
			if (get(i).name.equals(alias.name))
				return false;
		}
		return super.add(alias);
	}
	
	/**
	 * Returns the first alias whose name matches, or null if none matches.
	 */
	public Alias get(String name) {
		for (int i=0; i<size(); i++) {
			if (get(i).name.equals(name))
				return get(i);
		}
		return null;
	}
	
	public boolean contains(String name) {
		for (int i=0; i<size(); i++) {
			if (get(i).name.equals(name))
				return true;
		}
		return false;
	}
}
