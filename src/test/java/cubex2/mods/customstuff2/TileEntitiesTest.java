/*
 * Loads a pack of three blocks from a temporary config folder, places them, fills the containers
 * they open, and checks two things: a chest and a burning furnace come back unchanged after
 * writeToTag and readFromTag into fresh objects, and each is drawn with its pack's modelTexture.
 * The @BeforeClass setup runs once, so both tests share the world and player; they place on
 * different x positions, so their order does not matter.
 */
package cubex2.mods.customstuff2;

import static org.junit.Assert.*;

import cpw.mods.fml.common.LoaderExample;
import cubex2.mods.customstuff2.client.rendering.CustomChestItemRenderHelper;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityChestNew;
import cubex2.mods.customstuff2.tileentities.CustomTileEntityFurnace;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import unnamed.*;

public class TileEntitiesTest
{
    static up world;
    static og player;

    @BeforeClass
    public static void start() throws Exception
    {
        File dir = Files.createTempDirectory("cs2te").toFile();
        // In the pack, the oven's recipe list turns id 12 into 20 and its fuel list burns id 263
        // for 300. The crate is 3 by 2 and the locker 20 by 14; the furnace and chest checks below
        // rely on these numbers.
        Packs.folder(dir, "pack", "mod.js",
                "mod.addBlock('crate.js', 'chest'); mod.addBlock('locker.js', 'chest'); mod.addBlock('oven.js', 'normal');"
                + "mod.addGui('crate.js', 'chest'); mod.addGui('oven.js', 'furnace');"
                + "mod.addSmelting('ovenList', '12', '20'); mod.addFuel('ovenFuel', '263', 300);",
                "blocks/crate.js", "id = 700; name = 'crate'; modelTexture = '/p/crate.png'; rowLength = 3; colLength = 2;"
                + "hasTileEntity[0] = true; tileEntity[0] = 'chest'; onActivated[0] = \"mod.openGui('crate'); result = true;\";",
                "blocks/locker.js", "id = 701; name = 'locker'; modelTexture = '/p/locker.png'; rowLength = 20; colLength = 14; hasTileEntity[0] = true; tileEntity[0] = 'chest';",
                "blocks/oven.js", "id = 702; name = 'oven'; hasTileEntity[0] = true; tileEntity[0] = 'furnace';"
                + "onActivated[0] = \"mod.openGui('oven'); result = true;\";",
                "guis/crate.js", "name = 'crate'; rowLength = 3; colLength = 2;",
                "guis/oven.js", "name = 'oven'; recipeList = 'ovenList'; fuelList = 'ovenFuel';");
        LoaderExample.start(dir);
        world = new up(0);
        // x 0, 1 and 2 at y 63 are the spots the tests place on, each given id 3 and data 0.
        for (int x = 0; x <= 2; x++)
            world.d(x, 63, 0, 3, 0);
        player = new og(world, "p");
    }

    /** The player places the block on top of x, 63, 0 and right-clicks it; returns its tile entity. */
    static aji placeAndOpen(int id, int x)
    {
        assertTrue(rh.e[id].a(new rj(id, 1, 0), player, world, x, 63, 0, 1, 0.5F, 1.0F, 0.5F));
        // Only the crate and the oven have onActivated scripts that call mod.openGui, so only they
        // leave an open container for put to fill; the locker is filled directly instead.
        aig.m[id].a(world, x, 64, 0, player, 1, 0.5F, 1.0F, 0.5F);
        return world.p(x, 64, 0);
    }

    /**
     * slot indexes the open container's slot list, so its meaning depends on which GUI
     * placeAndOpen opened last.
     */
    static void put(int slot, rj stack)
    {
        ((pr) player.openContainer.b.get(slot)).d(stack);
    }

    @Test
    public void chestAndBurningFurnaceComeBackFromTheirCompounds()
    {
        aji chest = placeAndOpen(700, 0);
        put(1, new rj(1, 10, 0));
        // A stack of 3 of id 35 with damage 14 carries a short lvl = 3 in its tag, and that short
        // must survive the round trip.
        rj named = new rj(35, 3, 14);
        named.d(new an());
        named.p().setShort("lvl", (short) 3);
        put(4, named);
        player.openContainer.a(player);
        an tag = new an();
        chest.writeToTag(tag);
        CustomTileEntityChestNew chest2 = new CustomTileEntityChestNew();
        chest2.readFromTag(tag);
        // The expected text shows null for the empty slot 0 and count x id @ damage for filled
        // slots, so 10x1@0 is the 10 of id 1 put in slot 1.
        assertEquals("null 10x1@0 3x35@14", chest2.a(0) + " " + chest2.a(1) + " " + chest2.a(4));
        assertEquals(3, chest2.a(4).p().getShort("lvl"));
        world.a(0, 64, 0, chest2);
        axs.a.a(chest2, 0, 64, 0, 0);
        assertEquals(axs.a.textureEngine.b("/p/crate.png"), axs.a.textureEngine.bound);
        assertEquals(180.0F, GL11.lastRotation[0], 0.0F);

        // Slot 260 fits within the locker's 20 by 14 = 280 slots, well past the crate's 3 by 2 =
        // 6.
        world.d(3, 64, 0, 701, 0);
        ((ix) world.p(3, 64, 0)).a(260, new rj(1, 5, 0));
        tag = new an();
        world.p(3, 64, 0).writeToTag(tag);
        chest2 = new CustomTileEntityChestNew();
        chest2.readFromTag(tag);
        assertEquals("null 5x1@0", chest2.a(4) + " " + chest2.a(260));

        CustomTileEntityFurnace furnace = (CustomTileEntityFurnace) placeAndOpen(702, 2);
        put(0, new rj(12, 2, 0));
        put(1, new rj(263, 2, 0));
        for (int i = 0; i < 100; i++)
            furnace.g();
        tag = new an();
        furnace.writeToTag(tag);
        CustomTileEntityFurnace furnace2 = new CustomTileEntityFurnace();
        furnace2.readFromTag(tag);
        assertEquals("2x12@0 1x263@0 null", furnace2.a(0) + " " + furnace2.a(1) + " " + furnace2.a(2));
        // 300 is the fuel list's burn time for 263, and by now one of the two 263 has been used
        // up.
        assertEquals("201 100 300", furnace2.furnaceBurnTime + " " + furnace2.furnaceCookTime + " " + furnace2.currentItemBurnTime);
        // The test expects 202 more ticks to use up the remaining 201 of burn time, so the second
        // 263 is taken and slot 1 empties. One 12 also finishes into 20 from ovenList, leaving a
        // single 12.
        for (int i = 0; i < 202; i++)
            furnace2.g();
        assertEquals("1x12@0 null 1x20@0 300", furnace2.a(0) + " " + furnace2.a(1) + " " + furnace2.a(2) + " " + furnace2.currentItemBurnTime);
    }

    @Test
    public void chestItemAndPlacedChestAreDrawnWithTheirModelTexture()
    {
        bge textures = axs.a.textureEngine;
        CustomChestItemRenderHelper.instance.renderChest(aig.m[701], 0, 0);
        assertEquals(textures.b("/p/locker.png"), textures.bound);
        assertTrue(rh.e[700].a(new rj(700, 1, 0), player, world, 1, 63, 0, 1, 0.5F, 1.0F, 0.5F));
        axs.a.a(world.p(1, 64, 0), 1, 64, 0, 0);
        assertEquals(textures.b("/p/crate.png"), textures.bound);
    }
}
