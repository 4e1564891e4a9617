// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    /** The server's connection to its one client; World sets its player when that player joins. */
    public static final NetHandlerPlayServer serverHandler = new NetHandlerPlayServer();

    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
