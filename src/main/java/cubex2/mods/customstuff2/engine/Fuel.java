/*
 * One fuel entry: item id, metadata (FuelManager treats -1 as any metadata) and burn duration.
 */
package cubex2.mods.customstuff2.engine;

public class Fuel {
	public int id;
	public int md;
	public int duration;
	
	public Fuel(int id, int md, int duration) {
		this.id = id;
		this.md = md;
		this.duration = duration;
	}
}
