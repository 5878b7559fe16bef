/*
 * Defines a configurable item on rh: the constructor passes the id, maxStack and maxDamage
 * attributes to the superclass constructor and to the d and e methods, then builds one
 * ItemFunctions object that receives every hook call. Each override does nothing but pass its
 * arguments to the matching ItemFunctions method and return that result. This holds for the short
 * inherited names and for the Forge-named hooks such as onItemUseFirst and onLeftClickEntity, so
 * behaviour changes belong in ItemFunctions rather than here. The owning Mod is kept so
 * ICustomItem callers can reach it through getMod.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;

import unnamed.aig;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.qg;
import unnamed.rh;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

public class CustomItem extends rh implements ICustomItem
{
    private ItemFunctions functions;
    private ItemAttributes item;
    protected Mod mod;

    public CustomItem(Mod mod, ItemAttributes item)
    {
        // The configured id is lowered by 256 before reaching the superclass, so an attribute id
        // of 5000 arrives as 4744; CustomItemArmor builds its material name from the same
        // difference.
        super(item.id.value - 256);
        this.mod = mod;
        // ItemFunctions is given this instance, the attributes and the mod, and every override
        // below routes through this single object.
        functions = new ItemFunctions(this, item, mod);
        d(item.maxStack.value);
        e(item.maxDamage.value);
    }

    @Override
    public void a(rj itemstack, List list)
    {
        functions.addInformation(itemstack, list);
    }

    @Override
    public rj a(rj itemstack, up world, og player)
    {
        return functions.onItemRightClick(itemstack, world, player);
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
        // The result of useItemOnEntity is not passed on: this hook returns false whatever the
        // shared logic did.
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
        // Returns whatever ItemFunctions produces; unlike CustomItemFood, no superclass b runs
        // first.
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
        // Only the list reaches ItemFunctions; the blockId and tab arguments are dropped here, so
        // what gets added cannot depend on them.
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
