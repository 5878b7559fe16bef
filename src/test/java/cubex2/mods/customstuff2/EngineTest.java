/*
 * Checks how packs load: from folders and zip files, with per-pack settings files whose edits take
 * effect on the next load, with attribute scripts reading those settings, and with the error
 * messages for duplicate names, refused attributes and missing files. Each test builds its packs
 * in a fresh temporary folder and loads them through LoaderExample.start. That call reports a
 * failure as an InvocationTargetException whose cause holds the message. The last test builds the
 * engine itself and sees the engine's exception directly.
 */
package cubex2.mods.customstuff2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cpw.mods.fml.common.LoaderExample;
import cpw.mods.fml.common.registry.LanguageRegistry;

import cubex2.mods.customstuff2.engine.CustomStuffEngine;
import cubex2.mods.customstuff2.scripting.ScriptableConfig;
import cubex2.mods.customstuff2.scripting.ScriptableMod;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.aig;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.tf;
import unnamed.up;

public class EngineTest
{
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void loadsFolderAndZipPacks() throws Exception
    {
        File dir = temp.newFolder();
        // Alias 'gem' stands for 5000 with damage 0, which is the ruby's id, so the recipe output
        // 'gem 2' should become 5000 with size 2.
        Packs.folder(dir, "gems", "mod.js", "mod.addAlias('gem', 5000, 0); mod.addItem('ruby.js', 'normal');"
                + "mod.addShapelessRecipe('bench', 'gem 2', ['1']);",
                "items/ruby.js", "id = 5000; name = 'ruby'; displayName = 'Ruby';");
        // A second pack, built as a zip in the same folder.
        Packs.zip(dir, "extra", "mod.js", "mod.addItem('sapphire.js', 'normal');",
                "items/sapphire.js", "id = 5001; name = 'sapphire'; displayName = 'Sapphire';");

        CustomStuff mod = LoaderExample.start(dir);

        assertEquals("Ruby", LanguageRegistry.instance().getNameForObject(rh.e[5000], "en_US"));
        assertEquals("Sapphire", LanguageRegistry.instance().getNameForObject(rh.e[5001], "en_US"));
        rj result = ((tf) CustomCraftingManager.getInstance().getRecipeList("bench").get(0)).b();
        assertEquals(5000, result.c);
        assertEquals(2, result.a);
        // Ids 0 and 1 both exist, so both packs were loaded.
        assertTrue(mod.engine.getModFromId(0) != null && mod.engine.getModFromId(1) != null);
    }

    @Test
    public void settingIsKeptInThePackSettingsFile() throws Exception
    {
        File dir = temp.newFolder();
        // The properties get their defaults here, level 3 and word 'gem', and their values feed
        // addAlias, so the alias names and ids show which value was read.
        Packs.folder(dir, "opts", "mod.js", "config.addIntProperty('level', 3); mod.addAlias('level', config.getInt('level'), 0);"
                + "config.addStringProperty('word', 'gem'); mod.addAlias(config.getString('word'), 1, 0);");
        LoaderExample.start(dir);
        assertEquals(3, CustomStuff.instance.engine.getModFromId(0).aliasManager.get("level").id);
        assertEquals(1, CustomStuff.instance.engine.getModFromId(0).aliasManager.get("gem").id);

        // The settings are written to a file named after the pack, opts.cfg, in the same folder.
        File settings = new File(dir, "opts.cfg");
        String text = new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("level=3"));
        // After the file is edited, the next load must use the edited values, 7 and an alias named
        // 'jewel', instead of the defaults in mod.js.
        Files.write(settings.toPath(), text.replace("level=3", "level=7").replace("word=gem", "word=jewel").getBytes(StandardCharsets.UTF_8));

