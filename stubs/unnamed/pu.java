/*
 * Stand-in for the game's armor material; only what the mod calls.
 * Holds durability factor, damage reduction per slot (helmet, plate, legs, boots) and enchantability.
 */
package unnamed;

public class pu
{
    public static final pu a = new pu("CLOTH", 5, new int[]{1, 3, 2, 1}, 15);
    public static final pu b = new pu("CHAIN", 15, new int[]{2, 5, 4, 1}, 12);
    public static final pu c = new pu("IRON", 15, new int[]{2, 6, 5, 2}, 9);
    public static final pu d = new pu("GOLD", 7, new int[]{2, 5, 3, 1}, 25);
    public static final pu e = new pu("DIAMOND", 33, new int[]{3, 8, 6, 3}, 10);

    public final String name;
    private final int durability;
    private final int[] reduction;
    private final int enchantability;

    public pu(String name, int durability, int[] reduction, int enchantability)
    {
        this.name = name;
        this.durability = durability;
        this.reduction = reduction;
        this.enchantability = enchantability;
    }

    /** Durability of the armor piece in the given slot. */
    public int a(int slot)
    {
        return new int[]{11, 16, 15, 13}[slot] * durability;
    }

    /** Damage reduction of the piece in the given slot. */
    public int b(int slot)
    {
        return reduction[slot];
    }

    public int a()
    {
        return enchantability;
    }
}
