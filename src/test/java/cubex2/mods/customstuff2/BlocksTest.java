/*
 * A pack adds one block of each type; the blocks are placed, activated, broken and
 * ticked on the stand-in world as a player would, and the renderers are checked.
 */
package cubex2.mods.customstuff2;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.LoaderExample;
import cpw.mods.fml.common.registry.LanguageRegistry;

import cubex2.mods.customstuff2.blocks.*;
import cubex2.mods.customstuff2.client.ClientProxy;
import cubex2.mods.customstuff2.containers.CustomContainerChest;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aig;
import unnamed.ajn;
import unnamed.avg;
import unnamed.jn;
import unnamed.nj;
import unnamed.og;
import unnamed.rh;
import unnamed.rj;
import unnamed.up;

public class BlocksTest
{
    static final String[] TYPES = {"normal", "fence", "fenceGate", "ladder", "trapDoor", "stairs", "torch", "slab", "pressurePlate",
            "sapling", "button", "door", "chest", "gravity", "crossTexture", "pane", "fluid"};
    static final Class[] CLASSES = {CustomBlockMetadata.class, CustomBlockFence.class, CustomBlockFenceGate.class, CustomBlockLadder.class,
            CustomBlockTrapDoor.class, CustomBlockStairs.class, CustomBlockTorch.class, CustomBlockStep.class, CustomBlockPressurePlate.class,
            CustomBlockSapling.class, CustomBlockButton.class, CustomBlockDoor.class, CustomBlockChest.class, CustomBlockGravity.class,
            CustomBlockCrossTexture.class, CustomBlockPane.class, CustomBlockFlowing.class};
    /**
     * BASE is the id of TYPES[0], so type i gets id BASE + i (the chest is 612, the fluid 616, its
     * still partner 617). DOUBLE_SLAB sits above that run, so the extra block cannot take one of
     * those ids.
     */
    static final int BASE = 600, DOUBLE_SLAB = 650;
    /**
     * Set once by start; refused puts it back into CustomStuff.instance after each pack it loads,
     * so later tests keep working with this pack's blocks.
     */
    static CustomStuff mod;

    /**
     * Each call makes a new temporary directory with the name as its prefix, so every pack loads
     * from a folder of its own.
     */
    static File dir(String name) throws Exception
    {
        return Files.createTempDirectory(name).toFile();
    }

