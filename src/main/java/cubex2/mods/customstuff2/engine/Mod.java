/*
 * One content pack: a folder or a .zip file under the engine's mods directory, named after the
 * folder or the zip file without ".zip". The constructor creates the pack's alias list, settings
 * file and managers, then runs the pack's main file with the engine's script mod and config classes
 * in scope. getAttributes fills an attributes object from one of the pack's attribute scripts, which
 * get the pack's settings as "config" too.
 */
package cubex2.mods.customstuff2.engine;

import cubex2.mods.customstuff2.CustomStuff;
import cubex2.mods.customstuff2.blocks.BlockManager;
import cubex2.mods.customstuff2.guis.GuiManager;
import cubex2.mods.customstuff2.items.ItemManager;
import cubex2.mods.customstuff2.worldgens.WorldGenerationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraftforge.common.Configuration;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.UniqueTag;
import org.mozilla.javascript.Wrapper;

public class Mod
{
    public final int id;
    public final String name;
    public final CustomStuffEngine engine;
    public final AliasManager aliasManager;
    /**
     * The pack's settings, kept in "<name>.cfg" in the engine's base path so zip packs can have
     * them too.
     */
    public final Configuration config;
    public final ItemManager itemManager;
    public final BlockManager blockManager;
    public final GuiManager guiManager;
    public final WorldGenerationManager worldGenManager;
    private final File file;

    public Mod(int id, CustomStuffEngine engine, File file) throws IOException, InstantiationException, IllegalAccessException,
        IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException
    {
        this.id = id;
        this.engine = engine;
        this.file = file;
        name = file.isDirectory() ? file.getName() : file.getName().substring(0, file.getName().length() - 4);
        aliasManager = new AliasManager();
        config = new Configuration(new File(engine.getBasePath(), name + ".cfg"));
        config.load();

        itemManager = new ItemManager(this);
        blockManager = new BlockManager(this);
        guiManager = (GuiManager) CustomStuff.proxy.getGuiManagerClass().getConstructor(Mod.class).newInstance(this);
        worldGenManager = new WorldGenerationManager(this);

        String source = readFile(engine.mainModFile);
        Context cx = Context.enter();
        try
        {
            ScriptableObject scope = cx.initStandardObjects();
            Object scriptMod = engine.scriptModClass.getConstructor(CustomStuffEngine.class, Mod.class, Context.class, ScriptableObject.class)
                    .newInstance(engine, this, cx, scope);
            Object scriptConfig = engine.scriptConfigClass.getConstructor(Mod.class, ScriptableObject.class).newInstance(this, scope);
            ScriptableObject.putProperty(scope, "mod", Context.javaToJS(scriptMod, scope));
            ScriptableObject.putProperty(scope, "config", Context.javaToJS(scriptConfig, scope));
            cx.evaluateString(scope, source, name + "/" + engine.mainModFile, 1, null);
        }
        finally
        {
            Context.exit();
        }

        config.save();
    }

