/*
 * Loads a pack with crafting, furnace and chest GUIs, recipe, smelting and fuel lists, a chest
 * block and four world generators, then checks crafting results, furnace behaviour, chest entries
 * and generated blocks. start first loads a pack whose only recipe names an unknown alias and
 * keeps the error message, then loads the working pack. The static world and player are built
 * after that and are shared by the crafting, furnace and chest tests. GUIs are opened through
 * open, whose ids follow the order of the pack's addGui calls: 0 table, 1 oven, 2 box, 3
 * plainOven. Each furnace test places its furnace at its own x, so no test reuses another's
 * furnace.
 */
package cubex2.mods.customstuff2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.LoaderExample;
import cpw.mods.fml.common.registry.GameRegistry;
import cubex2.mods.customstuff2.containers.CustomContainerCrafting;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityFurnace;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.*;

public class CraftingGuisWorldGenTest
{
    /**
     * Message of the failure from loading the pack with the unknown alias; it stays null if that
     * load does not throw, and recipeWithUnknownAliasIsRefusedWithItsMessage then fails.
     */
    static String aliasError;
    static up world;
    static og player;

    @BeforeClass
    public static void start() throws Exception
    {
        // The failing pack goes in its own temporary folder and is loaded first, so the working
        // pack loaded afterwards is the state the tests read.
        File bad = Files.createTempDirectory("cs2bad").toFile();
        Packs.folder(bad, "bad", "mod.js", "mod.addShapelessRecipe('x', '1', ['nosuchgem']);");
        try
        {
            LoaderExample.start(bad);
        } catch (InvocationTargetException e)
        {
            // String.valueOf turns a null message into the text "null" rather than storing null,
            // so a missing message fails the contains check and not the not-null check.
            aliasError = String.valueOf(e.getCause().getMessage());
        }
        File dir = Files.createTempDirectory("cs2").toFile();
        // Alias 'gem' is id 700 with damage 2. The recipe lists 'table' and 'second' both map 4,
        // and table.js names them in that order. 'ovenList' and 'ovenFuel' are named only by
        // oven.js, no GUI names the 'vanilla' lists, and plainOven.js names no lists.
        Packs.folder(dir, "pack", "mod.js",
                "mod.addAlias('gem', 700, 2);"
                + "mod.addGui('table.js', 'crafting'); mod.addGui('oven.js', 'furnace'); mod.addGui('box.js', 'chest');"
                + "mod.addGui('plainOven.js', 'furnace');"
                + "mod.addBlock('box.js', 'chest');"
                + "mod.addShapedRecipe('table', '800 2', ['xy', 'x', '1', 'y', 'gem']);"
                + "mod.addShapelessRecipe('table', '801', ['3', '3', '1']);"
                + "mod.addShapelessRecipe('table', '802', ['4']);"
                + "mod.addShapelessRecipe('second', '803', ['4']);"
                + "mod.addShapelessRecipe('second', '804', ['5']);"
                + "mod.addSmelting('ovenList', '12', '20');"
                + "mod.addSmelting('ovenList', '12:3', '21'); mod.addItem('pick.js', 'normal'); mod.addSmelting('ovenList', '4', '5300');"
                + "mod.addFuel('ovenFuel', '263', 300);"
                + "mod.addFuel('ovenFuel', '280:1', 300);"
                + "mod.addSmelting('vanilla', '13', '22'); mod.addSmelting('vanilla', '13:4', '23');"
                + "mod.addFuel('vanilla', '14', 400);"
                + "mod.addWorldGen('ore.js', 'ore'); mod.addWorldGen('flower.js', 'flower');"
                + "mod.addWorldGen('tree.js', 'tree'); mod.addWorldGen('netherOnly.js', 'ore');",
                "guis/table.js", "name = 'table'; usedRecipeLists = 'table,second';",
                "guis/oven.js", "name = 'oven'; recipeList = 'ovenList'; fuelList = 'ovenFuel';",
                "guis/box.js", "name = 'box';",
                "items/pick.js", "id = 5300; name = 'pick';",
                "guis/plainOven.js", "name = 'plainOven';",
                "blocks/box.js", "id = 600; name = 'box'; rowLength = 3; colLength = 2;",
                "worldGeneration/ore.js", "blockId = 56; numberOfBlocks = 8; generationsPerChunk = 20; minHeight = 10; maxHeight = 20;",
                "worldGeneration/netherOnly.js", "blockId = 57; numberOfBlocks = 8; generationsPerChunk = 20; generateInOverworld = false; generateInNether = true;",
                "worldGeneration/flower.js", "blockId = 37; generationsPerChunk = 2; minHeight = 64; maxHeight = 64;",
                "worldGeneration/tree.js", "woodId = 17; leavesId = 18; minHeight = 60; maxHeight = 80;");
        LoaderExample.start(dir);
        // Created after the working pack is loaded.
        world = new up(0);
        player = new og(world, "steve");
    }

