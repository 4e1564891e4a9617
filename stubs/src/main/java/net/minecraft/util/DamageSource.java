// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /**
     * Unlike Minecraft's, these sources carry no damage type name or flags, so only identity tells
     * them apart.
     */
    public static final DamageSource field_76368_d = new DamageSource(null);
    public static final DamageSource field_76371_c = new DamageSource(null);
    public static final DamageSource field_76369_e = new DamageSource(null);
    public static final DamageSource field_76367_g = new DamageSource(null);
    private final Entity entity;

    private DamageSource(Entity entity) {
        this.entity = entity;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource(mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource(player);
    }

    public Entity func_76346_g() {
        return entity;
    }
}
