/*
 * Stand-in for the game's player; only what the mod calls.
 * by is the inventory; the player also keeps a food level and saturation that eating raises, and
 * the stack being used (eaten) with its remaining use time.
 */
package unnamed;

public class og extends jw
{
    /** The player's inventory. */
    public final qx by = new qx(this);
    public final String username;
    /** The container of the open mod screen, or null. */
    public ov openContainer;
    public int foodLevel = 20;
    public float saturation = 5.0F;
    private rj itemInUse;
    private int itemInUseCount;

    public og(up world, String name)
    {
        super(world);
        username = name;
    }

    public float getEyeHeight()
    {
        return 1.62F;
    }

    /** Drops a stack into the world at the player; returns the entity. */
    public nj b(rj stack)
    {
        if (stack == null)
        {
            return null;
        }
        nj item = new nj(p, t, u + getEyeHeight() - 0.3, v, stack);
        if (p != null)
        {
            p.d(item);
        }
        return item;
    }

    /** Whether the player may edit the block at the position. */
    public boolean e(int x, int y, int z)
    {
        return true;
    }

    /** Opens a mod screen: the mod's GUI handler gives the container, kept in openContainer; nothing is drawn. */
    public void openGui(Object mod, int id, up world, int x, int y, int z)
    {
        cpw.mods.fml.common.network.IGuiHandler handler = cpw.mods.fml.common.network.NetworkRegistry.instance().getGuiHandler(mod);
        if (handler != null)
            openContainer = (ov) handler.getServerGuiElement(id, this, world, x, y, z);
    }

    /** Hungry, or the food may always be eaten. */
    public boolean canEat(boolean always)
    {
        return always || foodLevel < 20;
    }

    /** Eating: adds food level (max 20) and saturation (at most the food level). */
    public void addFood(int food, float saturationModifier)
    {
        foodLevel = Math.min(foodLevel + food, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
    }

    /** Starts using (eating) a stack for the given number of ticks. */
    public void setItemInUse(rj stack, int duration)
    {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    public rj getItemInUse()
    {
        return itemInUse;
    }

    /** One tick of use; when the count reaches exactly 0 the item's b(stack, world, player) finishes it. */
    public void tickItemInUse()
    {
        if (itemInUse != null && --itemInUseCount == 0)
        {
            rj result = itemInUse.b().b(itemInUse, p, this);
            if (by.g() == itemInUse)
            {
                by.a(by.d, result != null && result.a > 0 ? result : null);
            }
            itemInUse = null;
        }
    }
}