    /**
     * Runs once before all tests. It builds a single pack holding every type, the double slab and
     * the chest gui, then loads it.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        File config = dir("blocks");
        // Path and content alternate in the array: two entries per type plus three more pairs
        // (mod.js, the double slab, the gui). With 17 types that is 40 entries.
        String[] files = new String[TYPES.length * 2 + 6];
        StringBuilder js = new StringBuilder();
        for (int i = 0; i < TYPES.length; i++)
        {
            js.append("mod.addBlock(\"" + TYPES[i] + ".js\", \"" + TYPES[i] + "\");\n");
            files[2 * i] = "blocks/" + TYPES[i] + ".js";
            // The display name "<type> block" is what the name check in
            // everyTypeLandsInTheBlockTableWithItemAndNames expects for metadata 0.
            files[2 * i + 1] = "id = " + (BASE + i) + "; name = \"b" + TYPES[i] + "\"; displayName[0] = \"" + TYPES[i] + " block\";"
                    + extra(TYPES[i]);
        }
        // The double slab is registered as a plain "normal" block. The gui file gives the name
        // "box", which the chest's onActivated script opens.
        js.append("mod.addBlock(\"double.js\", \"normal\");\nmod.addGui(\"chest.js\", \"chest\");\n");
        int n = TYPES.length * 2;
        files[n] = "mod.js"; files[n + 1] = js.toString();
        // textureIndexZN and textureIndexXN are the values
        // sideTexturesTwoAndFourAreZNegativeAndXNegative expects on sides 2 and 4.
        files[n + 2] = "blocks/double.js"; files[n + 3] = "id = " + DOUBLE_SLAB + "; name = \"doubleSlab\"; displayName[0] = \"Double\"; textureIndexZN[0] = 5; textureIndexXN[0] = 7;";
        files[n + 4] = "guis/chest.js"; files[n + 5] = "name = \"box\"; rowLength = 9; colLength = 3;";
        Packs.folder(config, "blockpack", files);
        mod = LoaderExample.start(config);
    }

    /**
     * Returns fields added after the common id and name line of a type's script. Types not listed
     * here get nothing extra.
     */
    static String extra(String type)
    {
        // Metadata 1 gets a second name. The drop is what makes placeActivateBreak see three
        // entities of item id 1. The activation script puts id 3 above the block, and the redstone
        // script puts id 1 above it.
        if (type.equals("normal"))
            return "displayName[1] = \"Second\"; drop[0] = \"1 3\"; onActivated[0] = \"world.c(x, y + 1, z, 3, 0); result = true;\";"
                    + "onRedstoneSignal[0] = \"world.d(x, y + 1, z, 1, 0);\";";
        if (type.equals("pressurePlate"))
            return "trigger = \"players\";";
        // With a tickrate of 5, the pressed button is released within the 25 ticks of
        // buttonPopsOutAndDoorHalvesGoTogether and the 5 ticks of the plate test.
        if (type.equals("button"))
            return "tickrate = 5;";
        // Two slabs merge into DOUBLE_SLAB with metadata 2. Only metadata 1 gets the texture,
        // hardness, drop and activation script that upperSlabReadsItsKindAndTakesTheUpperHalf
        // checks.
        if (type.equals("slab"))
            return "doubleSlabId = " + DOUBLE_SLAB + "; doubleSlabMeta = 2; textureIndexYN[1] = 4; hardness[1] = 3; drop[1] = \"1 2\";"
                    + "onActivated[1] = \"result = true;\";";
        // Only metadata 0 gets the light limits. Under the fluid the light is one short of
        // lightToGrow, so that sapling neither grows nor drops.
        if (type.equals("sapling"))
            return "tickrate = 1; lightToStay[0] = 0; lightToGrow[0] = 13;";
        // The tile entity name "chest" maps to CustomTileEntityChestNew in TileEntityManager,
        // which is the class chestOpensItsGuiAndKeepsItems casts to.
        if (type.equals("chest"))
            return "hasTileEntity[0] = true; tileEntity[0] = \"chest\"; onActivated[0] = \"mod.openGui('box'); result = true;\";";
        return "";
    }

    /**
     * Builds a floor of id 3 over x and z from -3 to 3 at y 63, so blocks placed by tests land at
     * y 64.
     */
    static up world()
    {
        up world = new up(0);
        for (int x = -3; x <= 3; x++)
            for (int z = -3; z <= 3; z++)
                world.d(x, 63, z, 3, 0);
        return world;
    }

    /** The player uses a stack of the block's item on the top face of the block at x, y, z. */
    static boolean place(up world, og player, int id, int x, int y, int z)
    {
        // Clicks side 1 of the block at x, y, z with the hit point at its top centre, so a placed
        // block ends up at y + 1. Example: clicking at y 63 puts it at 64.
        return rh.e[id].a(new rj(id, 1, 0), player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F);
    }

    /** The player breaks the block: removed, destroyed-by-player callback, then its drops. */
    static void breakBlock(up world, int x, int y, int z)
    {
        // Id and metadata are read before the cell is set to 0, because both callbacks need the
        // old values and the world reports 0 afterwards.
        int id = world.a(x, y, z), meta = world.g(x, y, z);
        world.e(x, y, z, 0);
        aig.m[id].d(world, x, y, z, meta);
        aig.m[id].c(world, x, y, z, meta, 0);
    }

    @Test
    public void everyTypeLandsInTheBlockTableWithItemAndNames()
    {
        for (int i = 0; i < TYPES.length; i++)
        {
            int id = BASE + i;
            // The type name is the failure message, so a mismatch shows which entry of TYPES
            // broke.
            assertEquals(TYPES[i], CLASSES[i], aig.m[id].getClass());
            assertEquals(id, aig.m[id].ca);
            assertNotNull(TYPES[i], rh.e[id]);
            assertEquals(TYPES[i] + " block", LanguageRegistry.instance().getNameForObject(new rj(id, 1, 0), "en_US"));
        }
        // Metadata 1 of the normal block uses displayName[1] from its script.
        assertEquals("Second", LanguageRegistry.instance().getNameForObject(new rj(BASE, 1, 1), "en_US"));
    }

