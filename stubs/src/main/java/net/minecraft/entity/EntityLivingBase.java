// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public int field_70724_aR;
    public int field_70725_aQ;
    public float field_70701_bs;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    /** Slot 0 held, 1 boots, 2 legs, 3 chest, 4 helmet. */
    private final ItemStack[] equipment = new ItemStack[5];
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    protected void func_110147_ax() {
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        // An attribute that was never registered is created here with its default value; vanilla
        // returns null for it.
        return attributes.computeIfAbsent(attribute, a -> new IAttributeInstance(a.defaultValue));
    }

    public float func_110143_aJ() {
        return health;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70128_L) {
            return false;
        }
        // Takes the full amount with no armor and no hurt cooldown, unlike vanilla.
        health -= amount;
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource source) {
        func_82160_b(true, 0);
        // The entity is dead at once here; vanilla marks a living entity dead only after its death
        // animation.
        field_70128_L = true;
    }

    protected void func_82160_b(boolean recentlyHit, int lootingLevel) {
        for (ItemStack stack : equipment) {
            if (stack != null) {
                func_70099_a(stack, 0.0F);
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70724_aR > 0) {
            field_70724_aR--;
        }
        func_70636_d();
    }

    /** Flies forward along its yaw by moveForward, as the host does for a mob in the air. */
    public void func_70636_d() {
        double yaw = Math.toRadians(field_70177_z);
        field_70159_w -= Math.sin(yaw) * field_70701_bs * 0.02D;
        field_70179_y += Math.cos(yaw) * field_70701_bs * 0.02D;
    }

    public ItemStack func_71124_b(int slot) {
        return equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    protected String func_70639_aQ() {
        return null;
    }

    protected String func_70621_aR() {
        return null;
    }

    protected String func_70673_aS() {
        return null;
    }
}
