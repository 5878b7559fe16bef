/*
 * Stand-in for Forge's ore dictionary; only what the mod calls.
 */
package net.minecraftforge.oredict;

public class OreDictionary
{

}
