/*
 * Stand-in for the game's block base class and block table: the block with its id, material,
 * bounds and the callbacks the world makes, and the few vanilla blocks the mod names.
 */
package unnamed;

import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

public class aig
{
    /** The block table, indexed by id. */
    public static final aig[] m = new aig[4096];
    /** Whether the block at an id is an opaque cube. */
    public static final boolean[] n = new boolean[4096];
    /** Light opacity per id. */
    public static final int[] lightOpacity = new int[4096];

    // step sounds
    public static final aij d = new aij();
    public static final aij e = new aij();
    public static final aij f = new aij();
    public static final aij g = new aij();
    public static final aij h = new aij();
    public static final aij i_2 = new aij();
    public static final aij j = new aij();
    public static final aij k = new aij();
    public static final aij l = new aij();

    // vanilla blocks the mod names: stone, grass, dirt, sapling, farmland, wooden door, soul sand, vine, mycelium
    public static final aig stone = new aig(1, aco.e).b("stone");
    public static final aig u = new aig(2, aco.b).b("grass");
    public static final aig v = new aig(3, aco.c).b("dirt");
    public static final aig y = new aig(6, aco.j).b("sapling");
    public static final aig aA = new aig(60, aco.c).b("farmland");
    public static final aig aE = new aig(64, aco.d).b("doorWood");
    public static final aig bJ = new aig(88, aco.o).b("hellsand");
    public static final aig bu = new aig(106, aco.k).b("vine");
    public static final aig bb = new aig(110, aco.b).b("mycel");

    public final int ca;
    public final aco cp;
    /** Bounds: minimum x, y, z, maximum x, y, z. */
    public double ch, ci, cj, ck = 1.0D, cl = 1.0D, cm = 1.0D;
    private String name;
    public String textureFile = "/terrain.png";
    public aij cn = h;
    public qg creativeTab;