    static ov open(int guiId, int x, int y, int z)
    {
        // The GUI id goes above the low eight bits, which stay 0: gui 2 becomes 2 << 8 | 0 = 512.
        return (ov) CustomStuff.proxy.getServerGuiElement(guiId << 8 | 0, player, world, x, y, z);
    }

    static rj craft(rj... grid)
    {
        // A fresh container is opened on every call, so nothing from an earlier grid carries over.
        // Grid index i goes to craftMatrix slot i, and the tests treat the grid as three wide:
        // indices 0 to 2 form the top row and index 3 sits below index 0.
        CustomContainerCrafting c = (CustomContainerCrafting) open(0, 0, 64, 0);
        for (int i = 0; i < grid.length; i++)
            if (grid[i] != null)
                c.craftMatrix.a(i, grid[i]);
        // Read once the matrix is filled; null means no recipe in the GUI's lists matched.
        return c.craftResult.a(0);
    }

    static void assertStack(int id, int size, int damage, rj stack)
    {
        assertNotNull(stack);
        // Id, size and damage are joined into one string on each side, so a mismatch in any of
        // them shows all three in the failure message.
        assertEquals(id + " x " + size + ":" + damage, stack.c + " x " + stack.a + ":" + stack.j());
    }

    @Test
    public void shapedRecipeCraftsInItsGuiAnywhereAndMirroredButNotInAnotherPattern()
    {
        // The alias resolves to 700 with damage 2, so the one-row pattern 'xy' is 1 followed by
        // 700:2, and it yields 800 with size 2.
        assertStack(800, 2, 0, craft(new rj(1, 1, 0), new rj(700, 1, 2)));
        // Indices 4 and 5 lie in the second row and hold the pair swapped, so the pattern is both
        // shifted and mirrored and is still expected to match.
        assertStack(800, 2, 0, craft(null, null, null, null, new rj(700, 1, 2), new rj(1, 1, 0)));
        // 700:2 at index 3 lies below the 1 instead of beside it, which is a vertical pattern the
        // recipe does not have.
        assertNull(craft(new rj(1, 1, 0), null, null, new rj(700, 1, 2)));
        // Damage 1 differs from the alias's damage 2.
        assertNull(craft(new rj(1, 1, 0), new rj(700, 1, 1)));
        // A third item next to the pattern spoils the match.
        assertNull(craft(new rj(1, 1, 0), new rj(700, 1, 2), new rj(1, 1, 0)));
    }

    @Test
    public void shapelessRecipeCraftsInAnyOrderWithExactlyItsItems()
    {
        // Two 3s and one 1, spread over indices 1, 3 and 8, match recipe 801 wherever they lie.
        assertStack(801, 1, 0, craft(null, new rj(3, 1, 0), null, new rj(1, 1, 0), null, null, null, null, new rj(3, 1, 0)));
        // One 3 short of the ingredient list.
        assertNull(craft(new rj(3, 1, 0), new rj(1, 1, 0)));
        // One extra 3 and one extra 1.
        assertNull(craft(new rj(3, 1, 0), new rj(3, 1, 0), new rj(1, 1, 0), new rj(1, 1, 0)));
    }

    @Test
    public void recipeListsAreTriedInTheGuisOrder()
    {
        // 4 is listed by both 'table' (802) and 'second' (803); table.js names 'table' first, so
        // 802 is expected.
        assertStack(802, 1, 0, craft(new rj(4, 1, 0)));
        // 5 appears only in 'second', which is reached after 'table' has no match.
        assertStack(804, 1, 0, craft(new rj(5, 1, 0)));
    }

    @Test
    public void twoStacksOfAnItemWithoutRecipeGiveNoResult()
    {
        // No list in the pack mentions 9.
        assertNull(craft(new rj(9, 1, 0), new rj(9, 1, 0)));
    }

    static CustomTileEntityFurnace furnace(int x, rj input, rj fuel)
    {
        // A new furnace on every call; the caller's x keeps it apart from the furnaces that other
        // tests place.
        CustomTileEntityFurnace f = new CustomTileEntityFurnace();
        world.a(x, 64, 5, f);
        // Gui 1 is oven.js, so this container works with ovenList and ovenFuel.
        ov c = open(1, x, 64, 5);
        c.b.get(0).d(input);
        c.b.get(1).d(fuel);
        return f;
    }

