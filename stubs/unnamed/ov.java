/*
 * Stand-in for the game's container: the slots b of an open screen and the listeners d watching
 * it. a(pr) adds a slot, a(rj, from, to, reverse) merges a stack into a slot range, b(int) is the
 * shift-click move (none by default), a(int, int, int, og) a click, b() reports changed slots.
 * The stack held by the mouse is kept in e.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ov
{
    public List<pr> b = new ArrayList<pr>();
    public List<oz> d = new ArrayList<oz>();
    public rj e;
    private List<rj> c = new ArrayList<rj>();

    /** Adds a slot, numbering it by its position. */
    protected pr a(pr slot)
    {
        slot.g = b.size();
        b.add(slot);
        c.add(null);
        return slot;
    }

    /** Tells the listeners about every slot whose stack changed since the last call. */
    public void b()
    {
        for (int i = 0; i < b.size(); ++i)
        {
            rj now = b.get(i).c();
            rj last = c.get(i);
            if (now == null ? last != null : last == null || now.c != last.c || now.a != last.a || now.j() != last.j())
            {
                last = now == null ? null : now.l();
                c.set(i, last);
                for (oz listener : d)
                {
                    listener.a(this, i, last);
                }
            }
        }
    }

    /** A grid inventory of this container changed. */
    public void a(ix inventory)
    {
        b();
    }

    /** A progress value arrived (furnace bars). */
    public void b(int id, int value)
    {
    }

    public boolean c(og player)
    {
        return true;
    }

    /** The shift-click move out of a slot; returns what was there, or null when nothing moved. */
    public rj b(int slotId)
    {
        return null;
    }

    /** The container closed: the stack held by the mouse goes back to the player. */
    public void a(og player)
    {
        if (e != null)
        {
            player.b(e);
            e = null;
        }
    }

    /**
     * A click on slot slotId (-999 outside): mode 1 is a shift-click, otherwise button 0 picks up,
     * puts down or swaps the whole stack and button 1 takes half or puts one.
     */
    public rj a(int slotId, int button, int mode, og player)
    {
        if (slotId == -999)
        {
            if (e != null)
            {
                player.b(e);
                e = null;
            }
            return null;
        }
        if (slotId < 0 || slotId >= b.size())
        {
            return null;
        }
        pr slot = b.get(slotId);
        if (mode == 1)
        {
            rj first = null;
            for (int n = 0; n < 64; ++n)
            {
                rj moved = b(slotId);
                if (first == null)
                {
                    first = moved;
                }
                if (moved == null || slot.c() == null || slot.c().c != moved.c)
                {
                    break;
                }
            }
            return first;
        }
        rj inSlot = slot.c();
        rj result = inSlot == null ? null : inSlot.l();
        if (inSlot == null)
        {
            if (e != null && slot.a(e))
            {
                int n = Math.min(button == 0 ? e.a : 1, slot.a());
                slot.d(e.a == n ? e.l() : new rj(e.c, n, e.j()));
                e.a -= n;
                if (e.a <= 0)
                {
                    e = null;
                }
            }
        }
        else if (e == null)
        {
            e = slot.a(button == 0 ? inSlot.a : (inSlot.a + 1) / 2);
            if (slot.c() == null)
            {
                slot.d(null);
            }
            slot.b(e);
        }
        else if (slot.a(e))
        {
            if (inSlot.c == e.c && inSlot.j() == e.j())
            {
                int n = Math.min(button == 0 ? e.a : 1, Math.min(slot.a(), e.d()) - inSlot.a);
                if (n > 0)
                {
                    inSlot.a += n;
                    e.a -= n;
                    if (e.a == 0)
                    {
                        e = null;
                    }
                    slot.e();
                }
            }
            else if (e.a <= slot.a())
            {
                slot.d(e);
                e = inSlot;
            }
        }
        else if (inSlot.c == e.c && inSlot.j() == e.j() && e.a + inSlot.a <= e.d())
        {
            e.a += inSlot.a;
            slot.a(inSlot.a);
            if (slot.c() == null)
            {
                slot.d(null);
            }
            slot.b(e);
        }
        return result;
    }

    /**
     * Moves stack into slots from start (inclusive) to end (exclusive), backwards when reverse:
     * first onto equal stacks (up to the item's max stack size), then into empty slots. The
     * stack's count drops by what moved; true when something moved.
     */
    protected boolean a(rj stack, int start, int end, boolean reverse)
    {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.a > 0; ++pass)
        {
            for (int k = 0; k < end - start && stack.a > 0; ++k)
            {
                pr slot = b.get(reverse ? end - 1 - k : start + k);
                rj there = slot.c();
                int limit = Math.min(slot.a(), stack.d());
                if (pass == 0 && there != null && there.c == stack.c && there.j() == stack.j() && there.a < limit)
                {
                    int n = Math.min(stack.a, limit - there.a);
                    there.a += n;
                    stack.a -= n;
                    slot.e();
                    moved = true;
                }
                else if (pass == 1 && there == null)
                {
                    slot.d(stack.l());
                    stack.a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
