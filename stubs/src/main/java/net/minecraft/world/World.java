// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.world;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/** One side's world: the server's (isRemote false) or a client's (true). Air where nothing was set. */
public class World implements IBlockAccess {
    private static int nextEntityId = 1;
    public final boolean field_72995_K;
    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(Arrays.asList(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(Arrays.asList(x, y, z));
        return meta == null ? 0 : meta;
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(Arrays.asList(x, y, z));
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** Nothing is set outside heights 0 to 255. Flag 1 tells the six neighbours; a new BlockContainer gets its tile entity, a replaced one loses it. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y > 255) {
            return false;
        }
        List<Integer> at = Arrays.asList(x, y, z);
        // This returns true even when the block and metadata are unchanged, and ignores every flag
        // but 1; Minecraft returns false then, and uses flag 2 to tell clients.
        if (blocks.put(at, block) != block) {
            tileEntities.remove(at);
        }
        metadata.put(at, meta);
        if (block instanceof BlockContainer && !tileEntities.containsKey(at)) {
            TileEntity tileEntity = ((BlockContainer) block).func_149915_a(this, meta);
            tileEntity.field_145850_b = this;
            tileEntity.field_145851_c = x;
            tileEntity.field_145848_d = y;
            tileEntity.field_145849_e = z;
            tileEntities.put(at, tileEntity);
        }
        notifyNeighbours(x, y, z, block, flags);
        return true;
    }

    /**
     * This has no height check and always returns true; Minecraft's returns false out of range or
     * when the metadata is unchanged.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(Arrays.asList(x, y, z), meta);
        notifyNeighbours(x, y, z, func_147439_a(x, y, z), flags);
        return true;
    }

    private void notifyNeighbours(int x, int y, int z, Block block, int flags) {
        if ((flags & 1) != 0) {
            for (int[] d : new int[][] {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}}) {
                func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], block);
            }
        }
    }

    /** Gives the entity an id; a player spawned in the server's world is the one its connection serves. */
    public boolean func_72838_d(Entity entity) {
        // Ids are handed out at spawn here; Minecraft gives an entity its id when it is
        // constructed.
        entity.func_145769_d(nextEntityId++);
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
            if (!field_72995_K) {
                MessageContext.serverHandler.field_147369_b = (EntityPlayer) entity;
            }
        }
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public EntityPlayer func_72856_b(Entity entity, double range) {
        EntityPlayer closest = null;
        double best = range < 0 ? Double.MAX_VALUE : range * range;
        for (EntityPlayer player : field_73010_i) {
            double dx = player.field_70165_t - entity.field_70165_t;
            double dy = player.field_70163_u - entity.field_70163_u;
            double dz = player.field_70161_v - entity.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < best) {
                best = dx * dx + dy * dy + dz * dz;
                closest = player;
            }
        }
        return closest;
    }

    /** One tick: every tile entity and every living entity updates, then the dead are dropped. */
    public void func_72939_s() {
        // Tile entities tick before entities here; Minecraft ticks entities first.
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            tileEntity.func_145845_h();
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        field_73010_i.removeIf(entity -> entity.field_70128_L);
    }
}
