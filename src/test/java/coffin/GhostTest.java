/*
 * Exercises the ghost in a server world. rise builds Alex's coffin, fills it and calls spawnGhost,
 * and each test then checks what the risen ghost equips, chases, shoots, takes, drops or saves.
 * Tests that rise a second time call Host.load again first, often with a config line. rise returns
 * the first ghost listed in the world.
 */
package coffin;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.relauncher.Side;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

import org.junit.jupiter.api.Test;

/**
 * The ghost's gear, hunt, bow, harm and death, equipping and saving. Each ghost rises
 * from Alex's coffin at (0, 64, 0).
 */
class GhostTest
{
    /**
     * The main half gets metadata 0 and the second half gets 10 at the +z step for direction 0.
     * Stacks are added in argument order, so the ghost's inventory indexes match the arguments.
     */
    private static EntityGhost rise(ItemStack... stacks)
    {
        Host.server.func_147465_d(0, 64, 0, Coffin.coffinb, 0, 3);
        Host.server.func_147465_d(0, 64, 1, Coffin.coffinb, 10, 3);
        TileEntityCoffin coffin = (TileEntityCoffin)Host.server.func_147438_o(0, 64, 0);
        coffin.pname = "Alex";
        for (ItemStack stack : stacks)
        {
            coffin.inventory.add(stack);
        }
        coffin.spawnGhost();
        return Host.entities(Host.server, EntityGhost.class).get(0);
    }

    /**
     * In these tests a piece of type 0 ends up in equipment slot 4, type 1 in slot 3, and type 3
     * in slot 1.
     */
    private static ItemStack armor(ItemArmor.ArmorMaterial material, int type)
    {
        return new ItemStack(new ItemArmor(material, 0, type));
    }

    /**
     * The inventory holds the same stack instances in order. The ghost stands at (0.5, 65, 0.5),
     * centred one above the coffin. The diamond piece beats the iron one for slot 4, and slot 3
     * stays empty with no type-1 piece. The bow is held by default; with Equip_Bows=false the iron
     * axe beats the stone sword.
     */
    @Test
    void risenGhostCarriesTheInventoryAndWearsTheBest() throws Exception
    {
        ItemStack[] stacks = {new ItemStack(new ItemSword(Item.ToolMaterial.STONE)), new ItemStack(new ItemAxe(Item.ToolMaterial.IRON)),
            new ItemStack(new ItemBow()), armor(ItemArmor.ArmorMaterial.IRON, 0), armor(ItemArmor.ArmorMaterial.DIAMOND, 0),
            armor(ItemArmor.ArmorMaterial.CLOTH, 3)};
        Host.load(Side.SERVER);
        EntityGhost ghost = rise(stacks);
        for (int i = 0; i < stacks.length; i++)
        {
            assertSame(stacks[i], ghost.inventory[i]);
        }
        assertEquals("Alex", ghost.getName());
        assertEquals(0.5D, ghost.field_70165_t);
        assertEquals(65D, ghost.field_70163_u);
        assertEquals(0.5D, ghost.field_70161_v);
        assertSame(stacks[4], ghost.func_71124_b(4));
        assertSame(stacks[5], ghost.func_71124_b(1));
        assertNull(ghost.func_71124_b(3));
        assertSame(stacks[2], ghost.func_70694_bm());
        Host.load(Side.SERVER, "B:Equip_Bows=false");
        assertSame(stacks[1], rise(stacks).func_70694_bm());
    }

    /**
     * Given a bow and an EMERALD sword, the ghost holds the sword even though bows are allowed.
     */
    @Test
    void aStrongWeaponBeatsTheBow() throws Exception
    {
        Host.load(Side.SERVER);
        ItemStack sword = new ItemStack(new ItemSword(Item.ToolMaterial.EMERALD));
        assertSame(sword, rise(new ItemStack(new ItemBow()), sword).func_70694_bm());
    }

    /**
     * Alex stands 10 blocks along x. After a first tick, each of the next five ticks narrows the x
     * gap, with field_70145_X true and field_70701_bs at 0.1. Two touches in a row deal one 2.5
     * hit, leaving 17.5. A touch 19 ticks later does nothing, and one at 20 ticks drops health to
     * 15.
     */
    @Test
    void ghostFliesAtItsOwnerAndHurtsOnTouch() throws Exception
    {
        Host.load(Side.SERVER, "D:Ghost_Damage=2.5");
        EntityGhost ghost = rise();
        EntityPlayer alex = Host.player(Host.server, "Alex", 10.5, 65, 0.5);
        Host.tick(Host.server, 1);
        for (int i = 0; i < 5; i++)
        {
            double before = alex.field_70165_t - ghost.field_70165_t;
            Host.tick(Host.server, 1);
            assertTrue(alex.field_70165_t - ghost.field_70165_t < before);
            assertTrue(ghost.field_70145_X);
            assertEquals(0.1f, ghost.field_70701_bs);
        }
        ghost.func_70100_b_(alex);
        ghost.func_70100_b_(alex);
        assertEquals(17.5f, alex.func_110143_aJ());
        Host.tick(Host.server, 19);
        ghost.func_70100_b_(alex);
        assertEquals(17.5f, alex.func_110143_aJ());
        Host.tick(Host.server, 1);
        ghost.func_70100_b_(alex);
        assertEquals(15f, alex.func_110143_aJ());
    }