    @Test
    public void fluidIsBuiltAsFlowingAndStillPair()
    {
        int id = BASE + 16;
        // The still block is built at id + 1 along with its item, even though TYPES has no entry
        // for it.
        assertTrue(aig.m[id + 1] instanceof CustomBlockStationary);
        assertNotNull(rh.e[id + 1]);
        up world = world();
        assertTrue(place(world, new og(world, "p"), id, 0, 63, 0));
        for (int t = 0; t < 10; t++) world.tick();
        // After ten ticks the placed cell and its neighbour both hold the still id. The neighbour
        // has metadata 1.
        assertEquals(id + 1, world.a(0, 64, 0));
        assertEquals(id + 1, world.a(1, 64, 0));
        assertEquals(1, world.g(1, 64, 0));
    }

    @Test
    public void placeActivateBreak()
    {
        up world = world();
        og player = new og(world, "p");
        assertTrue(place(world, player, BASE, 0, 63, 0));
        assertEquals(BASE, world.a(0, 64, 0));
        // True comes from the script's result = true. The script also put id 3 in the cell above,
        // which the next assertion checks.
        assertTrue(aig.m[BASE].a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
        assertEquals(3, world.a(0, 65, 0));
        breakBlock(world, 0, 64, 0);
        assertEquals(0, world.a(0, 64, 0));
        // All three drop entities come from drop[0] of the normal block.
        assertEquals(3, world.entities.size());
        for (Object e : world.entities) assertEquals(1, ((nj) e).a.c);
    }

    @Test
    public void blockWithoutDropGivesItself()
    {
        up world = world();
        place(world, new og(world, "p"), BASE + 1, 0, 63, 0);
        breakBlock(world, 0, 64, 0);
        rj drop = ((nj) world.entities.get(0)).a;
        // The fence script sets no drop, so breaking it yields one item of its own id.
        assertEquals(BASE + 1, drop.c);
        assertEquals(1, drop.a);
    }

    @Test
    public void gravityBlockFallsThroughAir()
    {
        up world = world();
        world.d(0, 70, 0, 1, 0);
        // The block is placed against side 5 of the stone at y 70, into x = 1. With no tick in
        // between, the same cell is already empty, because the block has fallen to the floor at y
        // 64.
        assertTrue(rh.e[BASE + 13].a(new rj(BASE + 13, 1, 0), new og(world, "p"), world, 0, 70, 0, 5, 1.0F, 0.5F, 0.5F));
        assertEquals(0, world.a(1, 70, 0));
        assertEquals(BASE + 13, world.a(1, 64, 0));
    }

    @Test
    public void saplingGrowsItsTree()
    {
        up world = world();
        assertTrue(place(world, new og(world, "p"), BASE + 9, 0, 63, 0));
        // Ticks until the sapling's cell changes, giving up after 500 ticks.
        for (int t = 0; t < 500 && world.a(0, 64, 0) == BASE + 9; t++) world.tick();
        assertEquals(17, world.a(0, 64, 0));
        int leaves = 0;
        // Counts id 18 in a 5 by 5 column from y 65 to 71 around the trunk.
        for (int y = 65; y < 72; y++) for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) if (world.a(x, y, z) == 18) leaves++;
        assertTrue(leaves > 0);
    }

    @Test
    public void slabOnSlabMakesTheDoubleBlock()
    {
        up world = world();
        og player = new og(world, "p");
        int slab = BASE + 7;
        place(world, player, slab, 0, 63, 0);
        assertEquals(slab, world.a(0, 64, 0));
        rj stack = new rj(slab, 2, 0);
        // Clicking the top of the placed slab merges the two into DOUBLE_SLAB and takes one item
        // from the two-item stack, leaving 1.
        assertTrue(rh.e[slab].a(stack, player, world, 0, 64, 0, 1, 0.5F, 0.5F, 0.5F));
        assertEquals(DOUBLE_SLAB, world.a(0, 64, 0));
        assertEquals(1, stack.a);
        // from the side, onto the neighbouring slab
        place(world, player, slab, 2, 63, 0);
        // Side 4 of the cell at x 3 aims at x 2, which already holds a slab, so the slab merges
        // there instead of being placed fresh.
        assertTrue(rh.e[slab].a(stack, player, world, 3, 64, 0, 4, 0.0F, 0.25F, 0.5F));
        assertEquals(DOUBLE_SLAB, world.a(2, 64, 0));
    }

