/*
 * Builds an item on rd from ItemFoodAttributes, passing hunger and saturation to the superclass
 * and then applying the optional always-edible and potion settings. Like CustomItem, its hooks
 * forward to a single ItemFunctions instance. Right-click and the b hook differ: they first run
 * the superclass version and then return what ItemFunctions gives, so the superclass's own
 * returned stack is dropped.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;

import unnamed.aig;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.qg;
import unnamed.rd;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

public class CustomItemFood extends rd implements ICustomItem
{
    private ItemFunctions functions;
    private ItemFoodAttributes item;
    protected Mod mod;

    public CustomItemFood(Mod mod, ItemFoodAttributes item)
    {
    	// The id again loses 256, so 5000 becomes 4744; the trailing false is a fixed argument,
    	// not read from the attributes.
    	super(item.id.value - 256, item.hunger.value, item.saturation.value, false);
        this.mod = mod;
        // The same attributes object also goes to ItemFunctions below.
        this.item = item;

        functions = new ItemFunctions(this, item, mod);

        d(item.maxStack.value);
        e(item.maxDamage.value);

        // With alwaysEdible false, i() is simply not called and the superclass state stays as
        // constructed.
        if (item.alwaysEdible.value)
            i();

        // A null potion skips the call entirely; otherwise the potion's H value goes in with
        // duration, amplifier and probability, so those three are read only when a potion is set.
        if (item.potion.value != null)
            a(item.potion.value.H, item.potionDuration.value, item.potionAmplifier.value, item.potionProbability.value);
    }

    @Override
    public void a(rj itemstack, List list)
    {
        functions.addInformation(itemstack, list);
    }

    @Override
    public rj a(rj stack, up world, og player)
    {
        // The superclass handling runs before ItemFunctions; its returned stack is discarded and
        // the ItemFunctions result is what the caller sees.
        super.a(stack, world, player);
        return functions.onItemRightClick(stack, world, player);
    }

    @Override
    public boolean a(rj itemstack, og player, up world, int x, int y, int z, int direction, float hitX, float hitY, float hitZ)
    {
        return functions.onItemUse(itemstack, player, world, x, y, z, direction, hitX, hitY, hitZ);
    }

    @Override
    public boolean onItemUseFirst(rj stack, og player, up world, int x, int y, int z, int side)
    {
        return functions.onItemUseFirst(stack, player, world, x, y, z, side);
    }

    @Override
    public boolean a(rj stack, jw entityliving)
    {
        // The hook reports false regardless of what useItemOnEntity did.
        functions.useItemOnEntity(stack, entityliving);

        return false;
    }

    @Override
    public boolean a(rj stack, up world, int blockId, int x, int y, int z, jw living)
    {
        return functions.onBlockDestroyed(stack, blockId, x, y, z, living);
    }

    @Override
    public boolean a(rj stack, jw playerHit, jw playerAttacking)
    {
        return functions.hitEntity(stack, playerHit, playerAttacking);
    }

    @Override
    public boolean onLeftClickEntity(rj stack, og player, jn entity)
    {
        return functions.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public void a(rj stack, up world, jn ent, int slotId, boolean isCurrentItem)
    {
        functions.onUpdate(stack, world, ent, slotId, isCurrentItem);
    }

    @Override
    public void d(rj stack, up world, og player)
    {
        functions.onCreated(stack, world, player);
    }

    @Override
    public void onUsingItemTick(rj stack, og player, int cuseCode)
    {
        functions.onUsingItemTick(stack, player, cuseCode);
    }

    @Override
    public void a(rj stack, up world, og player, int timeLeft)
    {
        functions.onPlayerStoppedUsing(stack, world, player, timeLeft);
    }

    @Override
    public boolean onDroppedByPlayer(rj item, og player)
    {
        return functions.onDroppedByPlayer(item, player);
    }

    @Override
    public boolean onBlockStartBreak(rj itemstack, int x, int y, int z, og player)
    {
        return functions.onBlockStartBreak(itemstack, x, y, z, player);
    }

    @Override
    public rj b(rj stack, up world, og player)
    {
        // Same order as right-click: superclass b runs first and its result is dropped, then
        // onFoodEaten decides the returned stack.
        super.b(stack, world, player);
        return functions.onFoodEaten(stack, world, player);
    }

    @Override
    public float getStrVsBlock(rj stack, aig block, int meta)
    {
        return functions.getStrVsBlock(stack, block, meta);
    }

    @Override
    public boolean a(aig block)
    {
        return functions.canHarvestBlock(block);
    }

    @Override
    public sl b(rj stack)
    {
        return functions.getItemUseAction(stack);
    }

    @Override
    public int a(rj stack)
    {
        return functions.getMaxItemUseDuration(stack);
    }

    @Override
    public boolean h(rj itemstack)
    {
        return functions.doesContainerItemLeaveCraftingGrid(itemstack);
    }

    @Override
    public void a(int blockId, qg tabs, List list)
    {
        // blockId and tabs go unused; the list is all ItemFunctions receives.
        functions.addCreativeItems(list);
    }

    @Override
    public int b()
    {
        return functions.getItemEnchantability();
    }

    @Override
    public int a(jn entity)
    {
        return functions.getDamageVsEntity(entity);
    }

    @Override
    public Mod getMod()
    {
        return mod;
    }

    @Override
    public ItemAttributes getAttributes()
    {
        return null;
    }
}