    public aig(int id, aco material)
    {
        if (m[id] != null)
            throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id] + " when adding " + this);
        ca = id;
        cp = material;
        m[id] = this;
        n[id] = d();
        lightOpacity[id] = d() ? 255 : 0;
    }

    /** The block's name, "tile." and the name given to b(String). */
    public String a()
    {
        return "tile." + name;
    }

    public aig b(String name)
    {
        this.name = name;
        return this;
    }

    public aig a(aij sound)
    {
        cn = sound;
        return this;
    }

    public aig h(int opacity)
    {
        lightOpacity[ca] = opacity;
        return this;
    }

    public aig a(qg tab)
    {
        creativeTab = tab;
        return this;
    }

    public void setTextureFile(String file)
    {
        textureFile = file;
    }

    /** Marks the block as one that hears its own metadata changes. */
    public aig p()
    {
        return this;
    }

    /** Sets the bounds. */
    public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        ch = minX; ci = minY; cj = minZ; ck = maxX; cl = maxY; cm = maxZ;
    }

    /** Whether this is an opaque full cube. */
    public boolean d()
    {
        return true;
    }

    /** Whether it renders as a normal block. */
    public boolean c()
    {
        return true;
    }

    /** Render type; 0 is a normal block. */
    public int b()
    {
        return 0;
    }

    /** Tick rate. */
    public int p_()
    {
        return 10;
    }

    public int a(int side, int meta)
    {
        return 0;
    }

    public int a(int side)
    {
        return a(side, 0);
    }

    /** Texture at a position in the world. */
    public int b(uz world, int x, int y, int z, int side)
    {
        return a(side, world.g(x, y, z));
    }

    /** Colour multiplier at a position. */
    public int b(uz world, int x, int y, int z)
    {
        return 0xffffff;
    }

    /** Brightness at a position. */
    public int e(uz world, int x, int y, int z)
    {
        return 0;
    }

    /** Whether the side facing the given neighbour is drawn. */
    public boolean c(uz world, int x, int y, int z, int side)
    {
        aig other = m[world.a(x, y, z)];
        return other == null || !other.d();
    }

    /** Whether the block can be placed at a position: the cell is empty or replaceable. */
    public boolean b(up world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        return id == 0 || m[id] == null || !m[id].cp.a();
    }

    /** Whether the block can stay where it is. */
    public boolean d(up world, int x, int y, int z)
    {
        return true;
    }

    /** Collision box at a position. */
    public ajn e(up world, int x, int y, int z)
    {
        return ajn.a().a(x + ch, y + ci, z + cj, x + ck, y + cl, z + cm);
    }

    /** Adds the collision boxes at a position that meet the mask to the list: here the one box of e. */
    public void addCollisionBoxes(up world, int x, int y, int z, ajn mask, List list, jn entity)
    {
        ajn box = e(world, x, y, z);
        if (box != null && box.intersects(mask))
            list.add(box);
    }

    /** Sets the bounds for the block's state at a position; they stay as they are here. */
    public void a(uz world, int x, int y, int z)
    {
    }

    public void b(up world, int x, int y, int z, Random rand)
    {
    }

    public void g(up world, int x, int y, int z)
    {
    }

    public void a(up world, int x, int y, int z, int neighborBlockId)
    {
    }

    /** The block was removed; its tile entity goes with it. */
    public void a(up world, int x, int y, int z, int id, int meta)
    {
        if (hasTileEntity(meta))
            world.q(x, y, z);
    }

    public void d(up world, int x, int y, int z, int meta)
    {
    }

    public boolean a(up world, int x, int y, int z, og player, int facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void a(up world, int x, int y, int z, og player)
    {
    }

    public void a(up world, int x, int y, int z, int facing, float hitX, float hitY, float hitZ)
    {
    }

    public void a(up world, int x, int y, int z, jw living)
    {
    }

    public void a(up world, int x, int y, int z, jn entity)
    {
    }

    public void b(up world, int x, int y, int z, jn entity)
    {
    }

    public void a(up world, int x, int y, int z, jn entity, float fallDistance)
    {
    }

    public void a(int id, qg tab, List list)
    {
        list.add(new rj(id, 1, 0));
    }

    public int a(int meta, Random random, int fortune)
    {
        return ca;
    }

    public int quantityDropped(int meta, int fortune, Random random)
    {
        return 1;
    }

    protected int b(int meta)
    {
        return 0;
    }

    /** Hardness at a position. */
    public float m(up world, int x, int y, int z)
    {
        return 0.0F;
    }

    /** Whether the block gives redstone power. */
    public boolean i()
    {
        return false;
    }

    /**
     * Whether the block gives power to its neighbour on the other side of the given side (0-5: the
     * neighbour lies at y+1, y-1, z+1, z-1, x+1, x-1); none here.
     */
    public boolean isProvidingWeakPower(uz world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Whether the block gives power to that neighbour strongly, so that an opaque cube passes it on; none here. */
    public boolean isProvidingStrongPower(uz world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Forge's ladder check: whether a living entity in the cell can climb it. */
    public boolean isLadder(up world, int x, int y, int z)
    {
        return false;
    }

    /** Drops the block's items at a position. */
    public void c(up world, int x, int y, int z, int meta, int fortune)
    {
        if (world.K)
            return;
        int count = quantityDropped(meta, fortune, world.rand);
        for (int i = 0; i < count; i++)
        {
            int id = a(meta, world.rand, fortune);
            if (id > 0)
                world.d(new nj(world, x + 0.5D, y + 0.5D, z + 0.5D, new rj(id, 1, b(meta))));
        }
    }

    public boolean hasTileEntity(int meta)
    {
        return false;
    }

    public aji createTileEntity(up world, int meta)
    {
        return null;
    }

    public boolean isWood(up world, int x, int y, int z)
    {
        return false;
    }

    public boolean isLeaves(uz world, int x, int y, int z)
    {
        return false;
    }

    /** Whether leaves may replace the block: an empty or non-opaque cell. */
    public boolean canBeReplacedByLeaves(up world, int x, int y, int z)
    {
        return !n[ca];
    }

    /** Whether an ore may replace the block: only stone. */
    public boolean isGenMineableReplaceable(up world, int x, int y, int z)
    {
        return ca == stone.ca;
    }

    public boolean isFireSource(up world, int x, int y, int z, int meta, ForgeDirection side)
    {
        return false;
    }

    @Override
    public String toString()
    {
        return a() + "@" + ca;
    }
}