    @Test
    public void chestOpensItsGuiAndKeepsItems()
    {
        up world = world();
        og player = new og(world, "p");
        int chest = BASE + 12;
        assertTrue(place(world, player, chest, 0, 63, 0));
        assertTrue(aig.m[chest].a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
        assertTrue(String.valueOf(player.openContainer), player.openContainer instanceof CustomContainerChest);
        ((unnamed.pr) player.openContainer.b.get(5)).d(new rj(1, 10, 0));
        player.openContainer.a(player);
        CustomTileEntityChestNew te = (CustomTileEntityChestNew) world.p(0, 64, 0);
        assertEquals(27, te.i_());
        assertEquals(10, te.a(5).a);
        // Activating again opens a new container, and its slot 5 reads the 10 items back from the
        // tile entity.
        aig.m[chest].a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
        assertEquals(10, ((unnamed.pr) player.openContainer.b.get(5)).c().a);
        breakBlock(world, 0, 64, 0);
        int items = 0;
        // Counts are summed over all entities carrying item id 1, so the test does not depend on
        // how the drop is split.
        for (Object e : world.entities) if (((nj) e).a.c == 1) items += ((nj) e).a.a;
        assertEquals(10, items);
    }

    @Test
    public void renderersAreRegisteredAndBlocksReportTheirIds()
    {
        ISimpleBlockRenderingHandler[] renderers = {ClientProxy.fenceRenderer, ClientProxy.fenceGateRenderer, ClientProxy.torchRenderer,
                ClientProxy.doorRenderer, ClientProxy.chestRenderer, ClientProxy.paneRenderer, ClientProxy.fluidRenderer};
        // Kept parallel to renderers: fence, fence gate, torch, door, chest, pane and fluid.
        int[] blocks = {BASE + 1, BASE + 2, BASE + 6, BASE + 11, BASE + 12, BASE + 15, BASE + 16};
        for (int i = 0; i < renderers.length; i++)
        {
            assertSame(renderers[i], RenderingRegistry.getBlockHandler(renderers[i].getRenderId()));
            assertEquals(renderers[i].getRenderId(), aig.m[blocks[i]].b());
        }
        // The still fluid at BASE + 17 uses the same render id as the flowing fluid.
        assertEquals(ClientProxy.fluidRenderer.getRenderId(), aig.m[BASE + 17].b());
    }

    /**
     * Loads a one-block pack that should be refused and returns the message of the cause. A null
     * file means the unknown type "lamp" with a valid script; otherwise the file is used as the
     * script of a normal block.
     */
    static String refused(String file) throws Exception
    {
        File config = dir("refused");
        Packs.folder(config, "bad", "mod.js", "mod.addBlock(\"b.js\", \"" + (file == null ? "lamp" : "normal") + "\");",
                "blocks/b.js", file == null ? "id = 700; name = \"lamp\";" : file);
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
            // Runs on every path, so a failed load cannot leave CustomStuff.instance pointing at a
            // different mod for the other tests.
            CustomStuff.instance = mod;
        }
        // Reached only when the loader returns normally. The return after it is there only so the
        // method compiles.
        fail("accepted");
        return null;
    }

    @Test
    public void unknownTypeAndIdOutsideTheTableAreRefused() throws Exception
    {
        // refused(null) is called twice, once for the message and once for the condition, and each
        // call builds its own temporary pack.
        assertTrue(refused(null), refused(null).contains("Invalid blocktype: lamp"));
        // aig.m.length is one past the last index. Example: a table of 4096 entries makes id 4096.
        String message = refused("id = " + aig.m.length + "; name = \"far\";");
        assertTrue(message, message.contains("id"));
        // The refused lamp pack used id 700 and left that entry empty.
        assertNull(aig.m[700]);
    }

