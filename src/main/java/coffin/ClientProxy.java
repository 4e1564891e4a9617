/*
 * Client side of the proxy: registers the renderers for the ghost entity, the coffin tile entity
 * and the specter arrow, and leaves sound registration empty.
 */
package coffin;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerRenders()
    {
        RenderingRegistry.registerEntityRenderingHandler(EntityGhost.class, new RenderGhost());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCoffin.class, new RenderCoffin());
        RenderingRegistry.registerEntityRenderingHandler(EntitySpecterArrow.class, new RenderSpecterArrow());
    }

    @Override
    public void registerSound()
    {
    }
}
