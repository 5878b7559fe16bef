/*
 * Collects what an event hands to its script through chained setters, puts it into the script's
 * scope (stack, player, interactPlayer, living, world, x, y, z, side, blockId, slotId,
 * isCurrentItem, tickCount; stacks as ScriptableItemStack, entities as ScriptableEntity) and runs
 * the script. The script answers through the variable result; when it sets none the default is
 * returned.
 */
package cubex2.mods.customstuff2;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.scripting.ScriptableEntity;
import cubex2.mods.customstuff2.scripting.ScriptableItemStack;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.UniqueTag;

import unnamed.jw;
import unnamed.og;
import unnamed.rj;
import unnamed.up;

public class ScriptLoader
{
    private Mod mod;
    private rj stack;
    private og player;
    private og interactPlayer;
    private jw living;
    /**
     * The plain values, put into the scope under their keys.
     */
    private LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

    public ScriptLoader(Mod mod)
    {
        this.mod = mod;
    }

    public ScriptLoader setItemStack(rj stack)
    {
        this.stack = stack;
        return this;
    }

    public ScriptLoader setEntityPlayer(og player)
    {
        this.player = player;
        return this;
    }

    public ScriptLoader setInteractEntityPlayer(og interactPlayer)
    {
        this.interactPlayer = interactPlayer;
        return this;
    }

    public ScriptLoader setEntityLiving(jw living)
    {
        this.living = living;
        return this;
    }

    public ScriptLoader setWorld(up world)
    {
        values.put("world", world);
        return this;
    }

    public ScriptLoader setPosition(int x, int y, int z)
    {
        values.put("x", x);
        values.put("y", y);
        values.put("z", z);
        return this;
    }

    public ScriptLoader setSide(int side)
    {
        values.put("side", side);
        return this;
    }

    public ScriptLoader setBlockId(int blockId)
    {
        values.put("blockId", blockId);
        return this;
    }

    public ScriptLoader setSlotId(int slotId)
    {
        values.put("slotId", slotId);
        return this;
    }

    public ScriptLoader setCurrentItem(boolean isCurrentItem)
    {
        values.put("isCurrentItem", isCurrentItem);
        return this;
    }

    public ScriptLoader setTickCount(int tickCount)
    {
        values.put("tickCount", tickCount);
        return this;
    }

    /**
     * A result that is set but not a boolean is converted the JavaScript way, so 0 and "" give
     * false.
     */
    public boolean run(Context cx, ScriptableObject scope, Script script, boolean defaultResult) throws IllegalAccessException,
        InstantiationException, InvocationTargetException
    {
        if (stack != null)
            put(scope, "stack", new ScriptableItemStack(stack, mod, scope));
        if (player != null)
            put(scope, "player", new ScriptableEntity(player, mod, scope));
        if (interactPlayer != null)
            put(scope, "interactPlayer", new ScriptableEntity(interactPlayer, mod, scope));
        if (living != null)
            put(scope, "living", new ScriptableEntity(living, mod, scope));
        for (Map.Entry<String, Object> entry : values.entrySet())
            put(scope, entry.getKey(), entry.getValue());

        script.exec(cx, scope);

        Object result = ScriptableObject.getProperty(scope, "result");
        if (result == UniqueTag.NOT_FOUND || result instanceof Undefined)
            return defaultResult;
        return Context.toBoolean(result);
    }

    private static void put(ScriptableObject scope, String name, Object value)
    {
        ScriptableObject.putProperty(scope, name, Context.javaToJS(value, scope));
    }
}
