/*
 * Answers a block's callbacks from per-metadata settings held in a BlockAttributes object, so
 * rendering, drops, fire, light, pick and tile entity answers all come from attribute arrays
 * indexed by metadata. Event callbacks look up a Script for the current metadata. When one is set,
 * they build a ScriptLoader carrying the world and position, and sometimes the player or living
 * entity, then run it through evaluateEvent in a fresh JavaScript context. Each lookup first
 * passes metadata through getRealMeta, so a block built without metadata reads index 0 for every
 * state. Callers must pass metadata that is a valid index into each attribute array.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.ScriptLoader;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.scripting.ScriptableMod;
import cubex2.mods.customstuff2.tileentities.TileEntityManager;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;

import unnamed.aig;
import unnamed.aji;
import unnamed.ajq;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.qg;
import unnamed.rj;
import unnamed.up;
import unnamed.uz;

public class BlockFunctions
{

    /**
     * Block these functions serve; its ca value is passed to world.a and into new rj instances.
     */
    private aig block;
    /**
     * Per-metadata settings that almost every method reads.
     */
    private BlockAttributes attributes;
    /**
     * Given to each ScriptLoader and wrapped in a ScriptableMod that scripts see as "mod".
     */
    protected Mod mod;

    /**
     * When true, getRealMeta turns every metadata into 0 and getSubBlocks looks only at the first
     * addToCreative entry.
     */
    private boolean noMetadata = false;

    /**
     * The metadata flag is stored inverted, so passing false here makes the block act as a single
     * state.
     */
    public BlockFunctions(aig block, BlockAttributes attributes, Mod mod, boolean metadata)
    {
        this.block = block;
        this.attributes = attributes;
        this.mod = mod;
        noMetadata = !metadata;
    }

    public void setUsesMetadata(boolean value)
    {
        noMetadata = !value;
    }

    /**
     * Example: with noMetadata set, meta 7 becomes 0; otherwise 7 stays 7. Applying it twice gives
     * the same index, as happens when createTileEntity calls hasTileEntity.
     */
    protected int getRealMeta(int meta)
    {
        return noMetadata ? 0 : meta;
    }

    //Standard Methods

    public boolean isOpaqueCube()
    {
        // Opaque only when neither transparent nor semiTransparent is set.
        return !attributes.transparent.value && !attributes.semiTransparent.value;
    }

    public int getRenderBlockPass()
    {
        // Semi-transparent blocks return pass 1; all others return pass 0.
        return attributes.semiTransparent.value ? 1 : 0;
    }

    /**
     * Runs the onUpdate script for the current metadata, then repeats the same world.a call that
     * onBlockAdded makes with block.ca and block.p_(); with no script for this metadata nothing
     * happens.
     */
    public void updateTick(up world, int x, int y, int z, Random rand)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onUpdate.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onUpdate.value[meta], loader);
            world.a(x, y, z, block.ca, block.p_());
        }
    }

    public void onBlockDestroyedByPlayer(up world, int x, int y, int z, int meta)
    {
        // Metadata comes in as a parameter here instead of being read from the world.
        meta = getRealMeta(meta);
        if (attributes.onDestroyedByPlayer.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onDestroyedByPlayer.value[meta], loader);
        }
    }

    public void onNeighborBlockChange(up world, int x, int y, int z, int neighborBlockId)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onNeighborChange.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onNeighborChange.value[meta], loader);
        }
        if (attributes.onRedstoneSignal.value[meta] != null && world.z(x, y, z))
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onRedstoneSignal.value[meta], loader);
        }
    }

    /**
     * Steps run in this order: the onAdded script, then the world.a call that updateTick repeats
     * (only when an onUpdate script exists), then world.a with a tile entity from createTileEntity
     * when hasTileEntity is set for this metadata.
     */
    public void onBlockAdded(up world, int x, int y, int z)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onAdded.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onAdded.value[meta], loader);
        }
        if (attributes.onUpdate.value[meta] != null)
        {
            world.a(x, y, z, block.ca, block.p_());
        }
        if (attributes.hasTileEntity.value[meta])
        {
            world.a(x, y, z, block.createTileEntity(world, meta));
        }
    }

    public void onBlockBreak(up world, int x, int y, int z, int id, int meta)
    {
        meta = getRealMeta(meta);
        if (attributes.onBreak.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onBreak.value[meta], loader);
        }
        // world.q is called only for metadata flagged with a tile entity, after the onBreak script
        // has run.
        if (attributes.hasTileEntity.value[meta])
        {
            world.q(x, y, z);
        }
    }

    /**
     * Returns the onActivated script's boolean result; returns false when no script is set for
     * this metadata or when evaluation ends in one of the caught exceptions.
     */
    public boolean blockActivated(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onActivated.value[meta] != null)
        {
            boolean result = false;
            // Unlike most events, the player is attached to the loader here.
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z).setEntityPlayer(player);
            result = evaluateEvent(attributes.onActivated.value[meta], loader, false);
            return result;
        }
        return false;
    }

    public void onEntityWalking(up world, int x, int y, int z, jn entity)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onWalking.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onWalking.value[meta], loader);
        }
    }

    public void onBlockPlaced(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onPlaced.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onPlaced.value[meta], loader);
        }
    }

    public void onBlockClicked(up world, int x, int y, int z, og player)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onClicked.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z).setEntityPlayer(player);
            evaluateEvent(attributes.onClicked.value[meta], loader);
        }
    }

    public void onEntityCollidedWithBlock(up world, int x, int y, int z, jn entity)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onCollided.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onCollided.value[meta], loader);
        }
    }

    public void onBlockPlacedBy(up world, int x, int y, int z, jw living)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onPlacedBy.value[meta] != null)
        {
            // The living entity is attached to the loader, so it reaches the script.
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z).setEntityLiving(living);
            evaluateEvent(attributes.onPlacedBy.value[meta], loader);
        }
    }

    public void onFallenUpon(up world, int x, int y, int z, jn entity, float fallDistance)
    {
        int meta = getRealMeta(world.g(x, y, z));
        if (attributes.onFallenUpon.value[meta] != null)
        {
            ScriptLoader loader = new ScriptLoader(mod).setWorld(world).setPosition(x, y, z);
            evaluateEvent(attributes.onFallenUpon.value[meta], loader);
        }
    }

    /**
     * Short form with false as the fallback result; the event methods that call it ignore what it
     * returns.
     */
    private boolean evaluateEvent(Script script, ScriptLoader loader)
    {
        return evaluateEvent(script, loader, false);
    }

    /**
     * Opens a Rhino context, builds a new standard scope holding a ScriptableMod under "mod", and
     * returns what loader.run yields. The three reflection exceptions are printed and
     * defaultResult is returned instead; any other exception propagates.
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
            // Exiting in finally keeps Context.enter and Context.exit paired on this thread even
            // when run throws.
            Context.exit();
        }
        return result;
    }

    public int getBlockTextureFromSideAndMetadata(int side, int meta)
    {
        meta = getRealMeta(meta);
        // Sides 0 to 5 each pick one of the six per-metadata texture arrays; any other side falls
        // back to the YN texture.
        switch (side)
        {
            case 0:
                return attributes.textureIndexYN.value[meta];
            case 1:
                return attributes.textureIndexYP.value[meta];
            case 2:
                return attributes.textureIndexZN.value[meta];
            case 3:
                return attributes.textureIndexZP.value[meta];
            case 4:
                return attributes.textureIndexXN.value[meta];
            case 5:
                return attributes.textureIndexXP.value[meta];
        }
        return attributes.textureIndexYN.value[meta];
    }

    public float getHardness(int meta)
    {
        return attributes.hardness.value[getRealMeta(meta)];
    }

    public float getExplosionResistance(jn entity, up world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
    {
        int meta = getRealMeta(world.g(x, y, z));
        // The stored resistance is divided by 5, so a configured 30 gives 6.0.
        return attributes.resistance.value[meta] / 5.0F;
    }

    public int getLightValue(uz world, int x, int y, int z)
    {
        return attributes.light.value[getRealMeta(world.g(x, y, z))];
    }

    public void getSubBlocks(int id, qg tab, List list)
    {
        // The loop bound is 1 when noMetadata is set, otherwise the full addToCreative length;
        // each flagged index i adds a new rj built from block.ca, 1 and i.
        for (int i = 0; i < (noMetadata ? 1 : attributes.addToCreative.value.length); i++)
        {
            if (attributes.addToCreative.value[i])
            {
                list.add(new rj(block.ca, 1, i));
            }
        }
    }

    public int idDropped(int meta, Random unused, int fortune)
    {
        meta = getRealMeta(meta);
        // With no drop entry for the metadata, the block's own id attribute is returned; otherwise
        // the drop entry's c field is returned.
        return attributes.drop.value[meta] == null ? attributes.id.value : attributes.drop.value[meta].c;
    }

    public int quantityDropped(int meta, int fortune, Random random)
    {
        meta = getRealMeta(meta);
        // Fortune adds fortune times this metadata's fortuneModifier; the base count is 1 without
        // a drop entry, otherwise the drop entry's a field.
        int fortuneDrop = fortune * attributes.fortuneModifier.value[meta];
        int drop = attributes.drop.value[meta] == null ? 1 : attributes.drop.value[meta].a;
        // Bit 30 marks a random range: bits 15 to 29 hold the low bound and bits 0 to 14 the high
        // bound, both inclusive. The high bound must be at least the low bound, or nextInt gets a
        // bound below 1. Example: 0x40010005 masks to 0x10005, giving low 2 and high 5, and
        // nextInt(4)+2 yields 2 to 5; with fortune 2 and a modifier of 1 the result is 4 to 7.
        if ((drop & 0x40000000) != 0)
        {
            drop &= 0x3fffffff;
            int lowSize = drop >> 15;
            int highSize = drop & 0x7fff;
            drop = random.nextInt(highSize + 1 - lowSize) + lowSize;
        }
        return drop + fortuneDrop;
    }

    protected int damageDropped(int meta)
    {
        meta = getRealMeta(meta);
        // Returns the drop entry's j() value, or 0 when there is no drop entry.
        return attributes.drop.value[meta] == null ? 0 : attributes.drop.value[meta].j();
    }

    public boolean isFireSource(up world, int x, int y, int z, int meta, ForgeDirection face)
    {
        // Counts as a fire source only on the UP face.
        return attributes.isFireSource.value[getRealMeta(meta)] && face == ForgeDirection.UP;
    }

    public int getFlammability(uz world, int x, int y, int z, int meta, ForgeDirection face)
    {
        return attributes.flammability.value[getRealMeta(meta)];
    }

    public int getFireSpreadSpeed(up world, int x, int y, int z, int meta, ForgeDirection face)
    {
        return attributes.fireSpreadSpeed.value[getRealMeta(meta)];
    }

    public boolean isBlockBurning(up world, int x, int y, int z)
    {
        return attributes.isBurning.value[getRealMeta(world.g(x, y, z))];
    }

    public boolean isWood(up world, int x, int y, int z)
    {
        return attributes.isWood.value[getRealMeta(world.g(x, y, z))];
    }

    public boolean canSustainLeaves(up world, int x, int y, int z)
    {
        // Answers with the same isWood flag that isWood uses.
        return attributes.isWood.value[getRealMeta(world.g(x, y, z))];
    }

    public boolean canSilkHarvest(up world, og player, int x, int y, int z, int metadata)
    {
        // Metadata is read from the world at the position, not from the metadata parameter. A
        // metadata with a tile entity always gives false; otherwise the answer comes from
        // block.c().
        int meta = getRealMeta(world.g(x, y, z));
        if (!attributes.canSilkHarvest.value[meta]) return false;
        return attributes.hasTileEntity.value[meta] ? false : block.c();
    }

    public boolean hasTileEntity(int metadata)
    {
        return attributes.hasTileEntity.value[getRealMeta(metadata)];
    }

    /**
     * Returns a new tile entity from TileEntityManager for the name stored in tileEntity at this
     * metadata. Returns null when the metadata has no tile entity, or when creation throws one of
     * the two caught reflection exceptions.
     */
    public aji createTileEntity(up world, int meta)
    {
        meta = getRealMeta(meta);
        if (hasTileEntity(meta))
        {
            try
            {
                return TileEntityManager.getInstance(mod).createTileEntity(attributes.tileEntity.value[meta]);
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
                return null;
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public rj getPickBlock(ajq target, up world, int x, int y, int z)
    {
        // Without a pick entry, builds an rj from the id attribute, count 1 and the mapped
        // metadata; otherwise copies the pick entry's c field and j() value with count 1.
        int meta = getRealMeta(world.g(x, y, z));
        rj pickStack = attributes.pick.value[meta];
        if (pickStack == null)
        {
            return new rj(attributes.id.value, 1, meta);
        }
        else
        {
            return new rj(pickStack.c, 1, pickStack.j());
        }
    }
}
