/*
 * Chest-style block built on CustomBlock. On placement it writes one of four metadata values
 * chosen from the placer's z value. When broken, it empties the CustomTileEntityChestNew at the
 * position into the world in randomly sized, randomly offset chunks before the normal break
 * handling runs. d and c both return false, and b takes its render id from the proxy's chest
 * renderer. A chest tile entity it creates gets the attributes' modelTexture.
 */
package cubex2.mods.customstuff2.blocks;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

import java.util.Iterator;
import java.util.Random;

import unnamed.aji;
import unnamed.ajn;
import unnamed.an;
import unnamed.ih;
import unnamed.jw;
import unnamed.ms;
import unnamed.nj;
import unnamed.rj;
import unnamed.up;

public class CustomBlockChest extends CustomBlock
{
    /** Used for generating the dropped item */
    private Random random = new Random();

    /**
     * Narrower-typed reference returned by the covariant getAttributes; the superclass holds its
     * own private reference to the same object.
     */
    private BlockChestAttributes block;

    public CustomBlockChest(Mod mod, BlockChestAttributes block)
    {
        super(mod, block);
        p();
        this.block = block;
    }

    @Override
    public boolean d()
    {
        return false;
    }

    @Override
    public boolean c()
    {
        return false;
    }

    public int b()
    {
        return CustomStuff.proxy.getChestRenderer().renderID;
    }

    @Override
    public void a(up world, int x, int y, int z, jw living)
    {
        // The superclass runs functions.onBlockPlacedBy first, so the metadata written at the end
        // of this method is the last value set.
        super.a(world, x, y, z, living);
        byte newMd = 0;
        // The & 3 keeps look within 0..3, and the four checks below map 0, 1, 2 and 3 to metadata
        // 2, 5, 3 and 4.
        int look = ih.c((double) (living.z * 4.0F / 360.0F) + 0.5D) & 3;

        if (look == 0)
        {
            newMd = 2;
        }

        if (look == 1)
        {
            newMd = 5;
        }

        if (look == 2)
        {
            newMd = 3;
        }

        if (look == 3)
        {
            newMd = 4;
        }

        world.c(x, y, z, newMd);
    }

    @Override
    public void a(up world, int x, int y, int z, int id, int meta)
    {
        // The cast requires the object at this position to be a CustomTileEntityChestNew, since
        // any other type throws ClassCastException; a null result skips the drops but still
        // reaches the superclass call.
        CustomTileEntityChestNew chest = (CustomTileEntityChestNew) world.p(x, y, z);

        if (chest != null)
        {
            for (int slot = 0; slot < chest.i_(); slot++)
            {
                rj stack = chest.a(slot);

                if (stack != null)
                {
                    // Each offset falls between 0.1 and 0.9, so the spawned nj starts inside the
                    // block's unit cube.
                    float moveX = random.nextFloat() * 0.8F + 0.1F;
                    float moveY = random.nextFloat() * 0.8F + 0.1F;
                    float moveZ = random.nextFloat() * 0.8F + 0.1F;

                    while (stack.a > 0)
                    {
                        // Chunks hold 10 to 30 items, clamped to what remains: a stack of 45 with
                        // rolls of 30 and then 22 drops 30 and then 15.
                        int dropAmount = random.nextInt(21) + 10;

                        if (dropAmount > stack.a)
                        {
                            dropAmount = stack.a;
                        }

                        stack.a -= dropAmount;
                        // The chunk copies the stack's c field and j() value with the chunk size,
                        // while the original's a count has already been reduced so the loop ends
                        // at zero.
                        nj item = new nj(world, x + moveX, y + moveY, z + moveZ, new rj(stack.c, dropAmount, stack.j()));
                        float motionScale = 0.05F;
                        // Gaussian spread is scaled by 0.05, and 0.2 is added to the second
                        // component.
                        item.w = (float) random.nextGaussian() * motionScale;
                        item.x = (float) random.nextGaussian() * motionScale + 0.2F;
                        item.y = (float) random.nextGaussian() * motionScale;

                        if (stack.o())
                        {
                            item.a.d((an) stack.p().b());
                        }

                        world.d(item);
                    }
                }
            }
        }

        // Runs after the drops so that functions.onBlockBreak still fires for chests.
        super.a(world, x, y, z, id, meta);
    }

    @Override
    public aji createTileEntity(up world, int meta)
    {
        aji tileEntity = super.createTileEntity(world, meta);

        if (tileEntity instanceof CustomTileEntityChestNew)
        {
            ((CustomTileEntityChestNew) tileEntity).modelTexture = block.modelTexture.value;
        }

        return tileEntity;
    }

    private static boolean isOcelotBlockingChest(up world, int x, int y, int z)
    {
        // Checks ms instances in the one-block box directly above (y + 1 to y + 2): it returns
        // true at the first one whose o() is true and false once the iterator runs out.
        Iterator iterator = world.a(ms.class, ajn.a().a((double) x, (double) (y + 1), (double) z, (double) (x + 1), (double) (y + 2), (double) (z + 1))).iterator();
        ms ocelot;

        do
        {
            if (!iterator.hasNext())
            {
                return false;
            }

            ocelot = (ms) iterator.next();
        }
        while (!ocelot.o());

        return true;
    }

    @Override
    public BlockChestAttributes getAttributes()
    {
        return block;
    }
}
