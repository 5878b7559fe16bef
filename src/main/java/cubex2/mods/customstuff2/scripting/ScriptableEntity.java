/*
 * Wraps a jn entity (a player or a living entity) for scripts. ScriptableMod.openGui reads the
 * wrapped player back from here.
 */
package cubex2.mods.customstuff2.scripting;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.engine.ScriptObject;

import org.mozilla.javascript.ScriptableObject;

import unnamed.jn;

public class ScriptableEntity extends ScriptObject
{
    final jn entity;

    public ScriptableEntity(jn entity, Mod mod, ScriptableObject scope)
    {
        super(mod, scope);
        this.entity = entity;
    }
}
