// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    private String unlocalizedName;

    /**
     * Keeps no material, unlike the game's Block, which stores it.
     */
    public Block(Material material) {
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + func_149739_a();
    }

    /**
     * Ignores the value and stores no hardness, unlike the game's Block.
     */
    public Block func_149711_c(float hardness) {
        return this;
    }

    /**
     * Ignores the value and stores no resistance, unlike the game's Block.
     */
    public Block func_149752_b(float resistance) {
        return this;
    }

    /**
     * Does nothing in this stub, whereas the game's Block records these bounds for collision and
     * rendering.
     */
    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
    }

    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {
    }

    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (!world.field_72995_K) {
            for (ItemStack stack : getDrops(world, x, y, z, meta, fortune)) {
                world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
            }
        }
    }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        Item item = func_149650_a(meta, world.field_73012_v, fortune);
        if (item != null) {
            drops.add(new ItemStack(item));
        }
        return drops;
    }

    public Item func_149650_a(int meta, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public IIcon func_149691_a(int side, int meta) {
        return null;
    }

    public IIcon func_149733_h(int side) {
        return func_149691_a(side, 0);
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149662_c() {
        return true;
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    public int func_149656_h() {
        return 0;
    }

    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(this);
    }

    public boolean func_149648_K() {
        return false;
    }

    public int func_149643_k(World world, int x, int y, int z) {
        return 0;
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
    }

    /** What the host's pick-block gives. */
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
        Item item = func_149694_d(world, x, y, z);
        return item == null ? null : new ItemStack(item, 1, func_149643_k(world, x, y, z));
    }
}
