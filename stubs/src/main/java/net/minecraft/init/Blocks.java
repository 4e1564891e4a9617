// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

/** The vanilla blocks the mod names, as plain blocks with their items. */
public class Blocks {
    /**
     * Air shares stone's material here; vanilla gives air its own material.
     */
    public static final Block field_150350_a = new Block(Material.field_151576_e).func_149663_c("air");
    /**
     * Each block here is a plain Block with no behaviour of its own, unlike vanilla's own block
     * classes.
     */
    public static final Block field_150348_b = withItem(new Block(Material.field_151576_e).func_149663_c("stone"));
    public static final Block field_150346_d = withItem(new Block(Material.field_151576_e).func_149663_c("dirt"));
    public static final Block field_150347_e = withItem(new Block(Material.field_151576_e).func_149663_c("cobblestone"));
    public static final Block field_150344_f = withItem(new Block(Material.field_151575_d).func_149663_c("planks"));
    public static final Block field_150364_r = withItem(new Block(Material.field_151575_d).func_149663_c("log"));
    public static final Block field_150333_U = withItem(new Block(Material.field_151576_e).func_149663_c("stone_slab"));
    public static final Block field_150376_bx = withItem(new Block(Material.field_151575_d).func_149663_c("wooden_slab"));
    public static final Block field_150391_bh = withItem(new Block(Material.field_151576_e).func_149663_c("mycelium"));
    public static final Block field_150444_as = new BlockContainer(Material.field_151575_d) {
        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntitySign();
        }
    }.func_149663_c("wall_sign");

    private static Block withItem(Block block) {
        new ItemBlock(block);
        return block;
    }
}
