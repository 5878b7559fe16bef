/*
 * Stand-in for Forge's enum helper: makes armor materials; only what the mod calls.
 */
package net.minecraftforge.common;

import unnamed.pu;

public class EnumHelper
{
    /** A new armor material (durability factor, reduction per slot, enchantability). */
    public static pu addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
    {
        return new pu(name, durability, reductionAmounts, enchantability);
    }
}
