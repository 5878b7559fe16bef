/*
 * Holds a name with an id and a metadata value, all final. The constructor throws
 * IllegalArgumentException for any name containing a space character.
 */
package cubex2.mods.customstuff2.engine;

public class Alias {
	public final int id;
	public final int metadata;
	public final String name;

	public Alias(String name, int id, int md) {
		if (name.contains(" "))
			throw new IllegalArgumentException("Whitespaces for aliases are not allowed");

		this.id = id;
		this.metadata = md;
		this.name = name;
	}

	@Override
	public String toString() {
		// Produces, for example, {name=x, id=5, metadata=0}.
		return "{name=" + name + ", id=" + id + ", metadata=" + metadata + "}";
	}
}
