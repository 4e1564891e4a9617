// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public Entity field_70250_c;
    public int field_70256_ap;
    private double damage = 2.0D;

    public EntityArrow(World world) {
        super(world);
    }

    /** Starts at the shooter, aimed at the target at this velocity, spread by the inaccuracy. */
    public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        super(world);
        field_70250_c = shooter;
        func_70080_a(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, 0.0F);
        // Aims straight at the target's position with no lift; vanilla aims partway up the target
        // and adds height with distance.
        double dx = target.field_70165_t - field_70165_t;
        double dy = target.field_70163_u - field_70163_u;
        double dz = target.field_70161_v - field_70161_v;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        field_70159_w = (dx / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (dy / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (dz / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int knockbackStrength) {
        field_70256_ap = knockbackStrength;
    }
}
