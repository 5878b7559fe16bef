/*
 * Stand-in for the game's 3D vector; only what the mod calls.
 */
package unnamed;

public class ajs
{

}