    /**
     * A creative owner alone leaves field_70145_X false. Steve in survival at x 5 sets it true.
     * With Chase_Other_Players=false, Steve alone does not set it.
     */
    @Test
    void ghostChasesOnlyWhoItMay() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise();
        EntityPlayer alex = Host.player(Host.server, "Alex", 10, 65, 0);
        alex.field_71075_bZ.field_75098_d = true;
        Host.tick(Host.server, 1);
        assertFalse(ghost.field_70145_X);
        Host.player(Host.server, "Steve", 5, 65, 0);
        Host.tick(Host.server, 1);
        assertTrue(ghost.field_70145_X);

        Host.load(Side.SERVER, "B:Chase_Other_Players=false");
        ghost = rise();
        Host.player(Host.server, "Steve", 10, 65, 0);
        Host.tick(Host.server, 1);
        assertFalse(ghost.field_70145_X);
    }

    /**
     * With the enchanted bow held and Alex 10 blocks away, one tick shoots an arrow owned by the
     * ghost and moving toward +x. The next arrow comes 35 ticks later: none after 34 ticks, a
     * second after the 35th. Once a sword replaces the bow, 40 ticks bring no arrow.
     */
    @Test
    void ghostShootsEnchantedArrowsEvery35Ticks() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise();
        ItemStack bow = new ItemStack(new ItemBow());
        bow.func_77982_d(new NBTTagCompound());
        bow.func_77978_p().func_74782_a("ench", new NBTTagList());
        // Power III, Punch I and Flame I.
        for (int[] level : new int[][] {{Enchantment.field_77345_t.field_77352_x, 3}, {Enchantment.field_77344_u.field_77352_x, 1},
            {Enchantment.field_77343_v.field_77352_x, 1}})
        {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("id", level[0]);
            tag.func_74768_a("lvl", level[1]);
            bow.func_77978_p().func_150295_c("ench", 10).func_74742_a(tag);
        }
        ghost.func_70062_b(0, bow);
        EntityPlayer alex = Host.player(Host.server, "Alex", 10.5, 65, 0.5);
        // Seeding the ghost with 7 lets the expected damage repeat its Gaussian draw from a second
        // Random(7).
        ghost.field_70146_Z = new Random(7);
        Host.tick(Host.server, 1);
        assertEquals(1, Host.entities(Host.server, EntitySpecterArrow.class).size());
        EntitySpecterArrow arrow = Host.entities(Host.server, EntitySpecterArrow.class).get(0);
        assertSame(ghost, arrow.field_70250_c);
        assertTrue(arrow.field_70159_w > 0);
        assertEquals(2.0D + new Random(7).nextGaussian() * 0.25D + 2 * 0.11F + 2.0D, arrow.func_70242_d(), 1e-9);
        assertEquals(1, arrow.field_70256_ap);
        assertTrue(arrow.field_70151_c > 0);
        Host.tick(Host.server, 34);
        assertEquals(1, Host.entities(Host.server, EntitySpecterArrow.class).size());
        Host.tick(Host.server, 1);
        assertEquals(2, Host.entities(Host.server, EntitySpecterArrow.class).size());

        ghost.func_70062_b(0, new ItemStack(new ItemSword(Item.ToolMaterial.IRON)));
        Host.tick(Host.server, 40);
        assertEquals(2, Host.entities(Host.server, EntitySpecterArrow.class).size());
    }

    /**
     * None of the four sources harms the ghost, and neither does Steve in survival, so health
     * stays 20. A player named alex in lower case is accepted, and so is Steve once creative; two
     * 5-point hits leave 10. Other_Players_Can_Kill=true lets Steve in survival through.
     */
    @Test
    void onlyAllowedHarmHurtsTheGhost() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise();
        for (DamageSource source : new DamageSource[] {DamageSource.field_76368_d, DamageSource.field_76371_c, DamageSource.field_76369_e,
            DamageSource.field_76367_g})
        {
            assertFalse(ghost.func_70097_a(source, 5f));
        }
        EntityPlayer steve = Host.player(Host.server, "Steve", 20, 65, 0);
        assertFalse(ghost.func_70097_a(DamageSource.func_76365_a(steve), 5f));
        assertEquals(20f, ghost.func_110143_aJ());
        assertTrue(ghost.func_70097_a(DamageSource.func_76365_a(Host.player(Host.server, "alex", 20, 65, 0)), 5f));
        steve.field_71075_bZ.field_75098_d = true;
        assertTrue(ghost.func_70097_a(DamageSource.func_76365_a(steve), 5f));
        assertEquals(10f, ghost.func_110143_aJ());

        Host.load(Side.SERVER, "B:Other_Players_Can_Kill=true");
        ghost = rise();
        assertTrue(ghost.func_70097_a(DamageSource.func_76365_a(Host.player(Host.server, "Steve", 20, 65, 0)), 5f));
    }

    /**
     * func_70692_ba is false. A 100-point hit from the ghost itself kills it and drops exactly two
     * items, the second holding inventory[1] itself. The CanUpdate handler grants the ghost
     * updates but leaves an item entity at false.
     */
    @Test
    void killedGhostDropsItsInventoryAndNeverDespawns() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise(new ItemStack(new ItemBow()), armor(ItemArmor.ArmorMaterial.IRON, 1));
        ghost.func_70062_b(4, armor(ItemArmor.ArmorMaterial.GOLD, 0));
        assertFalse(ghost.func_70692_ba());
        assertTrue(ghost.func_70097_a(DamageSource.func_76358_a(ghost), 100f));
        assertTrue(ghost.field_70128_L);
        assertEquals(2, Host.entities(Host.server, EntityItem.class).size());
        assertSame(ghost.inventory[1], Host.entities(Host.server, EntityItem.class).get(1).func_92059_d());

        EntityEvent.CanUpdate event = new EntityEvent.CanUpdate(ghost);
        MinecraftForge.EVENT_BUS.post(event);
        assertTrue(event.canUpdate);
        event = new EntityEvent.CanUpdate(new EntityItem(Host.server, 0, 0, 0, null));
        MinecraftForge.EVENT_BUS.post(event);
        assertFalse(event.canUpdate);
    }

    /**
     * A survival click equips nothing. A creative click moves the held type-1 piece into slot 3
     * and empties the hand. With the old held stack's count set to 3, a creative click with a
     * sword holds the sword and drops the old stack, its count cut to 1.
     */
    @Test
    void creativeRightClickEquipsTheHeldItem() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise(new ItemStack(new ItemSword(Item.ToolMaterial.STONE)));
        EntityPlayer player = Host.player(Host.server, "Steve", 2, 65, 0);
        ItemStack chest = armor(ItemArmor.ArmorMaterial.IRON, 1);
        player.func_70062_b(0, chest);
        assertFalse(ghost.func_70085_c(player));
        assertNull(ghost.func_71124_b(3));
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(ghost.func_70085_c(player));
        assertSame(chest, ghost.func_71124_b(3));
        assertNull(player.func_70694_bm());
        ItemStack old = ghost.func_70694_bm();
        old.field_77994_a = 3;
        ItemStack sword = new ItemStack(new ItemSword(Item.ToolMaterial.IRON));
        player.func_70062_b(0, sword);
        assertTrue(ghost.func_70085_c(player));
        assertSame(sword, ghost.func_70694_bm());
        assertNull(player.func_70694_bm());
        assertEquals(1, Host.entities(Host.server, EntityItem.class).size());
        assertSame(old, Host.entities(Host.server, EntityItem.class).get(0).func_92059_d());
        assertEquals(1, old.field_77994_a);
    }

    /**
     * Slots 0, 7 and 49 are set directly. After writing and reading into a new ghost, each keeps
     * its item and count, slot 1 stays null, and the name and y 65 return.
     */
    @Test
    void savedGhostKeepsItsNameAndInventory() throws Exception
    {
        Host.load(Side.SERVER);
        EntityGhost ghost = rise();
        ghost.inventory[0] = new ItemStack(new ItemBow());
        ghost.inventory[7] = armor(ItemArmor.ArmorMaterial.CHAIN, 2);
        ghost.inventory[49] = new ItemStack(new ItemSword(Item.ToolMaterial.GOLD), 2);
        NBTTagCompound nbt = new NBTTagCompound();
        ghost.func_70109_d(nbt);
        EntityGhost loaded = new EntityGhost(Host.server);
        loaded.func_70020_e(nbt);
        assertEquals("Alex", loaded.getName());
        for (int i : new int[] {0, 7, 49})
        {
            assertSame(ghost.inventory[i].func_77973_b(), loaded.inventory[i].func_77973_b());
            assertEquals(ghost.inventory[i].field_77994_a, loaded.inventory[i].field_77994_a);
        }
        assertNull(loaded.inventory[1]);
        assertEquals(65D, loaded.field_70163_u);
    }
}