    /**
     * Runs "<folder>/<file>" of the pack in a scope holding the pack's settings as "config" and every
     * attribute's default under its outer name, then reads each name back into its attribute.
     */
    public Attributes getAttributes(Class attributesClass, String folder, String file) throws Exception
    {
        Attributes attributes = (Attributes) attributesClass.getConstructor(Mod.class).newInstance(this);
        String path = folder + "/" + file;
        String source = readFile(path);

        Context cx = Context.enter();
        try
        {
            ScriptableObject scope = cx.initStandardObjects();
            Object scriptConfig = engine.scriptConfigClass.getConstructor(Mod.class, ScriptableObject.class).newInstance(this, scope);
            ScriptableObject.putProperty(scope, "config", Context.javaToJS(scriptConfig, scope));
            Field[] fields = attributesClass.getFields();
            Object[] defaults = new Object[fields.length];
            for (int i = 0; i < fields.length; i++)
            {
                if (!Attribute.class.isAssignableFrom(fields[i].getType()))
                    continue;
                Attribute attribute = (Attribute) fields[i].get(attributes);
                defaults[i] = attribute.getDefaultValueForJavaScript();
                // Arrays are handed over as copies, so a script changing an entry leaves the
                // default alone.
                Object value = defaults[i] != null && defaults[i].getClass().isArray() ? copyArray(defaults[i]) : defaults[i];
                ScriptableObject.putProperty(scope, attribute.getOuterName(), Context.javaToJS(value, scope));
            }

            cx.evaluateString(scope, source, name + "/" + path, 1, null);

            for (int i = 0; i < fields.length; i++)
            {
                if (!Attribute.class.isAssignableFrom(fields[i].getType()))
                    continue;
                Attribute attribute = (Attribute) fields[i].get(attributes);
                Object value = toJava(ScriptableObject.getProperty(scope, attribute.getOuterName()), defaults[i]);
                boolean valid;
                try
                {
                    valid = attribute.isValueValid(value);
                }
                catch (RuntimeException e)
                {
                    valid = false;
                }
                if (!valid)
                    throw new Exception("Invalid value for attribute '" + attribute.getOuterName() + "' in file '" + path + "' of mod '" + name + "'");
                attribute.readValue(value);
            }
        }
        finally
        {
            Context.exit();
        }
        return attributes;
    }

    /**
     * Turns a value read from a script into the Java type the attribute classes check for: wrapped
     * Java objects are unwrapped, JS strings become Strings, undefined becomes null and a JS array
     * becomes an array of the default's component type (int[], float[], boolean[], String[]...).
     * A value that can't be converted is returned as it is, so isValueValid rejects it.
     */
    private static Object toJava(Object value, Object javaDefault)
    {
        if (value instanceof Wrapper)
            value = ((Wrapper) value).unwrap();
        if (value == null || value instanceof Undefined || value == UniqueTag.NOT_FOUND)
            return null;
        if (value instanceof CharSequence)
            return value.toString();
        if (!(value instanceof NativeArray))
            return value;

        NativeArray array = (NativeArray) value;
        Class type = javaDefault != null && javaDefault.getClass().isArray() ? javaDefault.getClass().getComponentType() : String.class;
        Object result = Array.newInstance(type, (int) array.getLength());
        for (int i = 0; i < array.getLength(); i++)
        {
            Object element = toJava(array.get(i, array), null);
            if (type == int.class || type == float.class)
            {
                if (!(element instanceof Number))
                    return value;
                if (type == int.class)
                    Array.setInt(result, i, ((Number) element).intValue());
                else
                    Array.setFloat(result, i, ((Number) element).floatValue());
            }
            else if (type == boolean.class)
            {
                if (!(element instanceof Boolean))
                    return value;
                Array.setBoolean(result, i, (Boolean) element);
            }
            else
            {
                if (element != null && !type.isInstance(element))
                    return value;
                Array.set(result, i, element);
            }
        }
        return result;
    }

    private static Object copyArray(Object array)
    {
        int length = Array.getLength(array);
        Object copy = Array.newInstance(array.getClass().getComponentType(), length);
        System.arraycopy(array, 0, copy, 0, length);
        return copy;
    }

    /**
     * Reads a file of the pack, given by its path inside the pack with '/' separators.
     */
    private String readFile(String path) throws IOException
    {
        if (file.isDirectory())
        {
            File f = new File(file, path);
            if (!f.isFile())
                throw new FileNotFoundException("File '" + path + "' not found in mod '" + name + "'");
            return readStream(new FileInputStream(f));
        }

        ZipFile zip = new ZipFile(file);
        try
        {
            ZipEntry entry = zip.getEntry(path);
            if (entry == null)
                throw new FileNotFoundException("File '" + path + "' not found in mod '" + name + "'");
            return readStream(zip.getInputStream(entry));
        }
        finally
        {
            zip.close();
        }
    }

    private static String readStream(InputStream in) throws IOException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            return new String(out.toByteArray(), "UTF-8");
        }
        finally
        {
            in.close();
        }
    }
}
