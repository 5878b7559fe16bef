/*
 * Maps block type names to a block class and an attributes class, loads attributes from a block
 * file, creates the block by reflection and registers it with a matching item and display names.
 * The public addBlock is the entry point. It loads attributes through the Mod, registers tile
 * entity names per metadata with TileEntityManager and constructs the block. It then hands the
 * block to the private addBlock, which records it in blocks, builds the item and adds names.
 * stringToId later searches the recorded blocks by name.
 */
package cubex2.mods.customstuff2.blocks;

import cpw.mods.fml.common.registry.LanguageRegistry;

import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.items.CustomItemBlock;
import cubex2.mods.customstuff2.items.CustomItemFluid;
import cubex2.mods.customstuff2.items.CustomItemStep;
import cubex2.mods.customstuff2.tileentities.TileEntityManager;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.aig;
import unnamed.rh;
import unnamed.rj;

public class BlockManager
{

    private Mod mod;
    /**
     * Blocks in the order they were added; stringToId scans this list.
     */
    private ArrayList blocks;
    /**
     * Maps a type name to a two-element Class array, with the block class at index 0 and the
     * attributes class at index 1.
     */
    private HashMap attributeMap;

    public BlockManager(Mod mod)
    {
        this.mod = mod;
        blocks = new ArrayList();
        initAttributeMap();
    }

    private void initAttributeMap()
    {
        attributeMap = new HashMap();

        attributeMap.put("normal", new Class[]{CustomBlockMetadata.class, BlockAttributes.class});
        attributeMap.put("fence", new Class[]{CustomBlockFence.class, BlockFenceAttributes.class});
        attributeMap.put("fenceGate", new Class[]{CustomBlockFenceGate.class, BlockFenceGateAttributes.class});
        attributeMap.put("ladder", new Class[]{CustomBlockLadder.class, BlockLadderAttributes.class});
        attributeMap.put("trapDoor", new Class[]{CustomBlockTrapDoor.class, BlockTrapDoorAttributes.class});
        attributeMap.put("stairs", new Class[]{CustomBlockStairs.class, BlockAttributes.class});
        attributeMap.put("torch", new Class[]{CustomBlockTorch.class, BlockTorchAttributes.class});
        attributeMap.put("slab", new Class[]{CustomBlockStep.class, BlockStepAttributes.class});
        attributeMap.put("pressurePlate", new Class[]{CustomBlockPressurePlate.class, BlockPressurePlateAttributes.class});
        attributeMap.put("sapling", new Class[]{CustomBlockSapling.class, BlockSaplingAttributes.class});
        attributeMap.put("button", new Class[]{CustomBlockButton.class, BlockButtonAttributes.class});
        attributeMap.put("door", new Class[]{CustomBlockDoor.class, BlockDoorAttributes.class});
        attributeMap.put("chest", new Class[]{CustomBlockChest.class, BlockChestAttributes.class});
        attributeMap.put("gravity", new Class[]{CustomBlockGravity.class, BlockGravityAttributes.class});
        attributeMap.put("crossTexture", new Class[]{CustomBlockCrossTexture.class, BlockCrossTextureAttributes.class});
        attributeMap.put("pane", new Class[]{CustomBlockPane.class, BlockPaneAttributes.class});
        attributeMap.put("fluid", new Class[]{CustomBlockFluid.class, BlockFluidAttributes.class});
    }

    /**
     * Compares each block's a() value to blockName in turn and returns the first match's ca, so a
     * duplicate name resolves to the earliest block added; -1 means no match.
     */
    public int stringToId(String blockName)
    {
        for (int i = 0; i < blocks.size(); i++)
        {
            if (((aig) blocks.get(i)).a().equals(blockName))
            {
                return ((aig) blocks.get(i)).ca;
            }
        }

        return -1;
    }

    /**
     * An unknown type throws IllegalArgumentException before anything is loaded; loading and
     * reflection failures propagate to the caller.
     */
    public void addBlock(String blockFile, String blockType) throws Exception
    {
        if (!attributeMap.containsKey(blockType))
            throw new IllegalArgumentException("Invalid blocktype: " + blockType);

        Class blockClass = ((Class[]) attributeMap.get(blockType))[0];
        Class attributesClass = ((Class[]) attributeMap.get(blockType))[1];

        BlockAttributes attributes = (BlockAttributes) mod.getAttributes(attributesClass, "blocks", blockFile);

        TileEntityManager tileEntityManager = TileEntityManager.getInstance(mod);
        // Walks the tileEntity array by index and reads hasTileEntity at the same index, so both
        // arrays need at least that length.
        for (int i = 0; i < attributes.tileEntity.value.length; i++)
        {
            if (attributes.hasTileEntity.value[i])
                tileEntityManager.registerNameForIdMd(attributes.id.value, i, attributes.tileEntity.value[i]);
        }

        if (blockType.equals("fluid"))
        {
            aig moving = new CustomBlockFlowing(mod, (BlockFluidAttributes) attributes);
            aig still = new CustomBlockStationary(mod, (BlockFluidAttributes) attributes);
            addBlock(moving, blockType, attributes);
            addBlock(still, blockType, attributes);
        }
        else
        {
            // The constructor is looked up by the runtime class of the loaded attributes, so the
            // block class needs a public constructor taking Mod and exactly that class.
            aig block = (aig) blockClass.getConstructor(Mod.class, attributes.getClass()).newInstance(mod, attributes);

            addBlock(block, blockType, attributes);
        }
    }

    private void addBlock(aig block, String blockType, BlockAttributes attributes)
    {
        blocks.add(block);

        rh item;
        // The item depends on the type: a slab gets CustomItemStep, a fluid gets CustomItemFluid
        // with the fluid color, and any other type gets CustomItemBlock named after the name
        // attribute. Each is given block.ca - 256, so a block whose ca is 600 passes 344.
        if (blockType.equals("slab"))
        {
            item = new CustomItemStep(block.ca - 256, (CustomBlockStep) block).b(attributes.name.value);
        }
        else if (blockType.equals("fluid"))
        {
            item = new CustomItemFluid(block.ca - 256, ((BlockFluidAttributes) attributes).color.value);
        }
        else
        {
            item = new CustomItemBlock(block.ca - 256).b(attributes.name.value);
        }

        rh.e[block.ca] = item;

        // One English name per metadata index, with null entries skipped; index i names the rj
        // built from the item's bT, count 1 and i.
        String[] displaynames = attributes.displayName.value;
        for (int i = 0; i < displaynames.length; i++)
        {
            if (displaynames[i] != null)
                LanguageRegistry.instance().addNameForObject(new rj(item.bT, 1, i), "en_US", displaynames[i]);
        }
    }
}
