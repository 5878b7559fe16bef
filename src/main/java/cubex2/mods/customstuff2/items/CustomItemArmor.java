/*
 * Builds an armour item on pt that keeps the same hook forwarding as CustomItem, with every
 * behaviour override passing straight to one ItemFunctions instance. Construction is where it
 * differs: a Forge armour material is created from the attributes inside the superclass
 * constructor call. It also adds a few extra readers, namely three proof flags and the armour
 * texture string, each returning the value currently held in the stored ItemArmorAttributes.
 * Unlike CustomItem, the attribute object is kept in a field and getAttributes returns it.
 */
package cubex2.mods.customstuff2.items;

import cubex2.mods.customstuff2.Utils;
import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;

import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.IArmorTextureProvider;

import unnamed.aig;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.pt;
import unnamed.qg;
import unnamed.rj;
import unnamed.sl;
import unnamed.up;

public class CustomItemArmor extends pt implements ICustomItem, IArmorTextureProvider
{
    private ItemFunctions functions;
    private ItemArmorAttributes item;
    protected Mod mod;

    public CustomItemArmor(Mod mod, ItemArmorAttributes item)
    {
        // The material name joins "csarmor_" with the id less 256, so id 5000 yields
        // "csarmor_4744" and each distinct id gets its own name. maxDamage, the array
        // Utils.createArray builds from damageReduction, and enchantability complete the material,
        // and the armour slot comes from Utils.getArmorType applied to the armorType string.
        super(item.id.value - 256, EnumHelper.addArmorMaterial("csarmor_" + (item.id.value - 256), item.maxDamage.value, Utils.createArray(4, item.damageReduction.value), item.enchantability.value),
                0, Utils.getArmorType(item.armorType.value));

        this.mod = mod;
        // Stored before ItemFunctions is created and read by the proof getters,
        // getArmorTextureFile and getAttributes, which fetch the attribute values on each call
        // rather than copying them here.
        this.item = item;

        functions = new ItemFunctions(this, item, mod);

        // maxDamage feeds both the material above and this e call.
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
        // Whatever useItemOnEntity does, this hook reports false.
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
        // Tab and blockId are not forwarded; only the list reaches addCreativeItems.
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

    /**
     * Each of the three proof checks returns its flag from the stored attributes; all default to
     * false in ItemArmorAttributes.
     */
    public boolean isWaterProof()
    {
        return this.item.waterProof.value;
    }

    public boolean isFallProof()
    {
        return this.item.fallProof.value;
    }
    
    public boolean isFireProof()
    {
    	return this.item.fireProof.value;
    }

    @Override
    public Mod getMod()
    {
        return mod;
    }

    public String getArmorTextureFile(rj itemstack)
    {
        // Returns the armorTexture attribute's value as given, which ItemArmorAttributes declares
        // with a null default.
        return item.armorTexture.value;
    }

    @Override
    public ItemArmorAttributes getAttributes()
    {
        return item;
    }
}