        LoaderExample.start(dir);
        assertEquals(7, CustomStuff.instance.engine.getModFromId(0).aliasManager.get("level").id);
        assertEquals(1, CustomStuff.instance.engine.getModFromId(0).aliasManager.get("jewel").id);
    }

    @Test
    public void attributeScriptsReadThePackSettings() throws Exception
    {
        File dir = temp.newFolder();
        // The block's id and the item's display name come from the settings, read inside the
        // attribute scripts.
        Packs.folder(dir, "cfg", "mod.js", "config.addBlockIdProperty('rubyBlock', 700); config.addStringProperty('rubyName', 'Ruby');"
                + "mod.addBlock('ruby.js', 'normal'); mod.addItem('ruby.js', 'normal');",
                "blocks/ruby.js", "id = config.getBlockId('rubyBlock'); name = 'rubyBlock';",
                "items/ruby.js", "id = 5000; name = 'ruby'; displayName = config.getString('rubyName');");
        LoaderExample.start(dir);
        assertTrue(aig.m[700] != null);
        assertEquals("Ruby", LanguageRegistry.instance().getNameForObject(rh.e[5000], "en_US"));

        File settings = new File(dir, "cfg.cfg");
        String text = new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8);
        Files.write(settings.toPath(), text.replace("rubyBlock=700", "rubyBlock=701").replace("rubyName=Ruby", "rubyName=Garnet").getBytes(StandardCharsets.UTF_8));
        // Clearing entry 700 first makes the later check meaningful: after the second load, 700
        // must stay empty because the settings now say 701.
        aig.m[700] = null;
        LoaderExample.start(dir);
        assertTrue(aig.m[700] == null && aig.m[701] != null);
        assertEquals("Garnet", LanguageRegistry.instance().getNameForObject(rh.e[5000], "en_US"));
    }

    @Test
    public void packsOfTheSameNameAreRefused() throws Exception
    {
        File dir = temp.newFolder();
        // A folder and a zip that are both named 'same'.
        Packs.folder(dir, "same", "mod.js", "");
        Packs.zip(dir, "same", "mod.js", "");
        assertStartFails(dir, "Duplicate mod: same");
    }

    @Test
    public void invalidAttributeIsReportedByPackFileAndName() throws Exception
    {
        File dir = temp.newFolder();
        Packs.folder(dir, "bad", "mod.js", "mod.addItem('spaced.js', 'normal');",
                "items/spaced.js", "id = 5002; name = 'two words';");
        assertStartFails(dir, "Invalid value for attribute 'name' in file 'items/spaced.js' of mod 'bad'");
    }

    @Test
    public void scriptArrayShorterThanTheMetadataRangeIsRead() throws Exception
    {
        File dir = temp.newFolder();
        // onActivated is given as a one-element array.
        Packs.folder(dir, "short", "mod.js", "mod.addBlock('lamp.js', 'normal');",
                "blocks/lamp.js", "id = 710; name = 'lamp'; onActivated = ['world.c(x, y + 1, z, 3, 0); result = true;'];");
        LoaderExample.start(dir);
        up world = new up(0);
        world.d(0, 64, 0, 710, 0);
        // The script writes id 3 at y + 1, which is read back at y 65, and its result = true is
        // expected as the return value.
        assertTrue(aig.m[710].a(world, 0, 64, 0, new og(world, "p"), 1, 0.5F, 1.0F, 0.5F));
        assertEquals(3, world.a(0, 65, 0));
    }

    @Test
    public void missingAttributeFileIsReported() throws Exception
    {
        File dir = temp.newFolder();
        // The zip has mod.js but no items/none.js.
        Packs.zip(dir, "lost", "mod.js", "mod.addItem('none.js', 'normal');");
        assertStartFails(dir, "File 'items/none.js' not found in mod 'lost'");
    }

    @Test
    public void packsUnderRegisteredSubModPathsFollowThoseUnderModsAndAreCheckedForDuplicates() throws Exception
    {
        File dir = temp.newFolder();
        Packs.folder(dir, "first", "mod.js", "");
        // The pack sits directly in extra/more and is found only because 'extra' is registered as
        // a sub-mod path; it is expected to get id 1, after 'first'.
        File extra = new File(dir, "extra/more");
        extra.mkdirs();
        Files.write(new File(extra, "mod.js").toPath(), "mod.addAlias('more', 7, 0);".getBytes(StandardCharsets.UTF_8));
        CustomStuffEngine engine = engineWithSubModPath(dir, "extra");
        engine.initialize();
        assertEquals("first", engine.getModFromId(0).name);
        assertEquals(7, engine.getModFromId(1).aliasManager.get("more").id);

        // A second pack named 'more' in the main folder collides with the one under extra.
        Packs.folder(dir, "more", "mod.js", "");
        try
        {
            // Here initialize throws without a wrapper, so the exception's message is compared as
            // it stands.
            engineWithSubModPath(dir, "extra").initialize();
            fail("started");
        }
        catch (Exception e)
        {
            assertEquals("Duplicate mod: more", e.getMessage());
        }
    }

    /** The engine as the start class creates it, with one sub-mod path registered. */
    private static CustomStuffEngine engineWithSubModPath(File dir, String path) throws Exception
    {
        CustomStuffEngine engine = new CustomStuffEngine(dir);
        engine.setScriptModClass(ScriptableMod.class);
        engine.setScriptConfigClass(ScriptableConfig.class);
        engine.registerSubModPath(path);
        return engine;
    }

    private static void assertStartFails(File dir, String message) throws Exception
    {
        try
        {
            LoaderExample.start(dir);
            // fail throws an AssertionError and not an InvocationTargetException, so a load that
            // succeeds escapes the catch and fails the test.
            fail("started");
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            String reported = e.getCause().getMessage();
            // contains allows extra text around the expected message, and the reported text
            // doubles as the failure message.
            assertTrue(reported, reported.contains(message));
        }
    }
}
