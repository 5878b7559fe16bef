/*
 * Stand-in for Forge's shaped ore recipe; only what the mod calls.
 */
package net.minecraftforge.oredict;

public class ShapedOreRecipe implements unnamed.tf
{

}
