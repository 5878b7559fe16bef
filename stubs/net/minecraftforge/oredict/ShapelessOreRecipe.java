/*
 * Stand-in for Forge's shapeless ore recipe; only what the mod calls.
 */
package net.minecraftforge.oredict;

public class ShapelessOreRecipe implements unnamed.tf
{

}
