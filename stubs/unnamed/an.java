/*
 * Stand-in for the game's named data tag compound; only what the mod calls.
 * Holds named values in a map: byte, short, int and string values, compounds and lists of
 * compounds; a missing number reads as 0, a missing string as "" and a missing compound or list as
 * an empty one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class an
{
    final Map<String, Object> a = new HashMap<String, Object>();

    /** A copy (values are shared, nested compounds and lists of them are copied). */
    public an b()
    {
        an copy = new an();
        for (Map.Entry<String, Object> entry : a.entrySet())
        {
            Object value = entry.getValue();
            copy.a.put(entry.getKey(), value instanceof an ? ((an) value).b() : value instanceof List ? copyList((List<an>) value) : value);
        }
        return copy;
    }

    private static List<an> copyList(List<an> list)
    {
        List<an> copy = new ArrayList<an>();
        for (an tag : list)
            copy.add(tag.b());
        return copy;
    }

    public void setByte(String name, byte value)
    {
        a.put(name, value);
    }

    public void setShort(String name, short value)
    {
        a.put(name, value);
    }

    public void setInteger(String name, int value)
    {
        a.put(name, value);
    }

    public void setString(String name, String value)
    {
        a.put(name, value);
    }

    public void setCompound(String name, an tag)
    {
        a.put(name, tag);
    }

    public void setCompoundList(String name, List<an> list)
    {
        a.put(name, list);
    }

    public boolean hasKey(String name)
    {
        return a.containsKey(name);
    }

    public byte getByte(String name)
    {
        Object value = a.get(name);
        return value instanceof Byte ? (Byte) value : 0;
    }

    public short getShort(String name)
    {
        Object value = a.get(name);
        return value instanceof Short ? (Short) value : 0;
    }

    public int getInteger(String name)
    {
        Object value = a.get(name);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public String getString(String name)
    {
        Object value = a.get(name);
        return value instanceof String ? (String) value : "";
    }

    public an getCompound(String name)
    {
        Object value = a.get(name);
        return value instanceof an ? (an) value : new an();
    }

    public List<an> getCompoundList(String name)
    {
        Object value = a.get(name);
        return value instanceof List ? (List<an>) value : new ArrayList<an>();
    }
}
