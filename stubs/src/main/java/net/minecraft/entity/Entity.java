// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public Random field_70146_Z = new Random();
    public boolean field_70128_L;
    public boolean field_70145_X;
    public boolean field_70178_ae;
    /** Ticks left burning. */
    public int field_70151_c;
    protected DataWatcher field_70180_af = new DataWatcher();
    private int entityId;

    public Entity(World world) {
        field_70170_p = world;
        func_70088_a();
    }

    protected void func_70088_a() {
    }

    /** Each tick an entity moves by its motion. */
    public void func_70071_h_() {
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    /** Blocked by a block in the way unless noClip is set. */
    public void func_70091_d(double dx, double dy, double dz) {
        // The whole step happens only if the block at its end is air, else none of it; vanilla
        // collides bounding boxes and moves each axis as far as it can.
        if (field_70145_X || field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t + dx),
                MathHelper.func_76128_c(field_70163_u + dy), MathHelper.func_76128_c(field_70161_v + dz))) {
            field_70165_t += dx;
            field_70163_u += dy;
            field_70161_v += dz;
        }
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        entityId = id;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
    }

    public void func_70015_d(int seconds) {
        // Overwrites the burn time; vanilla keeps the longer one.
        field_70151_c = seconds * 20;
    }

    protected boolean func_145771_j(double x, double y, double z) {
        return false;
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_70109_d(NBTTagCompound nbt) {
        // Vanilla saves position as a "Pos" list, not these three keys.
        nbt.func_74780_a("X", field_70165_t);
        nbt.func_74780_a("Y", field_70163_u);
        nbt.func_74780_a("Z", field_70161_v);
        func_70014_b(nbt);
    }

    public void func_70020_e(NBTTagCompound nbt) {
        func_70080_a(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"), field_70177_z, 0.0F);
        func_70037_a(nbt);
    }

    public void func_70014_b(NBTTagCompound nbt) {
    }

    public void func_70037_a(NBTTagCompound nbt) {
    }
}
