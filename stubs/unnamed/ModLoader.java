/*
 * Stand-in for the loader's helper class: reflection on private fields; only what the mod calls.
 */
package unnamed;

public class ModLoader
{

}
