/*
 * Stand-in for the game's item use action; only what the mod calls.
 */
package unnamed;

public enum sl
{
    a
}
