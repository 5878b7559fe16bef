/*
 * Base of the Java objects handed to scripts: keeps the Mod the script belongs to and the scope the
 * script runs in.
 */
package cubex2.mods.customstuff2.engine;

import org.mozilla.javascript.ScriptableObject;

public class ScriptObject
{
    protected final Mod mod;
    protected final ScriptableObject scope;

    public ScriptObject(Mod mod, ScriptableObject scope)
    {
        this.mod = mod;
        this.scope = scope;
    }
}
