/*
 * Drives a coffin through a server world set up by Host: a death that raises a grave, the two
 * coffin items, clicking and opening the lid, breaking, and saving and syncing. Most tests start
 * from grave(), which kills Alex with three stacks and returns the main half's tile entity. The
 * other tests place blocks and read tile entities at fixed positions.
 */
package coffin;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/**
 * The grave, placing, the lid, breaking, saving and syncing of a coffin. Alex's grave lies along
 * direction 1: its main half at (12, 67, 10) and its second half at (11, 67, 10).
 */
class CoffinTest
{
    /**
     * Loads the server side with the given config lines, then needs Host.die to succeed for a
     * death at height 70 carrying a sword, a piece of armor and a stack of 5. The coffin lies
     * three below the death height, so its main half is read back at (12, 67, 10).
     */
    private static TileEntityCoffin grave(String... config) throws Exception
    {
        Host.load(Side.SERVER, config);
        assertTrue(Host.die(70, new ItemStack(new ItemSword(Item.ToolMaterial.IRON)),
            new ItemStack(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 0)), new ItemStack(Blocks.field_150347_e, 5, 0)));
        return (TileEntityCoffin)Host.server.func_147438_o(12, 67, 10);
    }

    /**
     * Compares blocks by identity, so every check here uses assertSame on the instance this
     * returns.
     */
    private static Block block(int x, int y, int z)
    {
        return Host.server.func_147439_a(x, y, z);
    }

    /**
     * Checks the grave laid along direction 1: two layers over both halves at y 68 and 69, the
     * coffin with metadata 1 on the main half and 1 + 10 = 11 on the second, and the owner and
     * ghost flag. The three stacks keep their order, so the stack of 5 is at index 2.
     */
    @Test
    void deathBuildsAGraveThatHoldsTheDrops() throws Exception
    {
        TileEntityCoffin coffin = grave();
        assertSame(Blocks.field_150391_bh, block(11, 69, 10));
        assertSame(Blocks.field_150391_bh, block(12, 69, 10));
        assertSame(Blocks.field_150346_d, block(11, 68, 10));
        assertSame(Blocks.field_150346_d, block(12, 68, 10));
        assertSame(coffin.type == 0 ? Coffin.coffinb : Coffin.coffinbw, block(12, 67, 10));
        assertSame(block(12, 67, 10), block(11, 67, 10));
        assertEquals(1, Host.server.func_72805_g(12, 67, 10));
        assertEquals(11, Host.server.func_72805_g(11, 67, 10));
        assertEquals(3, coffin.inventory.size());
        assertEquals(5, ((ItemStack)coffin.inventory.get(2)).field_77994_a);
        assertEquals("Alex", coffin.pname);
        assertTrue(coffin.spawnGhost);
        assertSame(Blocks.field_150347_e, block(10, 70, 10));
        // The sign beside (10, 70, 10) carries R.I.P over the owner's name and leaves its last two
        // lines empty.
        assertArrayEquals(new String[] {"R.I.P", "Alex", "", ""}, ((TileEntitySign)Host.server.func_147438_o(11, 70, 10)).field_145915_a);
    }

    /**
     * With Headstone=false the grave still forms, but (10, 70, 10) stays field_150350_a and no
     * sign tile entity is made. After reloading, a death at -5 returns false: its coffin would lie
     * at -5 - 3 = -8, and that spot stays field_150350_a.
     */
    @Test
    void headstoneSwitchAndDeathsWithNoRoomForACoffin() throws Exception
    {
        assertNotNull(grave("B:Headstone=false"));
        assertSame(Blocks.field_150350_a, block(10, 70, 10));
        assertNull(Host.server.func_147438_o(11, 70, 10));
        Host.load(Side.SERVER);
        assertFalse(Host.die(-5, new ItemStack(Blocks.field_150347_e, 5, 0)));
        assertSame(Blocks.field_150350_a, block(12, -8, 10));
        assertSame(Blocks.field_150350_a, block(10, -5, 10));
        // At y 0 the coffin would lie at y -3, so the drops still fall.
        assertFalse(Host.die(0, new ItemStack(Blocks.field_150347_e, 5, 0)));
    }

    /**
     * A yaw of 180 gives floor(180 * 4 / 360 + 0.5) & 3 = floor(2.5) & 3 = 2. The main half takes
     * metadata 2 one above the clicked block, and the second half takes 12 one step toward -z. The
     * pname tag becomes the owner, and the stack of one drops to 0.
     */
    @Test
    void coffinItemPlacesBothHalvesFacingThePlayer() throws Exception
    {
        Host.load(Side.SERVER);
        World world = Host.server;
        EntityPlayer player = Host.player(world, "Steve", 0, 65, 3);
        player.field_70177_z = 180f;
        ItemStack stack = new ItemStack(Coffin.coffin);
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74778_a("pname", "Alex");
        assertTrue(Coffin.coffin.func_77648_a(stack, player, world, 0, 64, 0, 1, 0.5f, 1f, 0.5f));
        assertSame(Coffin.coffinb, world.func_147439_a(0, 65, 0));
        assertEquals(2, world.func_72805_g(0, 65, 0));
        assertSame(Coffin.coffinb, world.func_147439_a(0, 65, -1));
        assertEquals(12, world.func_72805_g(0, 65, -1));
        TileEntityCoffin coffin = (TileEntityCoffin)world.func_147438_o(0, 65, 0);
        assertEquals(0, coffin.type);
        assertEquals("Alex", coffin.pname);
        assertEquals(0, stack.field_77994_a);

        // The wood item places the wood block and stores type 1, and a stack with no tag is
        // accepted.
        assertTrue(Coffin.coffinw.func_77648_a(new ItemStack(Coffin.coffinw), player, world, 5, 64, 0, 1, 0.5f, 1f, 0.5f));
        assertSame(Coffin.coffinbw, world.func_147439_a(5, 65, 0));
        assertEquals(1, ((TileEntityCoffin)world.func_147438_o(5, 65, 0)).type);

        // Blocking the spot the second half needs makes the whole placement fail, so the main half
        // is not placed either.
        world.func_147449_b(9, 65, -1, Blocks.field_150348_b);
        assertFalse(Coffin.coffin.func_77648_a(new ItemStack(Coffin.coffin), player, world, 9, 64, 0, 1, 0.5f, 1f, 0.5f));
        assertSame(Blocks.field_150350_a, world.func_147439_a(9, 65, 0));
    }

    /**
     * A click on the second half leaves closed true and openDir 0. Within 200 ticks a single ghost
     * named after the owner appears and spawnGhost is cleared. Fifty more ticks add no second
     * ghost.
     */
    @Test
    void openingTheLidRaisesTheGhostOnce() throws Exception
    {
        TileEntityCoffin coffin = grave();
        EntityPlayer player = Host.player(Host.server, "Steve", 20, 70, 20);
        block(11, 67, 10).func_149727_a(Host.server, 11, 67, 10, player, 1, 0f, 0f, 0f);
        assertTrue(coffin.closed);
        assertEquals(0, coffin.openDir);
        for (int i = 0; i < 200 && Host.entities(Host.server, EntityGhost.class).isEmpty(); i++)
        {
            Host.tick(Host.server, 1);
        }
        assertEquals(1, Host.entities(Host.server, EntityGhost.class).size());
        EntityGhost ghost = Host.entities(Host.server, EntityGhost.class).get(0);
        assertEquals("Alex", ghost.getName());
        assertFalse(coffin.spawnGhost);
        Host.tick(Host.server, 50);
        assertEquals(1, Host.entities(Host.server, EntityGhost.class).size());
    }

    /**
     * Each added block changes which way the lid opens. Blocking (11, 67, 9) beside the second
     * half gives 2. Then blocking (12, 67, 11) beside the main half gives 3. Then also blocking
     * (11, 68, 11) gives 1. Every click is on the main half.
     */
    @Test
    void lidOpensTowardTheSideWithRoom() throws Exception
    {
        TileEntityCoffin coffin = grave();
        EntityPlayer player = Host.player(Host.server, "Steve", 20, 70, 20);
        Host.server.func_147449_b(11, 67, 9, Blocks.field_150348_b);
        block(12, 67, 10).func_149727_a(Host.server, 12, 67, 10, player, 1, 0f, 0f, 0f);
        assertEquals(2, coffin.openDir);
        Host.server.func_147449_b(12, 67, 11, Blocks.field_150348_b);
        block(12, 67, 10).func_149727_a(Host.server, 12, 67, 10, player, 1, 0f, 0f, 0f);
        assertEquals(3, coffin.openDir);
        Host.server.func_147449_b(11, 68, 11, Blocks.field_150348_b);
        block(12, 67, 10).func_149727_a(Host.server, 12, 67, 10, player, 1, 0f, 0f, 0f);
        assertEquals(1, coffin.openDir);
        assertTrue(coffin.closed);
    }

    /**
     * Both halves pick as the item matching the coffin's type. A survival break of the second half
     * raises the ghost, removes both halves and drops exactly one coffin item carrying the owner's
     * name. On a second grave, a creative break of the main half drops nothing but still clears
     * the second half.
     */
    @Test
    void breakingRaisesTheGhostAndDropsOneNamedCoffin() throws Exception
    {
        TileEntityCoffin coffin = grave();
        Item item = coffin.type == 0 ? Coffin.coffin : Coffin.coffinw;
        assertSame(item, block(11, 67, 10).getPickBlock(null, Host.server, 11, 67, 10).func_77973_b());
        assertSame(item, block(12, 67, 10).getPickBlock(null, Host.server, 12, 67, 10).func_77973_b());
        new ItemInWorldManager(Host.server, Host.player(Host.server, "Steve", 20, 70, 20)).tryHarvestBlock(11, 67, 10);
        assertEquals(1, Host.entities(Host.server, EntityGhost.class).size());
        assertEquals(1, Host.entities(Host.server, EntityItem.class).size());
        ItemStack drop = Host.entities(Host.server, EntityItem.class).get(0).func_92059_d();
        assertSame(item, drop.func_77973_b());
        assertEquals("Alex", drop.func_77978_p().func_74779_i("pname"));
        assertSame(Blocks.field_150350_a, block(11, 67, 10));
        assertSame(Blocks.field_150350_a, block(12, 67, 10));

        grave();
        EntityPlayer creative = Host.player(Host.server, "Steve", 20, 70, 20);
        creative.field_71075_bZ.field_75098_d = true;
        new ItemInWorldManager(Host.server, creative).tryHarvestBlock(12, 67, 10);
        assertTrue(Host.entities(Host.server, EntityItem.class).isEmpty());
        assertSame(Blocks.field_150350_a, block(11, 67, 10));
    }

    @Test
    void savedCoffinAndDescriptionPacketKeepEveryField() throws Exception
    {
        // Checks a copy read from NBT and a copy built from the description packet, using lid
        // values a new grave lacks. The packet is applied twice, so the synced copy must still end
        // with 3 stacks. The third stack's block is recovered from its item.
        TileEntityCoffin coffin = grave();
        coffin.closed = true;
        coffin.pos = 4.2f;
        coffin.posY = 0.5f;
        coffin.rot = 0.1f;
        coffin.openDir = 2;
        NBTTagCompound nbt = new NBTTagCompound();
        coffin.func_145841_b(nbt);
        TileEntityCoffin loaded = new TileEntityCoffin();
        loaded.func_145839_a(nbt);
        TileEntityCoffin synced = new TileEntityCoffin();
        synced.onDataPacket(null, (S35PacketUpdateTileEntity)coffin.func_145844_m());
        // A second sync replaces the inventory rather than adding to it.
        synced.onDataPacket(null, (S35PacketUpdateTileEntity)coffin.func_145844_m());
        for (TileEntityCoffin copy : new TileEntityCoffin[] {loaded, synced})
        {
            assertEquals(coffin.pname, copy.pname);
            assertTrue(copy.closed && copy.spawnGhost);
            assertEquals(4.2f, copy.pos);
            assertEquals(0.5f, copy.posY);
            assertEquals(0.1f, copy.rot);
            assertEquals(coffin.type, copy.type);
            assertEquals(2, copy.openDir);
            assertEquals(3, copy.inventory.size());
            assertSame(Blocks.field_150347_e, Block.func_149634_a(((ItemStack)copy.inventory.get(2)).func_77973_b()));
            assertEquals(5, ((ItemStack)copy.inventory.get(2)).field_77994_a);
        }
    }
}
