package coffin;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The coffin as an item: type 0 places the stone coffin and type 1 the wood one, both halves at
 * once, like a bed.
 */
public class ItemCoffin extends Item
{
    /**
     * Both coffin items sit in this tab; Coffin.preInit names it through itemGroup.coffin.
     */
    public static final CreativeTabs tabCoffin = new CreativeTabs("coffin")
    {
        @Override
        public Item func_78016_d()
        {
            return Coffin.coffin;
        }
    };
    private int type;

    public ItemCoffin(int type)
    {
        this.type = type;
        this.func_77637_a(tabCoffin);
        this.func_111206_d(type == 0 ? "coffin:coffin" : "coffin:coffinWood");
    }

    /**
     * Used on the top of a block, puts the main half on the block above, facing the player, and
     * the second half one step along BlockCoffin.footBlockToHeadBlockMap, where both spots are
     * free. The owner comes from the item's "pname" tag.
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX,
        float hitY, float hitZ)
    {
        if (side != 1)
        {
            return false;
        }
        y++;
        Block block = type == 0 ? Coffin.coffinb : Coffin.coffinbw;
        int dir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        int x2 = x + BlockCoffin.footBlockToHeadBlockMap[dir][0];
        int z2 = z + BlockCoffin.footBlockToHeadBlockMap[dir][1];
        if (!player.func_82247_a(x, y, z, side, stack) || !player.func_82247_a(x2, y, z2, side, stack) || !world.func_147437_c(x, y, z)
            || !world.func_147437_c(x2, y, z2))
        {
            return false;
        }
        world.func_147465_d(x, y, z, block, dir, 3);
        world.func_147465_d(x2, y, z2, block, dir + 10, 3);
        TileEntityCoffin coffin = (TileEntityCoffin)world.func_147438_o(x, y, z);
        coffin.type = type;
        if (stack.func_77978_p() != null)
        {
            coffin.pname = stack.func_77978_p().func_74779_i("pname");
        }
        block.func_149689_a(world, x, y, z, player, stack);
        stack.field_77994_a--;
        return true;
    }
}
