// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.item;

public class ItemArmor extends Item {
    public final int field_77881_a;
    public final int field_77879_b;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        field_77881_a = armorType;
        field_77879_b = material.reduction[armorType];
    }

    /** Damage reduction for helmet, chestplate, leggings and boots. */
    public enum ArmorMaterial {
        CLOTH(1, 3, 2, 1), CHAIN(2, 5, 4, 1), IRON(2, 6, 5, 2), GOLD(2, 5, 3, 1), DIAMOND(3, 8, 6, 3);

        private final int[] reduction;

        ArmorMaterial(int... reduction) {
            this.reduction = reduction;
        }
    }
}
