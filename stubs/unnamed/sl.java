/*
 * Stand-in for the game's item use action; only what the mod calls.
 * a none, b eat, c drink, d block, e bow.
 */
package unnamed;

public enum sl
{
    a, b, c, d, e
}
