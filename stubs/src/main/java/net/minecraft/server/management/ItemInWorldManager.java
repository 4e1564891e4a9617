// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The host's side of a player breaking a block. */
public class ItemInWorldManager {
    private final World world;
    private final EntityPlayer player;

    public ItemInWorldManager(World world, EntityPlayer player) {
        this.world = world;
        this.player = player;
    }

    /** The block hears of it, becomes air, and then drops what it gives unless the player is creative. */
    public boolean tryHarvestBlock(int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);
        block.func_149681_a(world, x, y, z, meta, player);
        world.func_147468_f(x, y, z);
        if (!player.field_71075_bZ.field_75098_d) {
            block.func_149697_b(world, x, y, z, meta, 0);
        }
        return true;
    }
}
