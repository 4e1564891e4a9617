/*
 * Mod entry point that holds the static state the other classes read. preInit loads the config
 * into the static settings and opens coffinChannel with one server-bound and one client-bound
 * message. It also creates and registers the two coffin items, the stone and wood coffin blocks
 * and the death event handler. load runs after preInit and uses those objects. It registers
 * renderers through the sided proxy, then the tile entity, the GUI handler, the ghost and arrow
 * entities and the two crafting recipes.
 */
package coffin;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "coffin", name = "Coffin Mod", version = "1.0")
public class Coffin
{
    /**
     * ClientProxy on the client and CommonProxy on a dedicated server; it also serves as the GUI
     * handler that BlockCoffin reaches through openGui.
     */
    @SidedProxy(clientSide = "coffin.ClientProxy", serverSide = "coffin.CommonProxy")
    public static CommonProxy proxy;
    @Mod.Instance("coffin")
    public static Coffin instance;
    public static Item coffin;
    public static Item coffinw;
    public static Block coffinb;
    public static Block coffinbw;
    public static SimpleNetworkWrapper coffinChannel;
    /**
     * These starting values last only until preInit replaces them with config values; the config
     * defaults are 10 for speed and 1 for damage.
     */
    public static double speed = 0.08D;
    public static double damage = 0.05D;
    public static boolean otherKill = false;
    public static boolean chaseOthers = true;
    public static boolean bow = true;
    public static boolean headstone = true;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
        Configuration config = new Configuration(e.getSuggestedConfigurationFile());
        config.load();
        speed = config.get("general", "Ghost_Speed", 10).getDouble();
        damage = config.get("general", "Ghost_Damage", 1D).getDouble();
        otherKill = config.get("general", "Other_Players_Can_Kill", false).getBoolean();
        chaseOthers = config.get("general", "Chase_Other_Players", true).getBoolean();
        bow = config.get("general", "Equip_Bows", true).getBoolean();
        headstone = config.get("general", "Headstone", true).getBoolean();
        config.save();

        coffinChannel = NetworkRegistry.INSTANCE.newSimpleChannel("coffinChannel");
        // Discriminators 0 and 1 must stay distinct and match on both sides: message 0 is handled
        // on the server and message 1 on the client.
        coffinChannel.registerMessage(PacketCoffin.Handler.class, PacketCoffin.class, 0, Side.SERVER);
        coffinChannel.registerMessage(PacketCoffinClient.Handler.class, PacketCoffinClient.class, 1, Side.CLIENT);
        LanguageRegistry.instance().addStringLocalization("itemGroup.coffin", "en_US", "Coffin Mod");
        // Items are created before the blocks; BlockCoffin maps block coffinb to item coffin and
        // coffinbw to coffinw.
        coffin = new ItemCoffin(0).func_77655_b("coffin");
        coffinw = new ItemCoffin(1).func_77655_b("coffinWood");
        GameRegistry.registerItem(coffin, "coffinitem");
        GameRegistry.registerItem(coffinw, "coffinitemmiWood");
        // The stone-material block becomes coffinb and the wood-material block coffinbw, each with
        // hardness and resistance 3.
        coffinb = (new BlockCoffin(Material.field_151576_e)).func_149711_c(3f).func_149752_b(3.0F);
        GameRegistry.registerBlock(coffinb, "coffin");
        coffinbw = (new BlockCoffin(Material.field_151575_d)).func_149711_c(3f).func_149752_b(3.0F);
        GameRegistry.registerBlock(coffinbw, "coffinw");

        MinecraftForge.EVENT_BUS.register(new CoffinEvent());
    }

    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
        proxy.registerRenders();
        GameRegistry.registerTileEntity(TileEntityCoffin.class, "coffinTile");
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
        // The ghost gets a global entity id plus two spawn egg colours. The arrow uses mod-local
        // id 798, tracking range 64, an update every 20 ticks and velocity sync.
        EntityRegistry.registerGlobalEntityID(EntityGhost.class, "ghostc", EntityRegistry.findGlobalUniqueEntityId(), 16777215, 0);
        EntityRegistry.registerModEntity(EntitySpecterArrow.class, "specterarrow", 798, this, 64, 20, true);
        // Both recipes share one shape, and the wooden one swaps in wood blocks for the keys X, Z
        // and Y.
        GameRegistry.addRecipe(new ItemStack(coffin), new Object[] {"XZX", "ZYZ", "#X#", 'X',
                new ItemStack(Blocks.field_150333_U, 1, 3), 'Z', Blocks.field_150347_e, 'Y', Blocks.field_150348_b
        });
        GameRegistry.addRecipe(new ItemStack(coffinw), new Object[] {"XZX", "ZYZ", "#X#", 'X', Blocks.field_150376_bx,
                'Z', Blocks.field_150344_f, 'Y', Blocks.field_150364_r
        });
    }
}
