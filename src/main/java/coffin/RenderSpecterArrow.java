package coffin;

import net.minecraft.client.renderer.entity.RenderArrow;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the specter arrow as an arrow with its own texture.
 */
public class RenderSpecterArrow extends RenderArrow
{
    private static final ResourceLocation texture = new ResourceLocation("coffin", "textures/entity/specterarrow.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
