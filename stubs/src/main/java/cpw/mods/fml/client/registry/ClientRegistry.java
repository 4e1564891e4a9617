// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntity, TileEntitySpecialRenderer renderer) {
        RenderingRegistry.renderers.put(tileEntity, renderer);
    }
}
