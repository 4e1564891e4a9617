/*
 * Checks that loading coffin.Coffin through Host registers its items, blocks, tile entity,
 * entities, message channel, recipes and event listeners on the client, and that the server gets
 * CommonProxy and no renderers. It also checks that the config is written with defaults and read
 * back, and that both recipes craft their coffins. Each test calls Host.load itself, and
 * Launcher.load clears every stub registry first, so no test depends on another having run.
 */
package coffin;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

/**
 * Loading, the config and the recipes.
 */
class LoadTest
{
    @Test
    void clientLoadRegistersEverything() throws Exception
    {
        Host.load(Side.CLIENT);
        assertSame(Coffin.coffin, GameRegistry.items.get("coffinitem"));
        assertSame(Coffin.coffinw, GameRegistry.items.get("coffinitemmiWood"));
        assertSame(Coffin.coffinb, GameRegistry.blocks.get("coffin"));
        assertSame(Coffin.coffinbw, GameRegistry.blocks.get("coffinw"));
        assertEquals(TileEntityCoffin.class, GameRegistry.tileEntities.get("coffinTile"));
        // registerGlobalEntityID stores class, id, background and foreground, so items 2 and 3 are
        // the two colours; the id is left out because findGlobalUniqueEntityId gives 255 less the
        // entries already registered, which depends on registration order.
        assertEquals(Arrays.asList(16777215, 0), EntityRegistry.entities.get("ghostc").subList(2, 4));
        assertEquals(Arrays.<Object>asList(EntitySpecterArrow.class, 798, 64, 20, true), EntityRegistry.entities.get("specterarrow"));
        // The channel's text lists each registration as discriminator, message class and the side
        // it is delivered to, so this pins both ids and directions.
        assertEquals("[0 PacketCoffin to SERVER, 1 PacketCoffinClient to CLIENT]", NetworkRegistry.INSTANCE.channels.get("coffinChannel").toString());
        assertEquals(2, GameRegistry.recipes.size());
        // The stub bus keeps one entry per @SubscribeEvent method rather than per registered
        // object, so this counts handler methods.
        assertEquals(2, MinecraftForge.EVENT_BUS.listeners.size());
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Coffin.instance) instanceof ClientProxy);
        assertTrue(RenderingRegistry.renderers.get(TileEntityCoffin.class) instanceof RenderCoffin);
        assertTrue(RenderingRegistry.renderers.get(EntityGhost.class) instanceof RenderGhost);
        assertTrue(RenderingRegistry.renderers.get(EntitySpecterArrow.class) instanceof RenderSpecterArrow);
        assertEquals("coffin", Coffin.coffinw.func_77640_w().func_78013_b());
    }

    @Test
    void serverLoadHasNoRenderers() throws Exception
    {
        Host.load(Side.SERVER);
        // Compares the exact class, so a subclass of CommonProxy on the server side would fail
        // here.
        assertEquals(CommonProxy.class, NetworkRegistry.INSTANCE.guiHandlers.get(Coffin.instance).getClass());
        // Launcher.load clears the renderers first, so an empty map shows this server load added
        // none, whatever a client test left behind.
        assertTrue(RenderingRegistry.renderers.isEmpty());
    }

    @Test
    void configIsWrittenWithDefaultsAndReadOnTheNextLoad() throws Exception
    {
        Host.load(Side.SERVER);
        // Host always writes a file holding only "general {" and "}", so this first load reads an
        // empty section; the header line and the six options in the expected text show the mod
        // rewrote the file with each option's default.
        assertEquals(Arrays.asList("# Configuration file", "", "general {", "    I:Ghost_Speed=10", "    D:Ghost_Damage=1.0",
            "    B:Other_Players_Can_Kill=false", "    B:Chase_Other_Players=true", "    B:Equip_Bows=true", "    B:Headstone=true", "}"),
            Files.readAllLines(Host.config.toPath()));
        // A second load in a new directory, this time with every option set away from its default,
        // proves the values are read from the file.
        Host.load(Side.SERVER, "I:Ghost_Speed=50", "D:Ghost_Damage=2.5", "B:Other_Players_Can_Kill=true", "B:Chase_Other_Players=false",
            "B:Equip_Bows=false", "B:Headstone=false");
        assertEquals(50D, Coffin.speed);
        assertEquals(2.5D, Coffin.damage);
        assertTrue(Coffin.otherKill);
        assertFalse(Coffin.chaseOthers || Coffin.bow || Coffin.headstone);
    }

    @Test
    void recipesGiveStoneAndWoodCoffins() throws Exception
    {
        Host.load(Side.SERVER);
        ItemStack slab = new ItemStack(Blocks.field_150333_U, 1, 3);
        ItemStack cobble = new ItemStack(Blocks.field_150347_e, 1, 0);
        ItemStack stone = new ItemStack(Blocks.field_150348_b, 1, 0);
        // The grid is read row by row: slab, cobble, slab; cobble, stone, cobble; then an empty
        // slot, a slab and an empty slot. The slabs carry damage 3, which the recipe must name
        // exactly, as the last case shows.
        assertSame(Coffin.coffin, GameRegistry.findMatchingRecipe(new ItemStack[] {slab, cobble, slab, cobble, stone, cobble, null, slab, null})
            .func_77973_b());
        ItemStack wslab = new ItemStack(Blocks.field_150376_bx, 1, 0);
        ItemStack planks = new ItemStack(Blocks.field_150344_f, 1, 2);
        ItemStack log = new ItemStack(Blocks.field_150364_r, 1, 1);
        // The wood coffin uses the same shape, with wooden slabs, planks of damage 2 and a log of
        // damage 1.
        assertSame(Coffin.coffinw, GameRegistry.findMatchingRecipe(new ItemStack[] {wslab, planks, wslab, planks, log, planks, null, wslab, null})
            .func_77973_b());
        // A stone slab of another kind makes nothing.
        ItemStack other = new ItemStack(Blocks.field_150333_U, 1, 0);
        assertNull(GameRegistry.findMatchingRecipe(new ItemStack[] {other, cobble, slab, cobble, stone, cobble, null, slab, null}));
    }
}
