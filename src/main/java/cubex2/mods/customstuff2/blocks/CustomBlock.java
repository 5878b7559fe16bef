/*
 * Base class for configurable blocks: the constructor passes a BlockAttributes object to the
 * superclass and to a series of setter calls, and nearly every callback then forwards unchanged to
 * one BlockFunctions instance built from the same mod and attributes. Only a few methods read the
 * attributes directly: the transparency check in c, the collision box in e and the tick rate in
 * p_. Subclasses override shape and rendering methods and keep their own narrower-typed reference
 * to the attributes, because the block field here is private.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;

import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import unnamed.aig;
import unnamed.aji;
import unnamed.ajn;
import unnamed.ajq;
import unnamed.jn;
import unnamed.jw;
import unnamed.og;
import unnamed.qg;
import unnamed.rj;
import unnamed.up;
import unnamed.uz;

public abstract class CustomBlock extends aig implements ICustomBlock
{
    protected Mod mod;
    private BlockAttributes block;
    /**
     * Handler that every forwarded callback depends on; it is assigned before any of the calls
     * that follow in the constructor, so methods invoked from them can already use it.
     */
    protected BlockFunctions functions;

    public CustomBlock(Mod mod, BlockAttributes block)
    {
        super(block.getIdForConstructor(), block.material.value);
        this.mod = mod;
        this.block = block;
        functions = new BlockFunctions(this, block, mod, false);

        setTextureFile(block.textureFile.value);
        CustomStuff.proxy.preloadTexure(block.textureFile.value);
        b(block.name.value);
        a(block.stepSound.value);
        h(block.opacity.value);
        a(block.creativeTab.value);
        // Stores d()'s result in n at this block's id; it runs after functions is assigned, so d()
        // returns the configured value rather than the null fallback.
        n[block.id.value] = d();
    }

    public boolean d()
    {
        // Falls back to false while functions is still null, so a call made before the constructor
        // assigns it does not throw.
        return functions == null ? false : functions.isOpaqueCube();
    }

    public int s_()
    {
        return functions.getRenderBlockPass();
    }

    @Override
    public boolean c(uz world, int x, int y, int z, int side)
    {
        // Only transparent or semi-transparent blocks get a special case: when the block at the
        // given coordinates has id ca the result is false, and every other case defers to the
        // superclass.
        if (block.transparent.value || block.semiTransparent.value)
        {
            int blockID = world.a(x, y, z);

            if (blockID == ca)
                return false;
            else
                return super.c(world, x, y, z, side);
        }
        else
        {
            return super.c(world, x, y, z, side);
        }
    }

    public void b(up world, int x, int y, int z, Random rand)
    {
        functions.updateTick(world, x, y, z, rand);
    }

    public void d(up world, int x, int y, int z, int meta)
    {
        functions.onBlockDestroyedByPlayer(world, x, y, z, meta);
    }

    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
        functions.onNeighborBlockChange(world, x, y, z, neighborBlockId);
    }

    public void g(up world, int x, int y, int z)
    {
        functions.onBlockAdded(world, x, y, z);
    }

    public void a(up world, int x, int y, int z, int id, int meta)
    {
        functions.onBlockBreak(world, x, y, z, id, meta);
    }

    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        // Returns whatever BlockFunctions decides; CustomBlockFenceGate calls this and discards
        // the result.
        return functions.blockActivated(world, x, y, z, player, facing, hitX, hitY, hitZ);
    }

    public void b(up world, int x, int y, int z, jn entity)
    {
        functions.onEntityWalking(world, x, y, z, entity);
    }

    @Override
    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
        functions.onBlockPlaced(world, x, y, z, facing, hitX, hitY, hitZ);
    }

    public void a(up world, int x, int y, int z, og player)
    {
        functions.onBlockClicked(world, x, y, z, player);
    }

    public void a(up world, int x, int y, int z, jn entity)
    {
        functions.onEntityCollidedWithBlock(world, x, y, z, entity);
    }

    @Override
    public void a(up world, int x, int y, int z, jw living)
    {
        functions.onBlockPlacedBy(world, x, y, z, living);
    }

    public void a(up world, int x, int y, int z, jn entity, float fallDistance)
    {
        functions.onFallenUpon(world, x, y, z, entity, fallDistance);
    }

    @Override
    public int a(int side, int meta)
    {
        return functions.getBlockTextureFromSideAndMetadata(side, meta);
    }

    @Override
    public int a(int side)
    {
        // Reuses the metadata version with meta 0, so the result always equals the texture for
        // metadata 0.
        return a(side, 0);
    }

    public float m(up world, int x, int y, int z)
    {
        // Hardness is looked up from the metadata at the position, so one block id can have a
        // different hardness for each metadata value.
        return functions.getHardness(world.g(x, y, z));
    }

    public float getExplosionResistance(jn entity, up world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
    {
        return functions.getExplosionResistance(entity, world, x, y, z, explosionX, explosionY, explosionZ);
    }

    public int getLightValue(uz world, int x, int y, int z)
    {
        return functions.getLightValue(world, x, y, z);
    }

    public void a(int id, qg tab, List list)
    {
        functions.getSubBlocks(id, tab, list);
    }

    public int a(int meta, Random random, int fortune)
    {
        return functions.idDropped(meta, random, fortune);
    }

    public int quantityDropped(int meta, int fortune, Random random)
    {
        return functions.quantityDropped(meta, fortune, random);
    }

    protected int b(int meta) {
        return functions.damageDropped(meta);
    }

    public boolean isFireSource(up world, int x, int y, int z, int meta, ForgeDirection side)
    {
        return functions.isFireSource(world, x, y, z, meta, side);
    }

    public int getFlammability(uz world, int x, int y, int z, int meta, ForgeDirection face)
    {
        return functions.getFlammability(world, x, y, z, meta, face);
    }

    public int getFireSpreadSpeed(up world, int x, int y, int z, int meta, ForgeDirection face)
    {
        return functions.getFireSpreadSpeed(world, x, y, z, meta, face);
    }

    public boolean isBlockBurning(up world, int x, int y, int z)
    {
        return functions.isBlockBurning(world, x, y, z);
    }

    @Override
    public boolean isWood(up world, int x, int y, int z)
    {
        return functions.isWood(world, x, y, z);
    }

    public boolean canSustainLeaves(up world, int x, int y, int z)
    {
        return functions.canSustainLeaves(world, x, y, z);
    }

    public boolean canSilkHarvest(up world, og player, int x, int y, int z, int metadata)
    {
        return functions.canSilkHarvest(world, player, x, y, z, metadata);
    }

    @Override
    public ajn e(up world, int x, int y, int z)
    {
        // Only the first entry of hasCollision is consulted here; when it is false the result is
        // null, and subclasses that vary collision by metadata index the array themselves.
        return block.hasCollision.value[0] ? super.e(world, x, y, z) : null;
    }

    @Override
    public int p_()
    {
        // The tick rate comes straight from the attributes, not through BlockFunctions.
        return block.tickrate.value;
    }

    public boolean hasTileEntity(int meta)
    {
        return functions.hasTileEntity(meta);
    }

    @Override
    public aji createTileEntity(up world, int meta)
    {
        return functions.createTileEntity(world, meta);
    }

    public rj getPickBlock(ajq target, up world, int x, int y, int z)
    {
        return functions.getPickBlock(target, world, x, y, z);
    }

    @Override
    public Mod getMod()
    {
        return mod;
    }

    @Override
    public BlockAttributes getAttributes()
    {
        return block;
    }
}
