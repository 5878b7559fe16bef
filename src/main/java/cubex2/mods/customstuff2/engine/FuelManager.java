/*
 * Keeps named lists of Fuel and answers the burn duration for an id and metadata pair. An unknown
 * list or no matching entry gives 0, and the two-argument getDuration uses the list "vanilla".
 */
package cubex2.mods.customstuff2.engine;

import java.util.ArrayList;
import java.util.HashMap;

public class FuelManager {
	
	private HashMap fuelLists;
	
	public FuelManager() {
		fuelLists = new HashMap();
	}
	
	public int getDuration(int id, int md) {
		return getDuration(id, md, "vanilla");
	}
	
	public int getDuration(int id, int md, String fuelList) {
		if (!fuelLists.containsKey(fuelList))
			return 0;
		
		ArrayList fuels = (ArrayList)fuelLists.get(fuelList);
		
		// The first matching entry in insertion order wins, whether a wildcard or an exact match.
		// With (5, -1, 100) added before (5, 2, 200), looking up (5, 2) returns 100.
		for (Fuel fuel : (ArrayList<Fuel>)fuels) {
			// metadata -1 matches any metadata
			if (fuel.md == -1 && fuel.id == id)
				return fuel.duration;
			
			if (fuel.id == id && fuel.md == md)
				return fuel.duration;
		}
		
		return 0;
	}
	
	public void add(String fuelList, Fuel fuel) {
		// Creates the list on its first add; duplicate entries are not checked.
		if (!fuelLists.containsKey(fuelList))
			fuelLists.put(fuelList, new ArrayList());		
		((ArrayList)fuelLists.get(fuelList)).add(fuel);
	}
}
