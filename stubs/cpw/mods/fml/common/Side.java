/*
 * Stand-in of the loader's Side: which half of the game a handler or member belongs to. The mod
 * uses it in @SideOnly and when registering tick handlers.
 */
package cpw.mods.fml.common;

public enum Side
{
    CLIENT, SERVER
}
