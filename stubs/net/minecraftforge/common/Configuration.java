/*
 * Stand-in for Forge's settings file; only what the mod calls.
 */
package net.minecraftforge.common;

public class Configuration
{

}