    @Test
    public void furnaceSmeltsWithTheListsItsGuiNames()
    {
        // ovenFuel gives one 263 a value of 300, and ovenList turns 12 into 20. The test expects
        // nothing after 199 calls of g, and one 20 after the 200th call with the fuel used up.
        CustomTileEntityFurnace f = furnace(0, new rj(12, 2, 0), new rj(263, 1, 0));
        for (int i = 0; i < 199; i++)
            f.g();
        assertNull(f.a(2));
        f.g();
        assertStack(20, 1, 0, f.a(2));
        assertNull(f.a(1));
        // Another 200 calls would reach 400, beyond the 300 that the single fuel gives, so the
        // second 12 stays where it is and the output stays at one.
        for (int i = 0; i < 200; i++)
            f.g();
        assertStack(20, 1, 0, f.a(2));
        assertStack(12, 1, 0, f.a(0));
    }

    @Test
    public void furnaceStopsAtTheResultsMaxStackSize()
    {
        // The result 5300 is the item from pick.js. Two 4s and two fuels are given, yet only one
        // 5300 is expected after 400 calls, and one 4 is left behind.
        CustomTileEntityFurnace f = furnace(6, new rj(4, 2, 0), new rj(263, 2, 0));
        for (int i = 0; i < 400; i++)
            f.g();
        assertStack(5300, 1, 0, f.a(2));
        assertStack(4, 1, 0, f.a(0));
    }

    @Test
    public void itemThatIsNoFuelDoesNotBurn()
    {
        // ovenFuel lists 280 only with damage 1, so 280 with damage 0 is not fuel: nothing burns,
        // nothing is made and the 280 stays.
        CustomTileEntityFurnace f = furnace(1, new rj(12, 1, 0), new rj(280, 1, 0));
        for (int i = 0; i < 300; i++)
            f.g();
        assertFalse(f.isBurning());
        assertNull(f.a(2));
        assertStack(280, 1, 0, f.a(1));
    }

    @Test
    public void smeltingPrefersTheMetadataRecipeAndFallsBackToTheWildcard()
    {
        // 12:3 has its own recipe giving 21, which is chosen over the plain '12' recipe; 280:1 is
        // the listed fuel.
        CustomTileEntityFurnace f = furnace(2, new rj(12, 1, 3), new rj(280, 1, 1));
        for (int i = 0; i < 200; i++)
            f.g();
        assertStack(21, 1, 0, f.a(2));
        // 12:7 has no recipe of its own, so the plain '12' recipe gives 20. 263 with damage 5 is
        // expected to burn, since ovenFuel lists 263 without a damage.
        f = furnace(3, new rj(12, 1, 7), new rj(263, 1, 5));
        for (int i = 0; i < 200; i++)
            f.g();
        assertStack(20, 1, 0, f.a(2));
    }

    @Test
    public void chestGuiHoldsItems()
    {
        world.e(10, 64, 10, 600);
        world.a(10, 64, 10, new cubex2.mods.customstuff2.tileentities.CustomTileEntityChest());
        ov c = open(2, 10, 64, 10);
        // box.js sets rowLength 3 and colLength 2, which gives 6 chest entries; with 36 more that
        // makes 42.
        assertEquals(6 + 36, c.b.size());
        // Index 5 is the last of the six chest entries. The stack written through the container is
        // expected both in the tile entity at that position and in a newly opened container.
        c.b.get(5).d(new rj(3, 7, 0));
        assertStack(3, 7, 0, ((ix) world.p(10, 64, 10)).a(5));
        assertStack(3, 7, 0, open(2, 10, 64, 10).b.get(5).c());
    }

    @Test
    public void oreGoesIntoStoneInItsHeightRangeAndOnlyInItsDimensions()
    {
        // A separate world for each generation test keeps the generated blocks out of the shared
        // world.
        up w = new up(0);
        // Fills x and z 0 to 47 and y 0 to 39 with id 1; this area holds chunk (1, 1) at blocks 16
        // to 31 with a chunk's width on every side.
        for (int x = 0; x < 48; x++)
            for (int z = 0; z < 48; z++)
                for (int y = 0; y < 40; y++)
                    w.d(x, y, z, 1, 0);
        // Runs the registered world generators for chunk (1, 1) of w.
        GameRegistry.generateWorld(1, 1, w, new xn(), new xn());
        int ore = 0;
        for (int x = 0; x < 48; x++)
            for (int z = 0; z < 48; z++)
                for (int y = 0; y < 256; y++)
                {
                    int id = w.a(x, y, z);
                    // Block 57 comes only from netherOnly.js, which sets generateInOverworld to
                    // false, so none may appear here.
                    assertNotEquals(57, id);
                    if (id == 56)
                    {
                        ore++;
                        // ore.js asks for heights 10 to 20, and the test accepts a margin of 8 to
                        // 23 around that range.
                        assertTrue("ore at y " + y, y >= 8 && y <= 23);
                    }
                }
        // Without this the loop would also pass if no ore was placed at all.
        assertTrue(ore > 0);
    }

