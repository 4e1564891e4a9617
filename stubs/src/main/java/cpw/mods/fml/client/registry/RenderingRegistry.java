// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    /** Entity and tile entity renderers by the class they draw. */
    public static final Map<Class<?>, Object> renderers = new LinkedHashMap<>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entity, Render renderer) {
        renderers.put(entity, renderer);
    }
}
