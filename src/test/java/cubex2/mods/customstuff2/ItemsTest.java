/*
 * A pack adds one item of each type; the items are used by a player on the stand-in
 * world and server, and files the item attributes refuse are checked.
 */
package cubex2.mods.customstuff2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.LoaderExample;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import cubex2.mods.customstuff2.items.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aig;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class ItemsTest
{
    /**
     * Ids shared by the item scripts and the assertions, one for each item file.
     */
    static final int WAND = 5100, HELMET = 5101, APPLE = 5102, DOOR = 5103, PLATE = 5104, BREAD = 5105;
    /**
     * The instance loaded in start, put back into CustomStuff.instance after each refused load.
     */
    static CustomStuff mod;

    @BeforeClass
    public static void start() throws Exception
    {
        File config = Files.createTempDirectory("items").toFile();
        // Six items of four types: two are armor and two are food.
        Packs.folder(config, "itempack",
                "mod.js", "mod.addItem('wand.js', 'normal'); mod.addItem('helmet.js', 'armor'); mod.addItem('apple.js', 'food');"
                        + "mod.addItem('door.js', 'door'); mod.addItem('plate.js', 'armor'); mod.addItem('bread.js', 'food');",
                "items/wand.js", "id = " + WAND + "; name = 'wand'; displayName = 'Wand'; maxStack = 16;"
                        + "information[0] = 'first'; information[2] = 'third'; harvestBlocks = '1,3';"
                        + "onRightClick = 'stack.setStackSize(stack.getStackSize() - 1);';",
                "items/helmet.js", "id = " + HELMET + "; name = 'helmet'; displayName = 'Helmet'; fireProof = true;",
                "items/apple.js", "id = " + APPLE + "; name = 'apple'; displayName = 'Apple'; maxStack = 64; hunger = 3;"
                        + "onEaten = 'stack.setDamage(7);';",
                "items/door.js", "id = " + DOOR + "; name = 'door'; displayName = 'Door';",
                "items/plate.js", "id = " + PLATE + "; name = 'plate'; displayName = 'Plate'; armorType = 'plate';",
                "items/bread.js", "id = " + BREAD + "; name = 'bread'; displayName = 'Bread'; hunger = 5;");
        mod = LoaderExample.start(config);
    }

    static up world()
    {
        up world = new up(0);
        // Only (0, 63, 0) is set, to id 1; the door test aims at that position.
        world.d(0, 63, 0, 1, 0);
        return world;
    }

    /** The player holds the stack in the first hotbar slot. */
    static og holding(up world, rj stack)
    {
        og player = new og(world, "p");
        player.by.a[0] = stack;
        return player;
    }

    @Test
    public void everyTypeLandsInTheItemTableWithItsName()
    {
        // PLATE and BREAD repeat the armor and food classes, so the loop leaves them out.
        int[] ids = {WAND, HELMET, APPLE, DOOR};
        Class[] classes = {CustomItem.class, CustomItemArmor.class, CustomItemFood.class, CustomItemDoor.class};
        String[] names = {"Wand", "Helmet", "Apple", "Door"};
        for (int i = 0; i < ids.length; i++)
        {
            assertEquals(classes[i], rh.e[ids[i]].getClass());
            assertEquals(ids[i], rh.e[ids[i]].bT);
            assertEquals(names[i], LanguageRegistry.instance().getNameForObject(rh.e[ids[i]], "en_US"));
        }
        // maxStack 16 comes from wand.js.
        assertEquals(16, rh.e[WAND].d());
        // armorType 'plate' is expected to read back as 1.
        assertEquals(1, ((CustomItemArmor) rh.e[PLATE]).a);
    }

    @Test
    public void rightClickScriptChangesTheHeldStack()
    {
        up world = world();
        rj stack = new rj(WAND, 5, 0);
        og player = holding(world, stack);
        // onRightClick lowers the size by one, from 5 to 4, on the same stack object that is
        // returned.
        assertSame(stack, rh.e[WAND].a(stack, world, player));
        assertEquals(4, stack.a);
    }

    @Test
    public void foodEatenFeedsThePlayerAndRunsItsScript()
    {
        up world = world();
        rj stack = new rj(APPLE, 2, 0);
        og player = holding(world, stack);
        rh.e[APPLE].a(stack, world, player);
        // Before foodLevel is lowered, the player is not expected to start eating.
        assertNull("not hungry", player.getItemInUse());
        player.foodLevel = 10;
        rh.e[APPLE].a(stack, world, player);
        // 32 calls finish eating: foodLevel 10 plus hunger 3 gives 13, one of the two apples is
        // used, onEaten sets damage 7, and the same stack object stays held.
        for (int t = 0; t < 32; t++) player.tickItemInUse();
        assertEquals(13, player.foodLevel);
        assertEquals(1, stack.a);
        assertEquals(7, stack.j());
        assertSame(stack, player.by.a[0]);
    }

    @Test
    public void foodWithDefaultAttributesIsEatenAfter32Ticks()
    {
        up world = world();
        rj stack = new rj(BREAD, 1, 0);
        og player = holding(world, stack);
        player.foodLevel = 10;
        rh.e[BREAD].a(stack, world, player);
        // bread.js sets no eating time, so 31 calls leave foodLevel unchanged; the 32nd adds
        // hunger 5, and the single bread is used up, emptying the held slot.
        for (int t = 0; t < 31; t++) player.tickItemInUse();
        assertEquals(10, player.foodLevel);
        player.tickItemInUse();
        assertEquals(15, player.foodLevel);
        assertNull(player.by.a[0]);
    }

    @Test
    public void wornFireProofArmorMakesTheWearerFireProofUntilTakenOff()
    {
        og player = new og(world(), "wearer");
        MinecraftServer.C().ab().a(player);
        player.by.a[0] = new rj(HELMET, 1, 0);
        TickRegistry.tickServer();
        // Only carrying the fireProof helmet from helmet.js is not expected to protect.
        assertFalse("only carried", player.isImmuneToFire());
        player.by.b[3] = player.by.a[0];
        TickRegistry.tickServer();
        // Once it is placed at b[3], the next tickServer is expected to make the player immune to
        // fire; replacing it with PLATE, which is not fireProof, takes that away again.
        assertTrue(player.isImmuneToFire());
        player.by.b[3] = new rj(PLATE, 1, 0);
        TickRegistry.tickServer();
        assertFalse(player.isImmuneToFire());
        MinecraftServer.C().ab().b(player);
    }

    @Test
    public void doorItemPlacesBothDoorBlocks()
    {
        up world = world();
        rj stack = new rj(DOOR, 1, 0);
        og player = holding(world, stack);
        // The call with 2 is refused; the call with 1 and 1.0 succeeds, fills 64 and 65 with
        // aig.aE.ca, sets bit 8 of g at 65 and uses up the only door.
        assertFalse(rh.e[DOOR].a(stack, player, world, 0, 63, 0, 2, 0.5F, 0.5F, 0.5F));
        assertTrue(rh.e[DOOR].a(stack, player, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F));
        assertEquals(aig.aE.ca, world.a(0, 64, 0));
        assertEquals(aig.aE.ca, world.a(0, 65, 0));
        assertEquals(8, world.g(0, 65, 0) & 8);
        assertEquals(0, stack.a);
    }

    @Test
    public void informationSkipsUnsetLinesAndOnlyListedBlocksAreHarvested()
    {
        List lines = new ArrayList();
        rh.e[WAND].a(new rj(WAND, 1, 0), lines);
        // information[1] was never set, so only entries 0 and 2 come back; harvestBlocks '1,3'
        // covers aig.m[1] but not aig.aE.
        assertEquals(java.util.Arrays.asList("first", "third"), lines);
        assertTrue(rh.e[WAND].a(aig.m[1]));
        assertFalse(rh.e[WAND].a(aig.aE));
    }

    static String refused(String type, String file) throws Exception
    {
        // Each refused pack gets its own temporary folder; the pack is named 'p' and has one item
        // file, x.js.
        File config = Files.createTempDirectory("refused").toFile();
        Packs.folder(config, "p", "mod.js", "mod.addItem('x.js', '" + type + "');", "items/x.js", file);
        try
        {
            LoaderExample.start(config);
        }
        catch (InvocationTargetException e)
        {
            return e.getCause().getMessage();
        }
        finally
        {
            // Runs on both success and failure, so later tests keep the instance from start,
            // whatever the failed load left behind.
            CustomStuff.instance = mod;
        }
        // Reached only when the load is accepted; return null never runs because fail throws.
        fail("accepted");
        return null;
    }

    @Test
    public void badNamesTypesIdsAndArmorTypesAreRefused() throws Exception
    {
        String message = refused("normal", "id = 5200; name = 'two words';");
        assertTrue(message, message.contains("Invalid value for attribute 'name' in file 'items/x.js' of mod 'p'"));
        message = refused("wand", "id = 5200; name = 'wand2';");
        assertTrue(message, message.contains("Invalid itemtype: wand"));
        // Id 300 is expected to be refused with a message that names 'id'.
        message = refused("normal", "id = 300; name = 'low';");
        assertTrue(message, message.contains("'id'"));
        message = refused("armor", "id = 5200; name = 'hat'; armorType = 'hat';");
        assertTrue(message, message.contains("'armorType'"));
        // Every refused file used id 5200, and none of them may leave an item there.
        assertNull(rh.e[5200]);
    }
}
