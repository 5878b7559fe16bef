/*
 * Stand-in for the game's item base class and item table; only what the mod calls.
 * new rh(id) registers the item in e at 256 + id; bT is that index (the item id).
 */
package unnamed;

import java.util.List;

public class rh
{
    /** The item table, indexed by item id. */
    public static rh[] e = new rh[32000];

    /** Item id (256 + constructor argument). */
    public final int bT;
    protected int maxStackSize = 64;
    protected int maxDamage;
    protected int iconIndex;
    protected boolean hasSubtypes;
    protected boolean full3D;
    protected boolean canRepair = true;
    private String name;
    private String textureFile;
    private qg tab;
    private rh containerItem;

    public rh(int id)
    {
        bT = 256 + id;
        e[bT] = this;
    }

    /** Sets the max stack size. */
    public rh d(int size)
    {
        maxStackSize = size;
        return this;
    }

    /** Max stack size. */
    public int d()
    {
        return maxStackSize;
    }

    /** Sets the max damage. */
    public rh e(int damage)
    {
        maxDamage = damage;
        return this;
    }

    /** Max damage. */
    public int l()
    {
        return maxDamage;
    }

    /** Sets the icon index. */
    public rh c(int icon)
    {
        iconIndex = icon;
        return this;
    }

    /** Sets the name. */
    public rh b(String name)
    {
        this.name = "item." + name;
        return this;
    }

    /** Name for a stack. */
    public String c(rj stack)
    {
        return name;
    }

    /** Sets the creative tab. */
    public rh a(qg tab)
    {
        this.tab = tab;
        return this;
    }

    /** Sets whether damage values are subtypes. */
    public rh a(boolean subtypes)
    {
        hasSubtypes = subtypes;
        return this;
    }

    /** Renders as a tool (full 3d). */
    public rh n()
    {
        full3D = true;
        return this;
    }

    /** Sets the item left in the crafting grid. */
    public rh a(rh container)
    {
        containerItem = container;
        return this;
    }

    public void setTextureFile(String file)
    {
        textureFile = file;
    }

    public rh setNoRepair()
    {
        canRepair = false;
        return this;
    }

    public boolean isRepairable()
    {
        return canRepair && maxDamage > 0 && !hasSubtypes;
    }

    /** Icon for a damage value. */
    public int a(int damage)
    {
        return iconIndex;
    }

    /** Block metadata placed for a damage value. */
    public int b(int damage)
    {
        return 0;
    }

    /** Colour for a damage value and render pass. */
    public int a(int damage, int pass)
    {
        return 0xFFFFFF;
    }

    /** Adds tooltip lines. */
    public void a(rj stack, List list)
    {
    }

    /** Right-click in the air; returns the stack left in hand. */
    public rj a(rj stack, up world, og player)
    {
        return stack;
    }

    /** Right-click on a block; true when something happened. */
    public boolean a(rj stack, og player, up world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public boolean onItemUseFirst(rj stack, og player, up world, int x, int y, int z, int side)
    {
        return false;
    }

    /** Used on a living entity. */
    public boolean a(rj stack, jw living)
    {
        return false;
    }

    /** A block was broken with the item. */
    public boolean a(rj stack, up world, int blockId, int x, int y, int z, jw living)
    {
        return false;
    }

    /** Hit an entity with the item. */
    public boolean a(rj stack, jw hit, jw attacker)
    {
        return false;
    }

    public boolean onLeftClickEntity(rj stack, og player, jn entity)
    {
        return false;
    }

    /** Each tick while in an inventory. */
    public void a(rj stack, up world, jn entity, int slot, boolean current)
    {
    }

    /** Crafted or smelted. */
    public void d(rj stack, up world, og player)
    {
    }

    public void onUsingItemTick(rj stack, og player, int count)
    {
    }

    /** The player stopped using the item. */
    public void a(rj stack, up world, og player, int timeLeft)
    {
    }

    public boolean onDroppedByPlayer(rj stack, og player)
    {
        return true;
    }

    public boolean onBlockStartBreak(rj stack, int x, int y, int z, og player)
    {
        return false;
    }

    /** Use finished (eaten); returns the stack left. */
    public rj b(rj stack, up world, og player)
    {
        return stack;
    }

    public float getStrVsBlock(rj stack, aig block, int meta)
    {
        return a(stack, block);
    }

    /** Mining speed against a block. */
    public float a(rj stack, aig block)
    {
        return 1.0F;
    }

    /** Whether the item can harvest the block. */
    public boolean a(aig block)
    {
        return false;
    }

    /** Use action. */
    public sl b(rj stack)
    {
        return sl.a;
    }

    /** Max use duration in ticks. */
    public int a(rj stack)
    {
        return 0;
    }

    /** Whether the container item leaves the crafting grid. */
    public boolean h(rj stack)
    {
        return true;
    }

    /** Adds the stacks shown in a creative tab. */
    public void a(int id, qg tab, List list)
    {
        list.add(new rj(id, 1, 0));
    }

    /** Enchantability. */
    public int b()
    {
        return 0;
    }

    /** Damage against an entity. */
    public int a(jn entity)
    {
        return 1;
    }
}
