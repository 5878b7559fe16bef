/*
 * Stand-in for the game's food item; only what the mod calls.
 * Right-click starts eating when the player may eat; b(stack, world, player) finishes it: one item
 * is used up, the player's food level and saturation grow and the optional potion effect applies.
 */
package unnamed;

import java.util.Random;

public class rd extends rh
{
    private static final Random RANDOM = new Random();
    public final int a;
    public final float b;
    public final boolean c;
    private boolean alwaysEdible;
    private int potionId;
    private int potionDuration;
    private int potionAmplifier;
    private float potionProbability;

    public rd(int id, int hunger, float saturation, boolean wolfFood)
    {
        super(id);
        a = hunger;
        b = saturation;
        c = wolfFood;
    }

    /** Edible even when the player is not hungry. */
    public rd i()
    {
        alwaysEdible = true;
        return this;
    }

    /** Potion effect (id, duration in seconds, amplifier) applied with the given probability. */
    public rd a(int id, int duration, int amplifier, float probability)
    {
        potionId = id;
        potionDuration = duration;
        potionAmplifier = amplifier;
        potionProbability = probability;
        return this;
    }

    public rj a(rj stack, up world, og player)
    {
        if (player.canEat(alwaysEdible))
        {
            player.setItemInUse(stack, a(stack));
        }
        return stack;
    }

    public rj b(rj stack, up world, og player)
    {
        --stack.a;
        player.addFood(a, b);
        if (potionId > 0 && RANDOM.nextFloat() < potionProbability)
        {
            player.addPotionEffect(potionId, potionDuration * 20, potionAmplifier);
        }
        return stack;
    }

    public int a(rj stack)
    {
        return 32;
    }

    public sl b(rj stack)
    {
        return sl.b;
    }
}
