/*
 * Stand-in for Forge's settings file: properties by category and name. load() reads and save()
 * writes a plain text file of the form
 *     # comment
 *     category {
 *         # comment
 *         name=value
 *     }
 * Block ids live in the category "block" (blockProperties). getOrCreate* keeps a value already
 * present and otherwise stores the default; a block id default already taken by a block (or
 * handed out before) is replaced by the highest free id.
 */
package net.minecraftforge.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import unnamed.aig;

/**
 * Categories and properties are kept in TreeMaps, so save writes them in sorted order. load merges
 * into what is already there, keeps the text after '=' untrimmed, and attaches the # lines just
 * above a property as its comment. usedBlockIds is static, so an id handed out by one instance
 * counts as taken for every later one. For example, if default 700 is taken, the search tries
 * 4095, 4094 and so on downward and takes the first free id. A default of 0 or outside 0 to 4095
 * always counts as taken.
 */
public class Configuration
{
    private static boolean[] usedBlockIds = new boolean[4096];
    private File file;
    public Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();
    public Map<String, Property> blockProperties = category("block");

    public Configuration(File file)
    {
        this.file = file;
    }

    private Map<String, Property> category(String name)
    {
        Map<String, Property> props = categories.get(name);
        if (props == null)
        {
            props = new TreeMap<String, Property>();
            categories.put(name, props);
        }
        return props;
    }

    public Property getOrCreateProperty(String name, String category, String defaultValue)
    {
        Map<String, Property> props = category(category);
        Property prop = props.get(name);
        if (prop == null)
        {
            prop = new Property(defaultValue);
            props.put(name, prop);
        }
        return prop;
    }

    public Property getOrCreateIntProperty(String name, String category, int defaultValue)
    {
        return getOrCreateProperty(name, category, String.valueOf(defaultValue));
    }

    public Property getOrCreateBooleanProperty(String name, String category, boolean defaultValue)
    {
        return getOrCreateProperty(name, category, String.valueOf(defaultValue));
    }

    public Property getOrCreateBlockIdProperty(String name, int defaultValue)
    {
        Property prop = blockProperties.get(name);
        if (prop == null)
        {
            int id = defaultValue;
            for (int i = usedBlockIds.length - 1; taken(id) && i > 0; --i)
            {
                id = i;
            }
            if (taken(id))
            {
                throw new RuntimeException("No free block id for " + name);
            }
            prop = new Property(String.valueOf(id));
            blockProperties.put(name, prop);
        }
        try
        {
            int id = Integer.parseInt(prop.value.trim());
            if (id >= 0 && id < usedBlockIds.length)
            {
                usedBlockIds[id] = true;
            }
        }
        catch (NumberFormatException e)
        {
        }
        return prop;
    }

    private static boolean taken(int id)
    {
        return id <= 0 || id >= usedBlockIds.length || usedBlockIds[id] || id < aig.m.length && aig.m[id] != null;
    }

    /** Reads the file, if it exists, adding its properties to those already present. */
    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
        {
            Map<String, Property> current = null;
            String comment = null;
            String line;
            while ((line = in.readLine()) != null)
            {
                line = line.trim();
                if (line.startsWith("#"))
                {
                    String text = line.substring(1).trim();
                    comment = comment == null ? text : comment + "\n" + text;
                }
                else if (current == null && line.endsWith("{"))
                {
                    current = category(line.substring(0, line.length() - 1).trim());
                    comment = null;
                }
                else if (current != null && line.equals("}"))
                {
                    current = null;
                }
                else if (current != null && line.indexOf('=') > 0)
                {
                    Property prop = new Property(line.substring(line.indexOf('=') + 1));
                    prop.comment = comment;
                    current.put(line.substring(0, line.indexOf('=')).trim(), prop);
                    comment = null;
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Can't read " + file, e);
        }
    }

    /** Writes every non-empty category to the file. */
    public void save()
    {
        if (file.getParentFile() != null)
        {
            file.getParentFile().mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
        {
            PrintWriter out = new PrintWriter(w);
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
            {
                if (category.getValue().isEmpty())
                {
                    continue;
                }
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> prop : category.getValue().entrySet())
                {
                    if (prop.getValue().comment != null)
                    {
                        out.println("    # " + prop.getValue().comment.replace("\n", "\n    # "));
                    }
                    out.println("    " + prop.getKey() + "=" + prop.getValue().value);
                }
                out.println("}");
                out.println();
            }
            out.flush();
        }
        catch (IOException e)
        {
            throw new RuntimeException("Can't write " + file, e);
        }
    }
}
