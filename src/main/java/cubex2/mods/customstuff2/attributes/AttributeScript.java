/*
 * Compiles a script string with Rhino and keeps the resulting Script. The attribute has no
 * default: setDefaultValue ignores its input and scripts see null. Null or any string counts as
 * valid, because syntax is checked only when readValue compiles the string.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;

public class AttributeScript extends Attribute
{
    /**
     * Null until a non-null string is read.
     */
    public Script value;

    public AttributeScript(Attributes attributes, String outerName)
    {
        super(outerName, attributes);
    }

    @Override
    public void setDefaultValue(Object value)
    {
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        return null;
    }

    @Override
    public void readValue(Object jsValue)
    {
        String value = (String)jsValue;

        // Null input leaves any previously compiled script in place.
        if (value != null)
        {
            Context cx = Context.enter();
            try
            {
                this.value = cx.compileString(value, outerName, 0, null);
            }
            finally
            {
                Context.exit();
            }
        }
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Every string passes here, whatever its syntax.
        if (!(jsValue instanceof String) && jsValue != null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public String toString()
    {
        // Prints null when nothing has been compiled yet.
        return "{outerName=" + outerName + ", value=" + (value != null ? value.toString() : "null") + "}";
    }
}