    @Test
    public void flowersAndTreesArePlacedOnGrass()
    {
        up w = new up(0);
        // One layer of id 2 at y 63 over 64 by 64 blocks. flower.js fixes the height at 64 and
        // tree.js uses 60 to 80, so the scan covers y 64 to 79 above the layer.
        for (int x = 0; x < 64; x++)
            for (int z = 0; z < 64; z++)
                w.d(x, 63, z, 2, 0);
        GameRegistry.generateWorld(1, 1, w, new xn(), new xn());
        int flowers = 0, wood = 0, leaves = 0;
        for (int x = 0; x < 64; x++)
            for (int z = 0; z < 64; z++)
                for (int y = 64; y < 80; y++)
                {
                    int id = w.a(x, y, z);
                    flowers += id == 37 ? 1 : 0;
                    wood += id == 17 ? 1 : 0;
                    leaves += id == 18 ? 1 : 0;
                }
        assertTrue(flowers > 0);
        // tree.js's woodId 17 is expected at least four times.
        assertTrue(wood >= 4);
        assertTrue(leaves > 0);
    }

    @Test
    public void recipeWithUnknownAliasIsRefusedWithItsMessage()
    {
        // Null here means that loading the bad pack did not fail at all.
        assertNotNull(aliasError);
        assertTrue(aliasError, aliasError.contains("nosuchgem"));
    }

    @Test
    public void vanillaSmeltingAndFuelsReachTheGamesFurnace()
    {
        // The 'vanilla' lists belong to no GUI and are expected in the lookups reached through
        // tb.a() and ajd: 13 gives 22, 13:4 gives 23, 14 burns for 400, and 15 was never listed.
        assertStack(22, 1, 0, tb.a().getSmeltingResult(new rj(13, 1, 0)));
        assertStack(23, 1, 0, tb.a().getSmeltingResult(new rj(13, 1, 4)));
        assertEquals(400, ajd.getItemBurnTime(new rj(14, 1, 0)));
        assertTrue(ajd.b(new rj(14, 1, 0)));
        assertFalse(ajd.b(new rj(15, 1, 0)));
    }

    @Test
    public void furnaceOnTheDefaultListsSmeltsVanillaRecipesBurningTheGamesFuels()
    {
        CustomTileEntityFurnace f = new CustomTileEntityFurnace();
        world.a(4, 64, 5, f);
        // Gui 3 is plainOven.js, which names no recipe or fuel list, so 13:4 is expected to smelt
        // to 23 through the 'vanilla' list.
        ov c = open(3, 4, 64, 5);
        c.b.get(0).d(new rj(13, 2, 4));
        c.b.get(1).d(new rj(263, 1, 0));
        for (int i = 0; i < 200; i++)
            f.g();
        assertStack(23, 1, 0, f.a(2));
        // No script in the pack gives 263 a burn time, so the 1600 must come from the default fuel
        // lookup; 14 reports the 400 set by the 'vanilla' fuel list.
        assertEquals(1600, f.currentItemBurnTime);
        assertEquals(400, f.getItemBurnTime(new rj(14, 1, 0)));
    }

    @Test
    public void shiftClickIntoFurnaceFollowsItsOwnLists()
    {
        CustomTileEntityFurnace f = new CustomTileEntityFurnace();
        world.a(5, 64, 5, f);
        ov c = open(1, 5, 64, 5);
        // Entries 9 to 12 of player.by hold 13, three 12s, 280, and two 280:1. The calls with 3 to
        // 6 below are expected to act on these in that order.
        player.by.a(9, new rj(13, 1, 0));
        player.by.a(10, new rj(12, 3, 0));
        player.by.a(11, new rj(280, 1, 0));
        player.by.a(12, new rj(280, 2, 1));
        // 13 smelts only through the 'vanilla' list, which oven.js does not use, so nothing moves.
        c.a(3, 0, 1, player);
        assertNull(f.a(0));
        // 12 is in ovenList, so all three move.
        c.a(4, 0, 1, player);
        assertStack(12, 3, 0, f.a(0));
        // 280 with damage 0 is not in ovenFuel.
        c.a(5, 0, 1, player);
        assertNull(f.a(1));
        // 280:1 is in ovenFuel, so both move.
        c.a(6, 0, 1, player);
        assertStack(280, 2, 1, f.a(1));
    }
}
