/*
 * Stand-in of the loader's TickType: the kinds of tick a tick handler asks for. The mod only
 * handles SERVER ticks.
 */
package cpw.mods.fml.common;

public enum TickType
{
    SERVER
}
