// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    /** Every item by its numeric id, the one a saved stack keeps. */
    private static final List<Item> itemsById = new ArrayList<>();
    private String unlocalizedName;
    private CreativeTabs tab;
    protected String field_111218_cA;

    /**
     * Each new item takes the next id, so ids here follow construction order, not vanilla's fixed
     * numbers from the item registry.
     */
    public Item() {
        itemsById.add(this);
    }

    public static int func_150891_b(Item item) {
        return itemsById.indexOf(item);
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < itemsById.size() ? itemsById.get(id) : null;
    }

    public static Item func_150898_a(Block block) {
        for (Item item : itemsById) {
            if (item instanceof ItemBlock && ((ItemBlock) item).field_150939_a == block) {
                return item;
            }
        }
        return null;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + func_77658_a();
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tab;
    }

    public Item func_111206_d(String textureName) {
        field_111218_cA = textureName;
        return this;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX,
            float hitY, float hitZ) {
        return false;
    }

    public enum ToolMaterial {
        WOOD(0), STONE(1), IRON(2), EMERALD(3), GOLD(0);

        private final float damageVsEntity;

        ToolMaterial(float damageVsEntity) {
            this.damageVsEntity = damageVsEntity;
        }

        public float func_78000_c() {
            return damageVsEntity;
        }
    }
}
