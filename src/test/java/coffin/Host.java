/*
 * Gives the tests a host to run the mod in. load writes the given lines, wrapped in a "general {
 * ... }" block, to coffin.cfg in a new temporary directory. It then starts coffin.Coffin through
 * Launcher.load and makes new server and client worlds, which it keeps in static fields. The other
 * helpers act on those worlds: player adds a named player, die posts a PlayerDropsEvent, entities
 * filters by class and tick steps a world. Each load replaces config, server and client, so load
 * must run before die, which reads server.
 */
package coffin;

import cpw.mods.fml.relauncher.Side;

import host.Launcher;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

/**
 * Starts the mod through the launcher with the given config lines, then gives the server's world
 * and a client's world, as the host does.
 */
class Host
{
    /**
     * The config file the launcher offered the mod on the last load; it lies in a different
     * temporary directory on each load.
     */
    static File config;
    static World server;
    static World client;

    static void load(Side side, String... lines) throws Exception
    {
        File dir = Files.createTempDirectory("coffin").toFile();
        List<String> text = new ArrayList<String>(Arrays.asList("general {"));
        text.addAll(Arrays.asList(lines));
        text.add("}");
        Files.write(new File(dir, "coffin.cfg").toPath(), text);
        config = Launcher.load("coffin.Coffin", side, dir);
        server = new World(false);
        client = new World(true);
        Minecraft.func_71410_x().field_71441_e = client;
        Minecraft.func_71410_x().field_71462_r = null;
    }

    static EntityPlayer player(World world, String name, double x, double y, double z)
    {
        EntityPlayer player = new EntityPlayer(world, name);
        player.func_70080_a(x, y, z, 0f, 0f);
        world.func_72838_d(player);
        return player;
    }

    /**
     * Alex dies at (10, 70, 10) facing yaw 90 on stone, holding these stacks; the host posts the
     * drops and tells whether they were kept from falling.
     */
    static boolean die(double y, ItemStack... stacks)
    {
        // Places Blocks.field_150348_b at (10, 69, 10) before the player is made, so a player set
        // at y 70 has it directly below.
        server.func_147449_b(10, 69, 10, Blocks.field_150348_b);
        EntityPlayer alex = player(server, "Alex", 10, y, 10);
        alex.field_70177_z = 90f;
        ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
        for (ItemStack stack : stacks)
        {
            drops.add(new EntityItem(server, 10, y, 10, stack));
        }
        // post returns whether any listener cancelled the event, so true means the drops were kept
        // from falling; the EntityItems are only built here and never added to the world.
        return MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(alex, DamageSource.field_76369_e, drops));
    }

    static <T extends Entity> List<T> entities(World world, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        // isInstance also accepts subclasses of type, so asking for Entity gives every entry of
        // field_72996_f.
        for (Entity entity : world.field_72996_f)
        {
            if (type.isInstance(entity))
            {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    static void tick(World world, int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            world.func_72939_s();
        }
    }
}
