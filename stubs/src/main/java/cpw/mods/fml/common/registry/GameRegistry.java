// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<>();
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    /** Each shaped recipe as its output and the 3 x 3 grid it needs, row by row; null is an empty slot. */
    public static final Map<ItemStack[], ItemStack> recipes = new LinkedHashMap<>();

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        registerItem(new ItemBlock(block), name);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntity, String id) {
        tileEntities.put(id, tileEntity);
    }

    /**
     * Puts each shape row at the top left of the 3 x 3 grid, whatever the shape's width, and
     * findMatchingRecipe wants exactly that placement, unmirrored; the game's shaped recipes also
     * match shifted and mirrored.
     */
    public static void addRecipe(ItemStack output, Object... params) {
        int rows = 0;
        while (params[rows] instanceof String) {
            rows++;
        }
        ItemStack[] grid = new ItemStack[9];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < ((String) params[row]).length(); col++) {
                for (int k = rows; k < params.length; k += 2) {
                    if (params[k].equals(((String) params[row]).charAt(col))) {
                        Object in = params[k + 1];
                        grid[row * 3 + col] = in instanceof ItemStack ? (ItemStack) in
                            : in instanceof Item ? new ItemStack((Item) in) : new ItemStack((Block) in, 1, 32767);
                    }
                }
            }
        }
        recipes.put(grid, output);
    }

    /** The host's crafting table: the output for a 3 x 3 grid, or null. */
    public static ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (Map.Entry<ItemStack[], ItemStack> recipe : recipes.entrySet()) {
            boolean matches = true;
            for (int i = 0; i < 9; i++) {
                ItemStack want = recipe.getKey()[i];
                matches &= want == null ? grid[i] == null : grid[i] != null && want.func_77973_b() == grid[i].func_77973_b()
                    && (want.func_77960_j() == 32767 || want.func_77960_j() == grid[i].func_77960_j());
            }
            if (matches) {
                return recipe.getValue();
            }
        }
        return null;
    }
}
