/*
 * Handles requests to open mod GUIs and, at the end of each server tick, applies custom armor
 * flags to players. A GUI request arrives as one packed int that is split into a mod id and a GUI
 * id. The mod id is resolved to a Mod through the engine, and that mod's GuiManager supplies
 * either the server container or the client element. The tick side runs only for ticks equal to
 * the SERVER set, and it walks the names from MinecraftServer.C().ab().d(). The renderer getters
 * read static fields of ClientProxy, and the rendering and texture hooks are empty in this class.
 */
package cubex2.mods.customstuff2;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.IGuiHandler;

import cubex2.mods.customstuff2.client.ClientProxy;
import cubex2.mods.customstuff2.client.rendering.CustomChestRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomDoorRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFenceGateRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFenceRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomFluidRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomPaneRenderer;
import cubex2.mods.customstuff2.client.rendering.CustomTorchRenderer;
import cubex2.mods.customstuff2.engine.Mod;
import cubex2.mods.customstuff2.guis.GuiManager;
import cubex2.mods.customstuff2.items.CustomItemArmor;
import cubex2.mods.customstuff2.items.ItemArmorAttributes;

import java.lang.reflect.InvocationTargetException;
import java.util.EnumSet;

import net.minecraft.server.MinecraftServer;

import unnamed.jn;
import unnamed.og;
import unnamed.rj;
import unnamed.up;

public class CommonProxy implements IGuiHandler, ITickHandler
{
    public Class getGuiManagerClass()
    {
        return GuiManager.class;
    }

    /**
     * The low 8 bits of ID pick the mod and the remaining bits pick the GUI; for example ID 773
     * (0x305) gives modID 5 and guiID 3. Any reflection exception thrown inside GuiManager is
     * printed and null is returned, so no container opens.
     */
    public Object getServerGuiElement(int ID, og player, up world, int x, int y, int z)
    {
        int modID = ID & 255;
        int guiID = ID >> 8;
        Mod mod = CustomStuff.instance.engine.getModFromId(modID);
        try
        {
            return GuiManager.getInstance(mod).getContainer(guiID, player, world, x, y, z);
        } catch (InstantiationException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        } catch (InvocationTargetException e)
        {
            e.printStackTrace();
        } catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        } catch (SecurityException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes ID the same way as getServerGuiElement, so both sides must be given the same packed
     * value for the client element and its container to belong to the same GUI.
     */
    public Object getClientGuiElement(int ID, og player, up world, int x, int y, int z)
    {
        int modID = ID & 255;
        int guiID = ID >> 8;
        Mod mod = CustomStuff.instance.engine.getModFromId(modID);
        try
        {
            return GuiManager.getInstance(mod).getGuiElement(guiID, player, world, x, y, z);
        } catch (InstantiationException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        } catch (InvocationTargetException e)
        {
            e.printStackTrace();
        } catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        } catch (SecurityException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the renderer straight from a static field of ClientProxy; this getter and the ones
     * below create nothing themselves.
     */
    public CustomChestRenderer getChestRenderer()
    {
        return ClientProxy.chestRenderer;
    }

    public CustomFenceRenderer getFenceRenderer()
    {
        return ClientProxy.fenceRenderer;
    }

    public CustomFenceGateRenderer getFenceGateRenderer()
    {
        return ClientProxy.fenceGateRenderer;
    }

    public CustomDoorRenderer getDoorRendererRenderer()
    {
        return ClientProxy.doorRenderer;
    }

    public CustomTorchRenderer getTorchRenderer()
    {
        return ClientProxy.torchRenderer;
    }

    public CustomPaneRenderer getPaneRenderer()
    {
        return ClientProxy.paneRenderer;
    }

    public CustomFluidRenderer getFluidRenderer()
    {
        return ClientProxy.fluidRenderer;
    }

    public void registerRenderingInformation()
    {

    }

    public void preloadTexure(String texture)
    {
    }

    public void tickStart(EnumSet type, Object... tickData)
    {

    }

    /**
     * Only a tick set exactly equal to {SERVER} passes the check. Each name from d() is looked up
     * with f(user), and armor is applied to that player once per server tick.
     */
    public void tickEnd(EnumSet type, Object... tickData)
    {
        if (type.equals(EnumSet.of(TickType.SERVER)))
        {
            for (String user : MinecraftServer.C().ab().d())
            {
                applyArmorEffects(MinecraftServer.C().ab().f(user));
            }
        }
    }

    /**
     * Combines the flags of every non-null entry in player.by.b that holds a CustomItemArmor. Each
     * "x ? true : value" line acts as a logical OR, so one piece with a flag set is enough to turn
     * it on.
     */
    protected void applyArmorEffects(og player)
    {
        boolean fireProof = false;
        boolean waterProof = false;
        boolean fallProof = false;
        for (rj stack : player.by.b)
        {
            if (stack != null && stack.b() instanceof CustomItemArmor)
            {
                ItemArmorAttributes attributes = ((CustomItemArmor) stack.b()).getAttributes();
                fireProof = fireProof ? true : attributes.fireProof.value;
                waterProof = waterProof ? true : attributes.waterProof.value;
                fallProof = fallProof ? true : attributes.fallProof.value;
            }
        }
        // The water and fall effects act only while their flag is set; nothing is reset when the
        // flag is false.
        if (waterProof)
        {
            player.g(300);
        }
        if (fallProof)
        {
            player.R = 0.0F;
        }
        int index = MinecraftServer.C().S() ? 50 : 52;
        // The field at the chosen index (50 when S() is true, 52 otherwise) is written on every
        // tick, true or false, so removing the armor clears the flag on the next server tick.
        if (fireProof)
        {
            ObfuscationReflectionHelper.setPrivateValue(jn.class, player, true, index);
        } else
        {
            ObfuscationReflectionHelper.setPrivateValue(jn.class, player, false, index);
        }
    }

    /**
     * Registering for SERVER ticks only is what lets the check in tickEnd pass.
     */
    @Override
    public EnumSet ticks()
    {
        return EnumSet.of(TickType.SERVER);
    }

    @Override
    public String getLabel()
    {
        return null;
    }

}