    @Test
    public void torchAndLadderTakeTheirSupportAndDropWithoutIt()
    {
        up world = world();
        og player = new og(world, "p");
        int torch = BASE + 6, ladder = BASE + 3;
        world.d(0, 64, 0, 1, 0);
        // Side 5 of the stone at x 0 places the ladder at x 1 with metadata 5.
        assertTrue(rh.e[ladder].a(new rj(ladder, 1, 0), player, world, 0, 64, 0, 5, 1.0F, 0.5F, 0.5F));
        assertEquals(5, world.g(1, 64, 0));
        // Side 2 places the torch at z -1 with metadata 4.
        assertTrue(rh.e[torch].a(new rj(torch, 1, 0), player, world, 0, 64, 0, 2, 0.5F, 0.5F, 0.0F));
        assertEquals(4, world.g(0, 64, -1));
        // Once the support is removed, both blocks vanish and drop their items without any tick.
        world.e(0, 64, 0, 0);
        assertEquals(0, world.a(1, 64, 0));
        assertEquals(0, world.a(0, 64, -1));
        assertEquals(2, world.entities.size());
    }

    @Test
    public void buttonPopsOutAndDoorHalvesGoTogether()
    {
        up world = world();
        og player = new og(world, "p");
        int button = BASE + 10, door = BASE + 11;
        world.d(0, 64, 0, 1, 0);
        rh.e[button].a(new rj(button, 1, 0), player, world, 0, 64, 0, 3, 0.5F, 0.5F, 1.0F);
        aig.m[button].a(world, 0, 64, 1, player, 3, 0.5F, 0.5F, 0.5F);
        // Facing 3 with bit 8 set while pressed gives 11. After the tickrate has run out, only the
        // 3 remains.
        assertEquals(8 | 3, world.g(0, 64, 1));
        for (int t = 0; t < 25; t++) world.tick();
        assertEquals(3, world.g(0, 64, 1));
        world.d(2, 64, 0, door, 0);
        world.d(2, 65, 0, door, 8);
        aig.m[door].a(world, 2, 65, 0, player, 1, 0.5F, 0.5F, 0.5F);
        // Activating the upper half at metadata 8 opens the lower half, which goes to metadata 4.
        // Breaking the upper half removes the lower one as well.
        assertEquals(4, world.g(2, 64, 0));
        breakBlock(world, 2, 65, 0);
        assertEquals(0, world.a(2, 64, 0));
    }

    @Test
    public void slabUnderACeilingIsUpperAndMergesIntoTheConfiguredDoubleFromEitherFace()
    {
        up world = world();
        og player = new og(world, "p");
        int slab = BASE + 7;
        world.d(0, 66, 0, 1, 0);
        rj stack = new rj(slab, 4, 0);
        // Clicking the underside of the stone places the slab below it as an upper slab with
        // metadata 8.
        assertTrue(rh.e[slab].a(stack, player, world, 0, 66, 0, 0, 0.5F, 0.0F, 0.5F));
        assertEquals(8, world.g(0, 65, 0));
        // A side click with the hit at 0.75, in the upper half, also gives an upper slab at x 1.
        assertTrue(rh.e[slab].a(stack, player, world, 0, 66, 0, 5, 1.0F, 0.75F, 0.5F));
        assertEquals(8, world.g(1, 66, 0));
        // in place, on the underside of the upper slab
        assertTrue(rh.e[slab].a(stack, player, world, 0, 65, 0, 0, 0.5F, 0.5F, 0.5F));
        assertEquals(DOUBLE_SLAB, world.a(0, 65, 0));
        assertEquals(2, world.g(0, 65, 0));
        // through the stone's side face, onto the neighbouring slab
        assertTrue(rh.e[slab].a(stack, player, world, 0, 66, 0, 5, 1.0F, 0.75F, 0.5F));
        assertEquals(DOUBLE_SLAB, world.a(1, 66, 0));
        assertEquals(2, world.g(1, 66, 0));
    }

