// Stand-in for the Minecraft 1.7.10 / Forge launcher, written from the mod's calls; not the real thing.
package host;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;

/** Loads the mod as the host does, for the client side or, given "server", the server side. */
public class Launcher {
    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        File config = load("coffin.Coffin", side, new File("run/config"));
        System.out.println("Loaded coffin.Coffin on the " + side + " side; config file: " + config.getPath());
        print("item", GameRegistry.items);
        print("block", GameRegistry.blocks);
        print("tile entity", GameRegistry.tileEntities);
        print("entity", EntityRegistry.entities);
        print("channel", NetworkRegistry.INSTANCE.channels);
        print("GUI handler", NetworkRegistry.INSTANCE.guiHandlers);
        print("renderer", RenderingRegistry.renderers);
        print("localization", LanguageRegistry.strings);
        GameRegistry.recipes.forEach((grid, output) -> System.out.println("recipe: " + output + " from " + Arrays.toString(grid)));
        for (Object[] listener : MinecraftForge.EVENT_BUS.listeners) {
            System.out.println("event listener: " + listener[1]);
        }
        for (CreativeTabs tab : CreativeTabs.tabs) {
            System.out.println("creative tab: " + tab.func_78013_b());
        }
    }

    private static void print(String kind, Map<?, ?> registered) {
        registered.forEach((key, value) -> System.out.println(kind + ": " + describe(key) + " = " + describe(value)));
    }

    private static String describe(Object object) {
        String text = String.valueOf(object);
        return text.startsWith(object.getClass().getName() + "@") ? object.getClass().getName() : text;
    }

    /**
     * Starts a fresh host, then creates the @Mod class, sets its @Mod.Instance field and its @SidedProxy for the side, and calls
     * its @Mod.EventHandler methods with preInit's event and then init's. Gives the config file the mod was offered.
     */
    public static File load(String modClass, Side side, File configDir) throws Exception {
        // Clears every registry and the event bus so each call starts a fresh host, whereas FML
        // loads mods once per game and keeps its registries.
        GameRegistry.items.clear();
        GameRegistry.blocks.clear();
        GameRegistry.tileEntities.clear();
        GameRegistry.recipes.clear();
        EntityRegistry.entities.clear();
        LanguageRegistry.strings.clear();
        NetworkRegistry.INSTANCE.channels.clear();
        NetworkRegistry.INSTANCE.guiHandlers.clear();
        RenderingRegistry.renderers.clear();
        MinecraftForge.EVENT_BUS.listeners.clear();
        Class<?> type = Class.forName(modClass);
        Object mod = type.newInstance();
        for (Field field : type.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            } else if (proxy != null) {
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        File config = new File(configDir, type.getAnnotation(Mod.class).modid() + ".cfg");
        // Delivers only the preInit and then the init event, and to a handler only when its first
        // parameter is exactly that event's class; FML also sends later lifecycle events such as
        // postInit, which no @Mod.EventHandler receives here.
        for (Object event : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent()}) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return config;
    }
}
