/*
 * Stand-in for the game's living entity; only what the mod calls.
 */
package unnamed;

public abstract class jw extends jn
{

}
