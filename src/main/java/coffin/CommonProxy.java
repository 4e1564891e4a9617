package coffin;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The server-side proxy and the mod's GUI handler. ClientProxy adds the client's parts.
 */
public class CommonProxy implements IGuiHandler
{
    public void registerRenders()
    {
    }

    public void registerSound()
    {
    }

    /**
     * The editors have nothing on the server side.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }

    /**
     * GUI 18 edits the coffin in GuiCoffinEditor.coffin and 19 the ghost in EntityGhost.ghost.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        if (ID == 18)
        {
            return new GuiCoffinEditor();
        }
        if (ID == 19)
        {
            return new GuiGhostEditor();
        }
        return null;
    }
}
