// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    /** The level under this id in the stack's "ench" list of id/lvl compounds, or 0. */
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack != null && stack.func_77978_p() != null) {
            NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                if (list.func_150305_b(i).func_74762_e("id") == id) {
                    return list.func_150305_b(i).func_74762_e("lvl");
                }
            }
        }
        return 0;
    }
}
