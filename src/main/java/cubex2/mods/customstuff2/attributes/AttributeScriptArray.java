/*
 * Compiles a fixed number of script strings with Rhino into a Script array whose length is set by
 * the constructor. The default seen by scripts is a String[] of that size with every entry null,
 * and setDefaultValue ignores its input. isValueValid accepts any String[], and readValue compiles
 * each non-null entry up to the fixed size; entries a shorter array lacks stay null.
 */
package cubex2.mods.customstuff2.attributes;

import cubex2.mods.customstuff2.engine.Attribute;
import cubex2.mods.customstuff2.engine.Attributes;

import java.util.Arrays;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;

public class AttributeScriptArray extends Attribute
{
    public Script[] value;
    /**
     * Fixes both the default array's length and the number of entries readValue reads.
     */
    private int size;

    public AttributeScriptArray(Attributes attributes, String outerName, int size)
    {
        super(outerName, attributes);
        this.size = size;
    }

    @Override
    public void setDefaultValue(Object value)
    {
    }

    @Override
    public Object getDefaultValueForJavaScript()
    {
        // A fresh array of size null entries is returned on each call.
        return new String[size];
    }

    @Override
    public void readValue(Object jsValue)
    {

        String[] value = (String[]) jsValue;
        // The result always has size entries: those missing from a shorter input stay null, and
        // extra entries in a longer one are ignored.
        this.value = new Script[size];

        Context cx = Context.enter();
        try
        {
            for (int i = 0; i < Math.min(size, value.length); i++)
            {
                // Null entries stay null in the Script array.
                if (value[i] != null)
                {
                    this.value[i] = cx.compileString(value[i], outerName, 0, null);
                }
            }
        }
        finally
        {
            Context.exit();
        }
    }

    @Override
    public boolean isValueValid(Object jsValue)
    {
        // Only the type is checked here; length and syntax are not.
        if (!(jsValue instanceof String[]))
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
        // Needs a prior readValue, because value.length is read directly.
        return "{outerName=" + outerName + ", size=" + value.length + ", value=" + Arrays.toString(value) + "}";
    }
}
