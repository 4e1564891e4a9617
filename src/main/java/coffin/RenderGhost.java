/*
 * Draws the ghost through RenderBiped with a new ModelBiped and a shadow size of 0.5, binding the
 * single ghost texture for every entity it is given.
 */
package coffin;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the ghost as a biped, with the gear it wears.
 */
public class RenderGhost extends RenderBiped
{
    private static final ResourceLocation texture = new ResourceLocation("coffin", "textures/entity/ghost.png");

    public RenderGhost()
    {
        super(new ModelBiped(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