    @Test
    public void upperSlabReadsItsKindAndTakesTheUpperHalf()
    {
        up world = world();
        og player = new og(world, "p");
        int slab = BASE + 7;
        world.d(0, 66, 0, 1, 0);
        // Item damage 1 becomes metadata 8 | 1 = 9 for an upper slab.
        assertTrue(rh.e[slab].a(new rj(slab, 1, 1), player, world, 0, 66, 0, 0, 0.5F, 0.0F, 0.5F));
        assertEquals(8 | 1, world.g(0, 65, 0));
        // The box covers only the upper half, from y 65.5 to 66.
        assertBox(aig.m[slab].e(world, 0, 65, 0), 0, 65.5, 0, 1, 66, 1);
        assertEquals(4, aig.m[slab].b(world, 0, 65, 0, 0));
        assertEquals(3.0F, aig.m[slab].m(world, 0, 65, 0), 0.0F);
        assertTrue(aig.m[slab].a(world, 0, 65, 0, player, 0, 0.5F, 0.5F, 0.5F));
        // Picking the block keeps the kind, 1, without the upper bit.
        assertEquals(1, ((CustomBlock) aig.m[slab]).getPickBlock(null, world, 0, 65, 0).j());
        breakBlock(world, 0, 65, 0);
        assertEquals(2, world.entities.size());
        for (Object e : world.entities) assertEquals(1, ((nj) e).a.c);
    }

    @Test
    public void sideTexturesTwoAndFourAreZNegativeAndXNegative()
    {
        up world = world();
        world.d(0, 64, 0, DOUBLE_SLAB, 0);
        assertEquals(5, aig.m[DOUBLE_SLAB].b(world, 0, 64, 0, 2));
        assertEquals(7, aig.m[DOUBLE_SLAB].b(world, 0, 64, 0, 4));
    }

    @Test
    public void saplingBelowLightToGrowDoesNotGrowAndBelowLightToStayDrops()
    {
        up world = world();
        og player = new og(world, "p");
        int sapling = BASE + 9;
        // under the still fluid the light is 12, one below lightToGrow
        world.d(0, 100, 0, BASE + 17, 0);
        world.d(1, 100, 0, 1, 0);
        place(world, player, sapling, 0, 63, 0);
        // This sapling has metadata 1, and its script sets no light limits for metadata 1. Under
        // the stone it is removed, and its drop is the only entity.
        rh.e[sapling].a(new rj(sapling, 1, 1), player, world, 1, 63, 0, 1, 0.5F, 1.0F, 0.5F);
        for (int t = 0; t < 500; t++) world.tick();
        assertEquals(sapling, world.a(0, 64, 0));
        assertEquals(0, world.a(1, 64, 0));
        assertEquals(1, world.entities.size());
        assertEquals(sapling, ((nj) world.entities.get(0)).a.c);
    }

    @Test
    public void plateAndButtonPowerDoorsTrapDoorsAndSignalScripts()
    {
        up world = world();
        og player = new og(world, "p");
        int plate = BASE + 8, door = BASE + 11, trapDoor = BASE + 4, button = BASE + 10;
        // the player on the plate opens the door beside it and the trap door under the block below it
        assertTrue(place(world, player, plate, 1, 63, 0));
        world.d(2, 64, 0, door, 0);
        world.d(2, 65, 0, door, 8);
        world.d(1, 62, 0, trapDoor, 0);
        world.d(player);
        player.b(1.5D, 64.0D, 0.5D);
        // Calls the plate's collision handler directly with the player standing on it, which
        // powers both the door and the trap door.
        aig.m[plate].a(world, 1, 64, 0, (jn) player);
        assertEquals(4, world.g(2, 64, 0));
        assertEquals(4, world.g(1, 62, 0));
        player.b(1.5D, 64.0D, 3.5D);
        // After the player moves off, the door stays open for nine ticks and closes on the tenth,
        // together with the trap door.
        for (int t = 0; t < 9; t++) world.tick();
        assertEquals(4, world.g(2, 64, 0));
        world.tick();
        assertEquals(0, world.g(2, 64, 0));
        assertEquals(0, world.g(1, 62, 0));
        // a button on stone opens the trap door beside it and the one behind the stone; the block
        // beside it runs its onRedstoneSignal script only once powered
        world.d(0, 64, 2, 1, 0);
        world.d(-1, 64, 3, BASE, 0);
        rh.e[button].a(new rj(button, 1, 0), player, world, 0, 64, 2, 3, 0.5F, 0.5F, 1.0F);
        world.d(1, 64, 3, trapDoor, 0);
        world.d(0, 64, 1, trapDoor, 0);
        assertEquals(0, world.a(-1, 65, 3));
        // The button lands at (0, 64, 3) on side 3 of the stone. It opens the trap door beside it
        // and the one behind the stone at z 1, and the normal block's redstone script puts id 1
        // above it.
        assertTrue(aig.m[button].a(world, 0, 64, 3, player, 3, 0.5F, 0.5F, 0.5F));
        assertEquals(4, world.g(1, 64, 3));
        assertEquals(4, world.g(0, 64, 1));
        assertEquals(1, world.a(-1, 65, 3));
        for (int t = 0; t < 5; t++) world.tick();
        assertEquals(0, world.g(1, 64, 3));
        assertEquals(0, world.g(0, 64, 1));
    }

