/*
 * Stand-in for the game's shapeless recipe; only what the mod calls.
 */
package unnamed;

public class th implements tf
{

}
