// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    /** The server's connection to its one client; World sets its player when that player joins. */
    public static final NetHandlerPlayServer serverHandler = new NetHandlerPlayServer();
    public final Side side;

    public MessageContext(Side side) {
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