    /**
     * The expected values are compared in the order a to f within 1e-6. The slab assertion reads
     * them as min x, y, z, then max x, y, z.
     */
    static void assertBox(ajn box, double... expected)
    {
        assertArrayEquals(expected, new double[]{box.a, box.b, box.c, box.d, box.e, box.f}, 1e-6);
    }

    /** The block's bounds for its state at the position. */
    static ajn bounds(up world, int x, int y, int z)
    {
        // b.a refreshes the block's bound fields for this position's state before ch to cm are
        // read. These are cell-local values from 0 to 1, unlike e, which returns world
        // coordinates.
        aig b = aig.m[world.a(x, y, z)];
        b.a(world, x, y, z);
        return ajn.a().a(b.ch, b.ci, b.cj, b.ck, b.cl, b.cm);
    }

    @Test
    public void thinShapesForTheirState()
    {
        up world = world();
        og player = new og(world, "p");
        int ladder = BASE + 3, trapDoor = BASE + 4, stairs = BASE + 5, plate = BASE + 8, button = BASE + 10, door = BASE + 11, pane = BASE + 15;
        world.d(0, 64, 0, 1, 0);
        rh.e[ladder].a(new rj(ladder, 1, 0), player, world, 0, 64, 0, 5, 1.0F, 0.5F, 0.5F);
        // The ladder is one eighth thick against the x 1 face, the one touching the stone.
        assertBox(aig.m[ladder].e(world, 1, 64, 0), 1, 64, 0, 1.125, 65, 1);
        assertTrue(aig.m[ladder].isLadder(world, 1, 64, 0));
        rh.e[button].a(new rj(button, 1, 0), player, world, 0, 64, 0, 2, 0.5F, 0.5F, 0.0F);
        assertBox(bounds(world, 0, 64, -1), 0.3125, 0.375, 0.875, 0.6875, 0.625, 1);
        aig.m[button].a(world, 0, 64, -1, player, 2, 0.5F, 0.5F, 0.5F);
        // Pressing halves the button's depth from 0.125 to 0.0625 against the stone side.
        assertBox(bounds(world, 0, 64, -1), 0.3125, 0.375, 0.9375, 0.6875, 0.625, 1);
        world.d(2, 64, 0, trapDoor, 0);
        assertBox(aig.m[trapDoor].e(world, 2, 64, 0), 2, 64, 0, 3, 64.1875, 1);
        world.d(2, 64, 0, trapDoor, 4 | 1);
        // A closed trap door is a floor plate 0.1875 high. Metadata 4 | 1 stands it up along z
        // from 0 to 0.1875.
        assertBox(aig.m[trapDoor].e(world, 2, 64, 0), 2, 64, 0, 3, 65, 0.1875);
        world.d(-2, 64, 0, plate, 0);
        // The plate has no collision box, yet its bounds are one sixteenth high and inset by one
        // sixteenth.
        assertNull(aig.m[plate].e(world, -2, 64, 0));
        assertBox(bounds(world, -2, 64, 0), 0.0625, 0, 0.0625, 0.9375, 0.0625, 0.9375);
        world.d(2, 64, 2, door, 0);
        world.d(2, 65, 2, door, 8);
        assertBox(aig.m[door].e(world, 2, 65, 2), 2, 65, 2, 2.1875, 66, 3);
        world.d(2, 64, 2, door, 4);
        assertTrue(ClientProxy.doorRenderer.renderWorldBlock(world, 2, 64, 2, aig.m[door], aig.m[door].b(), new avg(world)));
        // After renderWorldBlock, the door's bound fields hold the open shape. Y is forced to span
        // 0 to 1 because only the footprint is checked.
        assertBox(ajn.a().a(aig.m[door].ch, 0, aig.m[door].cj, aig.m[door].ck, 1, aig.m[door].cm), 0, 0, 0, 1, 1, 0.1875);
        // trap doors placed against each side of a stone open against it
        world.d(5, 64, 0, 1, 0);
        // Indexed by side minus 2: side 2 is z - 1, 3 is z + 1, 4 is x - 1 and 5 is x + 1 from the
        // stone at (5, 0). The trap door's metadata is also side minus 2.
        int[][] cells = {{5, -1}, {5, 1}, {4, 0}, {6, 0}};
        for (int side = 2; side < 6; side++)
        {
            rh.e[trapDoor].a(new rj(trapDoor, 1, 0), player, world, 5, 64, 0, side, 0.5F, 0.5F, 0.5F);
            assertEquals(side - 2, world.g(cells[side - 2][0], 64, cells[side - 2][1]));
        }
        aig.m[trapDoor].a(world, 4, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
        // The trap door at x 4 has metadata 2. Opened, it stands against the stone, from x 4.8125
        // to 5.
        assertBox(aig.m[trapDoor].e(world, 4, 64, 0), 4.8125, 64, 0, 5, 65, 1);
        // a pane in an L has one box per arm and leaves the far corner free; a lone pane fills its cell
        world.d(0, 64, 5, 1, 0);
        world.d(1, 64, 5, pane, 0);
        world.d(1, 64, 4, pane, 0);
        world.d(-2, 64, 5, pane, 0);
        java.util.List paneBoxes = new java.util.ArrayList();
        // The pane at (1, 64, 5) joins the stone to its west and the pane to its north. That gives
        // one arm reaching each, and the south-east corner stays open.
        aig.m[pane].addCollisionBoxes(world, 1, 64, 5, ajn.a().a(1, 64, 5, 2, 65, 6), paneBoxes, player);
        aig.m[pane].addCollisionBoxes(world, -2, 64, 5, ajn.a().a(-2, 64, 5, -1, 65, 6), paneBoxes, player);
        assertEquals(3, paneBoxes.size());
        assertBox((ajn) paneBoxes.get(0), 1, 64, 5.4375, 1.5625, 65, 5.5625);
        assertBox((ajn) paneBoxes.get(1), 1.4375, 64, 5, 1.5625, 65, 5.5625);
        // The pane at x -2 has no neighbour it joins, so it fills its whole cell.
        assertBox((ajn) paneBoxes.get(2), -2, 64, 5, -1, 65, 6);
        world.d(2, 64, 4, stairs, 0);
        // Bit 4 turns the stairs upside down. Their boxes show a top half slab, with the step in
        // the lower half toward z 5.
        world.d(2, 65, 4, stairs, 4 | 2);
        java.util.List boxes = new java.util.ArrayList();
        aig.m[stairs].addCollisionBoxes(world, 2, 64, 4, ajn.a().a(2, 64, 4, 3, 66, 5), boxes, player);
        aig.m[stairs].addCollisionBoxes(world, 2, 65, 4, ajn.a().a(2, 64, 4, 3, 66, 5), boxes, player);
        assertEquals(4, boxes.size());
        // Metadata 0 gives a bottom half slab plus an upper step on the x 2.5 to 3 side.
        assertBox((ajn) boxes.get(0), 2, 64, 4, 3, 64.5, 5);
        assertBox((ajn) boxes.get(1), 2.5, 64.5, 4, 3, 65, 5);
        assertBox((ajn) boxes.get(2), 2, 65.5, 4, 3, 66, 5);
        assertBox((ajn) boxes.get(3), 2, 65, 4.5, 3, 65.5, 5);
    }
}
