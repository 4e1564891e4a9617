/*
 * Turns a player's death into a grave. At highest priority on the drops event, it finds the ground
 * under the player and faces the grave by the player's yaw. It lays a two-block coffin three
 * blocks down with fill above it. The dropped stacks go into the main half's TileEntityCoffin,
 * with the player's name and a pending ghost. Optionally a headstone and a signed wall sign go on
 * top. The event is cancelled only when that tile entity exists, so the normal drops stay
 * otherwise. A second handler keeps ghost entities updating.
 */
package coffin;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public class CoffinEvent
{
    /**
     * Same per-facing steps as in BlockCoffin; the grave extends away from the facing, so
     * positions subtract them.
     */
    public static final int[][] footBlockToHeadBlockMap = new int[][] {{0, 1}, { -1, 0}, {0, -1}, {1, 0}};
    /**
     * The first table doubled: the offsets two blocks from the death spot.
     */
    public static final int[][] footBlockToHeadBlockMap2 = new int[][] {{0, 2}, { -2, 0}, {0, -2}, {2, 0}};
    /**
     * Wall-sign metadata for each coffin facing 0 to 3, indexed by the main half's metadata.
     */
    public int[] coffinSignDir = new int[] {2, 5, 3, 4};

    @SubscribeEvent
    public void forceUpdate(EntityEvent.CanUpdate event)
    {
        // Lets ghost entities update even where the game would otherwise skip them.
        if (event.entity instanceof EntityGhost)
        {
            event.canUpdate = true;
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onEntityDeath(PlayerDropsEvent e)
    {
        EntityPlayer player = e.entityPlayer;
        int y = (int)Math.floor(player.field_70163_u);
        int x = (int)Math.floor(player.field_70165_t);
        int z = (int)Math.floor(player.field_70161_v);
        // Below y 0 nothing is built, and the event keeps its normal drops.
        if (y >= 0)
        {
            if (y > 255)
            {
                y = 255;
            }
            // When the player stands in air, y moves down to the lowest air block of the column
            // above the ground: at y 70 with air at 69 and 68 and a solid block at 67, y becomes
            // 68.
            if (player.field_70170_p.func_147437_c(x, y, z))
            {
                while (y > 0 && player.field_70170_p.func_147437_c(x, y - 1, z))
                {
                    y--;
                }
                while (y < 255 && !player.field_70170_p.func_147437_c(x, y, z))
                {
                    y++;
                }
            }
            // Type 0 builds the stone coffin and 1 the wooden one, and the same value is stored in
            // the tile entity.
            int type = player.func_70681_au().nextInt(2);
            Block b = type == 0 ? Coffin.coffinb : Coffin.coffinbw;
            // Yaw to facing as in BlockCoffin placement. For facing 0 (step {0,1}), the second
            // half lands at z-1 and the main half at z-2, both at y-3, under a cover layer at y-1
            // and dirt at y-2.
            int dir = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
            player.field_70170_p.func_147449_b(x - footBlockToHeadBlockMap[dir][0], y - 1, z - footBlockToHeadBlockMap[dir][1], Blocks.field_150391_bh);
            player.field_70170_p.func_147449_b(x - footBlockToHeadBlockMap2[dir][0], y - 1, z - footBlockToHeadBlockMap2[dir][1], Blocks.field_150391_bh);
            player.field_70170_p.func_147465_d(x - footBlockToHeadBlockMap[dir][0], y - 2, z - footBlockToHeadBlockMap[dir][1], Blocks.field_150346_d, dir, 3);
            player.field_70170_p.func_147465_d(x - footBlockToHeadBlockMap2[dir][0], y - 2, z - footBlockToHeadBlockMap2[dir][1], Blocks.field_150346_d, dir + 10, 3);
            // The main half is placed first with the plain facing. The second half, with facing
            // plus 10, is placed only if the main half actually took, so a failed placement leaves
            // no lone second half.
            player.field_70170_p.func_147465_d(x - footBlockToHeadBlockMap2[dir][0], y - 3, z - footBlockToHeadBlockMap2[dir][1], b, dir, 3);
            if (player.field_70170_p.func_147439_a(x - footBlockToHeadBlockMap2[dir][0], y - 3, z - footBlockToHeadBlockMap2[dir][1]) == b)
            {
                player.field_70170_p.func_147465_d(x - footBlockToHeadBlockMap[dir][0], y - 3, z - footBlockToHeadBlockMap[dir][1], b, dir + 10, 3);
            }
            // Tile entity of the main half; if it is null or of another type, the inventory, the
            // sign and the cancel are all skipped.
            TileEntity tileentity = player.field_70170_p.func_147438_o(x - footBlockToHeadBlockMap2[dir][0], y - 3, z - footBlockToHeadBlockMap2[dir][1]);
            if (tileentity != null && tileentity instanceof TileEntityCoffin)
            {
                ((TileEntityCoffin)tileentity).type = type;
                ((TileEntityCoffin)tileentity).pname = player.func_70005_c_();
                ((TileEntityCoffin)tileentity).spawnGhost = true;
                ArrayList<ItemStack> stacks = new ArrayList();
                // Keeps the stacks of the non-null drop entities and skips entities that carry no
                // stack.
                for (int i = 0; i < e.drops.size(); i++)
                {
                    if (e.drops.get(i) != null)
                    {
                        EntityItem ei = e.drops.get(i);
                        ItemStack is = ei.func_92059_d();
                        if (is == null)
                        {
                            continue;
                        }
                        stacks.add(is);
                    }
                }
                ((TileEntityCoffin)tileentity).inventory = stacks;
            }
            // The headstone sits at the death spot itself. The sign goes one step toward the
            // coffin, in the second half's column, with its facing taken from coffinSignDir.
            if (Coffin.headstone)
            {
                player.field_70170_p.func_147449_b(x, y, z, Blocks.field_150347_e);
                if (tileentity != null && tileentity instanceof TileEntityCoffin)
                {
                    player.field_70170_p.func_147465_d(x - footBlockToHeadBlockMap[dir][0], y, z - footBlockToHeadBlockMap[dir][1], Blocks.field_150444_as,
                        this.coffinSignDir[tileentity.func_145832_p()], 3);
                    TileEntity entity = player.field_70170_p.func_147438_o(x - footBlockToHeadBlockMap[dir][0], y, z - footBlockToHeadBlockMap[dir][1]);
                    if (entity != null && entity instanceof TileEntitySign)
                    {
                        TileEntitySign sign = (TileEntitySign)entity;
                        // Four sign lines: a fixed first line, the player's name and two blank
                        // lines.
                        sign.field_145915_a = new String[] {"R.I.P", player.func_70005_c_(), "", ""};
                    }
                }
            }
            // Cancelled only when the coffin took the drops, so they do not also spawn in the world.
            if (tileentity instanceof TileEntityCoffin)
            {
                cancelEvent(e);
            }
        }
    }

    /**
     * Only marks the event cancelled; onEntityDeath calls it after moving the drops into a coffin.
     */
    public void cancelEvent(PlayerDropsEvent e)
    {
        e.setCanceled(true);
    }
}
