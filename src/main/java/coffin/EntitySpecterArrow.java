package coffin;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * The arrow a ghost shoots from its bow.
 */
public class EntitySpecterArrow extends EntityArrow
{
    /**
     * Used by the entity registry to rebuild the arrow.
     */
    public EntitySpecterArrow(World world)
    {
        super(world);
    }

    public EntitySpecterArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy)
    {
        super(world, shooter, target, velocity, inaccuracy);
    }
}
