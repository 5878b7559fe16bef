/*
 * Connects a custom item's callbacks to its configured attributes and user scripts. The
 * constructor applies the static attributes to the item once. Each event method then checks
 * whether its script attribute is set. If it is, it fills a fresh ScriptLoader with the event's
 * stack, player, world, position or other context and runs the script through evaluateEvent.
 * Queries such as mining speed, harvestability, use action and enchantability are answered
 * straight from the attribute values.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.ScriptLoader;
import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.scripting.ScriptableMod;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;

import unnamed.aig;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

class ItemFunctions
{
    private rh item;
    private ItemAttributes attributes;
    /**
     * Passed to every ScriptLoader and wrapped as the mod variable seen by scripts.
     */
    protected Mod mod;

    /**
     * Values applied here are read only once, so the attributes must be fully loaded before
     * construction.
     */
    public ItemFunctions(rh item, ItemAttributes attributes, Mod mod)
    {
        this.item = item;
        this.attributes = attributes;
        this.mod = mod;

        item.c(attributes.textureIndex.value);
        item.b(attributes.name.value);
        item.a(attributes.creativeTab.value);

        CustomStuff.proxy.preloadTexure(attributes.textureFile.value);
        item.setTextureFile(attributes.textureFile.value);

        if (!attributes.repairable.value) item.setNoRepair();

        if (attributes.full3d.value) item.n();

        // Only a configured container stack is applied, and the item receives the result of its
        // b(), not the stack itself.
        if (attributes.containerItem.value != null)
        {
            item.a(attributes.containerItem.value.b());
        }

        // Null and the marker noHarvest skip tool-class registration; the empty default is
        // registered with the configured harvestLevel.
        if (attributes.toolClass.value != null && !attributes.toolClass.value.equals("noHarvest"))
        {
            MinecraftForge.setToolClass(item, attributes.toolClass.value, attributes.harvestLevel.value);
        }
    }

    public rj onItemRightClick(rj stack, up world, og player)
    {
        if (attributes.onRightClick.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(world);
            evaluateEvent(attributes.onRightClick.value, loader);
        }

        // The same stack object is handed back whether or not a script ran.
        return stack;
    }

    public boolean onItemUse(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (attributes.onUse.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(world).setPosition(x, y, z).setSide(side);
            evaluateEvent(attributes.onUse.value, loader);
        }

        // Returns false whatever the script does.
        return false;
    }

    /**
     * The script's result becomes the return value; with no script, or when the script call fails,
     * it is false.
     */
    public boolean onItemUseFirst(rj stack, og player, up world, int x, int y, int z, int side)
    {
        boolean result = false;

        if (attributes.onUseFirst.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(world).setPosition(x, y, z).setSide(side);
            result = evaluateEvent(attributes.onUseFirst.value, loader, false);
        }
        return result;
    }

    public void useItemOnEntity(rj stack, jw living)
    {
        if (attributes.onUseOnEntity.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityLiving(living).setWorld(living.p);
            evaluateEvent(attributes.onUseOnEntity.value, loader);
        }
    }

    /**
     * The script runs only when living is an og; the method returns false in every case.
     */
    public boolean onBlockDestroyed(rj stack, int blockId, int x, int y, int z, jw living)
    {
        if (attributes.onBlockDestroyed.value != null && living instanceof og)
        {
            og player = (og) living;

            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setPosition(x, y, z).setEntityPlayer(player).setWorld(player.p).setBlockId(blockId);
            evaluateEvent(attributes.onBlockDestroyed.value, loader);
        }
        return false;
    }

    /**
     * living2 must be an og for the script to run; living1 is passed to the loader as the entity
     * living.
     */
    public boolean hitEntity(rj stack, jw living1, jw living2)
    {
        if (attributes.onHitEntity.value != null && living2 instanceof og)
        {
            og player = (og) living2;

            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityLiving(living1).setEntityPlayer(player).setWorld(player.p);
            evaluateEvent(attributes.onHitEntity.value, loader);
        }
        return false;
    }

    /**
     * The loader is built even when no script runs. The living branch is checked first, so when
     * both scripts are set and the entity passes both instanceof checks, only onLeftClickLiving
     * runs. The result comes from whichever script ran, otherwise false.
     */
    public boolean onLeftClickEntity(rj stack, og player, jn entity)
    {
        boolean result = false;

        ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(player.p);

        if (attributes.onLeftClickLiving.value != null && entity instanceof jw)
        {
            jw living = (jw) entity;
            loader.setEntityLiving(living);

            result = evaluateEvent(attributes.onLeftClickLiving.value, loader, false);
        }
        else if (attributes.onLeftClickPlayer.value != null && entity instanceof og)
        {
            og interactPlayer = (og) entity;
            loader.setInteractEntityPlayer(interactPlayer);

            result = evaluateEvent(attributes.onLeftClickPlayer.value, loader, false);
        }

        return result;
    }

    /**
     * Runs only when the holder is an og; the slot id and whether this is the current item are
     * passed to the script.
     */
    public void onUpdate(rj stack, up world, jn entity, int slotId, boolean isCurrentItem)
    {
        if (attributes.onUpdate.value != null && entity instanceof og)
        {
            og player = (og) entity;

            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setWorld(world).setEntityPlayer(player).setSlotId(slotId).setCurrentItem(isCurrentItem);
            evaluateEvent(attributes.onUpdate.value, loader);
        }
    }

    public void onCreated(rj stack, up world, og player)
    {
        if (attributes.onCreated.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setWorld(world).setEntityPlayer(player);
            evaluateEvent(attributes.onCreated.value, loader);
        }
    }

    public void onUsingItemTick(rj stack, og player, int tickCount)
    {
        if (attributes.onUsing.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(player.p).setTickCount(tickCount);
            evaluateEvent(attributes.onUsing.value, loader);
        }
    }

    public void onPlayerStoppedUsing(rj stack, up world, og player, int tickCount)
    {
        if (attributes.onStoppedUsing.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setWorld(world).setEntityPlayer(player).setTickCount(tickCount);
            evaluateEvent(attributes.onStoppedUsing.value, loader);
        }
    }

    public boolean onDroppedByPlayer(rj stack, og player)
    {
        if (attributes.onDroppedByPlayer.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setEntityPlayer(player).setWorld(player.p);
            evaluateEvent(attributes.onDroppedByPlayer.value, loader);
        }
        // Returns true after the optional script, whatever it did.
        return true;
    }

    public boolean onBlockStartBreak(rj stack, int x, int y, int z, og player)
    {
        if (attributes.onBlockStartBreak.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setPosition(x, y, z).setEntityPlayer(player).setWorld(player.p);
            evaluateEvent(attributes.onBlockStartBreak.value, loader);
        }
        // The script runs before this value is decided; calling equals on the literal keeps a null
        // toolClass from throwing.
        return "noHarvest".equals(attributes.toolClass.value);
    }

    public rj onFoodEaten(rj stack, up world, og player)
    {
        if (attributes.onEaten.value != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setItemStack(stack).setWorld(world).setEntityPlayer(player);
            evaluateEvent(attributes.onEaten.value, loader);
        }
        return stack;
    }

    /**
     * Every caller of this overload here ignores the result, so its false default matters only for
     * the three-argument form.
     */
    private boolean evaluateEvent(Script script, ScriptLoader loader)
    {
        return evaluateEvent(script, loader, false);
    }

    /**
     * Enters a Rhino context for each event and builds a fresh standard scope, so no script
     * variables carry over from one event to the next; the only injected global is mod, a
     * ScriptableMod over this mod's engine. Reflection failures from loader.run are printed and
     * leave defaultResult as the answer. Other exceptions propagate, but the finally block still
     * calls Context.exit, so each enter stays paired on this thread.
     */
    private boolean evaluateEvent(Script script, ScriptLoader loader, boolean defaultResult)
    {
        Context cx = Context.enter();
        boolean result = defaultResult;
        try
        {
            ScriptableObject scope = cx.initStandardObjects();
            ScriptableObject.putProperty(scope, "mod", new ScriptableMod(mod.engine, mod, cx, scope));

            result = loader.run(cx, scope, script, false);
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        finally
        {
            Context.exit();
        }

        return result;
    }

    /**
     * The order of checks matters: Forge's effectiveness check wins first. Then a null
     * effectiveBlocks falls back to item.a(stack, block). Otherwise each configured stack is
     * compared with a one-count stack built from the block's ca and meta. For example, if an entry
     * matches rj(block.ca, 1, 3) under Utils.itemStackEqual, mining that block at meta 3 yields
     * efficiency. Any block with no match gets the fallback.
     */
    public float getStrVsBlock(rj stack, aig block, int meta)
    {
        if (ForgeHooks.isToolEffective(stack, block, meta))
        {
            return attributes.efficiency.value;
        }
        else if (attributes.effectiveBlocks.value == null)
        {
            return item.a(stack, block);
        }

        for (rj effectiveStack : attributes.effectiveBlocks.value)
        {
            if (Utils.itemStackEqual(effectiveStack, new rj(block.ca, 1, meta)))
            {
                return attributes.efficiency.value;
            }
        }

        return item.a(stack, block);
    }

    /**
     * Scans harvestBlocks for block.ca. For example, with [1, 4], a block whose ca is 4 returns
     * true, while a null or empty list returns false for every block.
     */
    public boolean canHarvestBlock(aig block)
    {
        if (attributes.harvestBlocks.value == null) return false;

        for (int id : attributes.harvestBlocks.value)
        {
            if (block.ca == id)
            {
                return true;
            }
        }

        return false;
    }

    public sl getItemUseAction(rj stack)
    {
        return attributes.usingAction.value;
    }

    public int getMaxItemUseDuration(rj stack)
    {
        return attributes.maxUsingDuration.value;
    }

    /**
     * Negated, so setting leaveContainerItem to true keeps the container item in the grid.
     */
    public boolean doesContainerItemLeaveCraftingGrid(rj stack)
    {
        return !attributes.leaveContainerItem.value;
    }

    /**
     * Adds one count-1 stack with metadata 0 built from item.bT, or nothing when addToCreative is
     * false.
     */
    public void addCreativeItems(List itemList)
    {
        if (attributes.addToCreative.value)
        {
            rj itemstack = new rj(item.bT, 1, 0);

            itemList.add(itemstack);
        }
    }

    public int getItemEnchantability()
    {
        return attributes.enchantability.value;
    }

    public int getDamageVsEntity(jn entity)
    {
        return attributes.damage.value;
    }

    /**
     * Copies the information lines in order and skips null slots, so a partly filled array adds
     * only the lines that are set.
     */
    public void addInformation(rj stack, List list)
    {
        for (int i = 0; i < attributes.information.value.length; i++)
        {
            if (attributes.information.value[i] != null)
            {
                list.add(attributes.information.value[i]);
            }
        }
    }
}
