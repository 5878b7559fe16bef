/*
 * Stand-in for the game's world: stores block ids and metadata by position, tile entities and
 * entities, runs the block callbacks the game makes when blocks change, scheduled block updates
 * and tile entity ticks. A position is powered when a neighbouring block gives it power. Light is
 * sky light only, lessened by the opacity of each block above.
 * No sound or networking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class up implements uz
{
    /** Whether this is the client's copy of the world. */
    public boolean K;
    /** Set while a block is placed in two steps, so neighbours do not react in between. */
    public boolean t;
    public final Random rand = new Random();
    public final List<jn> entities = new ArrayList<jn>();

    private final acn provider;
    private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
    private final Map<Long, aji> tileEntities = new HashMap<Long, aji>();
    private final Map<Long, Long> scheduled = new HashMap<Long, Long>();
    private long time;

    public up(int dimension)
    {
        provider = new acn(dimension);
    }

    private static long key(int x, int y, int z)
    {
        return ((long) x & 0x3ffffff) << 38 | ((long) z & 0x3ffffff) << 12 | (y & 0xfff);
    }

    private static int[] position(long key)
    {
        return new int[]{(int) (key >> 38) << 6 >> 6, (int) (key & 0xfff), (int) (key >> 12 & 0x3ffffff) << 6 >> 6};
    }

    public acn H()
    {
        return provider;
    }

    public int K()
    {
        return 256;
    }

    public int a(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
            return 0;
        Integer value = blocks.get(key(x, y, z));
        return value == null ? 0 : value >> 4;
    }

    public int g(int x, int y, int z)
    {
        Integer value = blocks.get(key(x, y, z));
        return value == null ? 0 : value & 15;
    }

    public boolean c(int x, int y, int z)
    {
        return a(x, y, z) == 0;
    }

    /** Material at a position; air where empty. */
    public aco f(int x, int y, int z)
    {
        aig block = aig.m[a(x, y, z)];
        return block == null ? aco.a : block.cp;
    }

    /** Whether a position holds an opaque full cube. */
    public boolean s(int x, int y, int z)
    {
        aig block = aig.m[a(x, y, z)];
        return block != null && block.cp.k() && block.c();
    }

    /** Whether a position is powered by redstone: a neighbour gives it power, or an opaque neighbour gets strong power. */
    public boolean z(int x, int y, int z)
    {
        return powered(x, y, z, false);
    }

    /** Asks the six neighbours (side 0-5: y-1, y+1, z-1, z+1, x-1, x+1) for power, or only strong power. */
    private boolean powered(int x, int y, int z, boolean strong)
    {
        int[][] sides = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int side = 0; side < 6; side++)
        {
            int nx = x + sides[side][0], ny = y + sides[side][1], nz = z + sides[side][2];
            aig block = aig.m[a(nx, ny, nz)];
            if (block != null && (strong ? block.isProvidingStrongPower(this, nx, ny, nz, side) : block.isProvidingWeakPower(this, nx, ny, nz, side)))
                return true;
            if (!strong && s(nx, ny, nz) && powered(nx, ny, nz, true))
                return true;
        }
        return false;
    }

    /** Sets id and metadata without telling the neighbours. */
    public boolean d(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y >= 256)
            return false;
        int oldId = a(x, y, z), oldMeta = g(x, y, z);
        if (id == 0)
            blocks.remove(key(x, y, z));
        else
            blocks.put(key(x, y, z), id << 4 | meta & 15);
        if (oldId != 0 && aig.m[oldId] != null && (oldId != id))
            aig.m[oldId].a(this, x, y, z, oldId, oldMeta);
        if (id != 0 && aig.m[id] != null && oldId != id)
            aig.m[id].g(this, x, y, z);
        return true;
    }

    /** Sets the id with metadata 0 without telling the neighbours. */
    public boolean b(int x, int y, int z, int id)
    {
        return d(x, y, z, id, 0);
    }

    /** Sets id and metadata and tells the neighbours. */
    public boolean c(int x, int y, int z, int id, int meta)
    {
        boolean set = d(x, y, z, id, meta);
        if (set)
            h(x, y, z, id);
        return set;
    }

    /** Sets the id with metadata 0 and tells the neighbours. */
    public boolean e(int x, int y, int z, int id)
    {
        return c(x, y, z, id, 0);
    }

    /** Sets the metadata and tells the neighbours. */
    public void c(int x, int y, int z, int meta)
    {
        int id = a(x, y, z);
        if (id != 0)
        {
            blocks.put(key(x, y, z), id << 4 | meta & 15);
            h(x, y, z, id);
        }
    }

    /** Tells the six neighbours that the block at a position changed. */
    public void h(int x, int y, int z, int id)
    {
        if (t)
            return;
        int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] side : sides)
        {
            aig block = aig.m[a(x + side[0], y + side[1], z + side[2])];
            if (block != null)
                block.a(this, x + side[0], y + side[1], z + side[2], id);
        }
    }

    /** Schedules an update of the block at a position after the given ticks. */
    public void a(int x, int y, int z, int id, int delay)
    {
        long key = key(x, y, z);
        if (!scheduled.containsKey(key))
            scheduled.put(key, time + delay);
    }

    public void a(int x, int y, int z, aji tileEntity)
    {
        if (tileEntity == null)
            return;
        tileEntity.k = this;
        tileEntity.l = x;
        tileEntity.m = y;
        tileEntity.n = z;
        tileEntities.put(key(x, y, z), tileEntity);
    }

    public aji p(int x, int y, int z)
    {
        aji tileEntity = tileEntities.get(key(x, y, z));
        if (tileEntity == null)
        {
            aig block = aig.m[a(x, y, z)];
            if (block != null && block.hasTileEntity(g(x, y, z)))
            {
                tileEntity = block.createTileEntity(this, g(x, y, z));
                a(x, y, z, tileEntity);
            }
        }
        return tileEntity;
    }

    public void q(int x, int y, int z)
    {
        tileEntities.remove(key(x, y, z));
    }

    /** Plays an effect; nothing is shown here. */
    public void a(og player, int effect, int x, int y, int z, int data)
    {
    }

    /** Plays a sound; nothing is heard here. */
    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
    }

    /** Whether no entity stands in the box. */
    public boolean b(ajn box)
    {
        return a(jn.class, box).isEmpty();
    }

    /** Entities of a class whose position lies in the box. */
    public List a(Class type, ajn box)
    {
        List list = new ArrayList();
        for (jn entity : entities)
        {
            if (type.isInstance(entity) && entity.t >= box.a && entity.t <= box.d && entity.u >= box.b && entity.u <= box.e && entity.v >= box.c && entity.v <= box.f)
                list.add(entity);
        }
        return list;
    }

    /** Adds an entity to the world. */
    public boolean d(jn entity)
    {
        entity.p = this;
        entities.add(entity);
        return true;
    }

    /** Ray trace between two points; the stand-in world holds no shapes to hit, so there is never a hit. */
    public ajq a(ajs from, ajs to)
    {
        return null;
    }

    /** One game tick: due block updates, then every tile entity's update. */
    public void tick()
    {
        time++;
        for (Iterator<Map.Entry<Long, Long>> it = new HashMap<Long, Long>(scheduled).entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry<Long, Long> entry = it.next();
            if (entry.getValue() > time)
                continue;
            scheduled.remove(entry.getKey());
            int[] pos = position(entry.getKey());
            aig block = aig.m[a(pos[0], pos[1], pos[2])];
            if (block != null)
                block.b(this, pos[0], pos[1], pos[2], rand);
        }
        for (aji tileEntity : new ArrayList<aji>(tileEntities.values()))
            tileEntity.g();
    }

    /** Light level at a position: sky light, lessened by the opacity of each block above it. */
    public int getLightLevel(int x, int y, int z)
    {
        int light = 15;
        for (int above = y + 1; above < 256 && light > 0; above++)
            light -= aig.lightOpacity[a(x, above, z)];
        return Math.max(light, 0);
    }
}
