/*
 * Carries a name the server has accepted to each client, in the same two layouts as PacketCoffin:
 * id 0 for a coffin at x, y, z and id 1 for the entity entityID, but without a player id. The
 * Handler looks the target up in the client's own world and sets the coffin's pname or the ghost's
 * name there.
 */
package coffin;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class PacketCoffinClient implements IMessage
{
    private int id;
    private String name;
    private int x;
    private int y;
    private int z;
    private int entityID;

    /**
     * Lets the network code construct an instance before fromBytes fills it.
     */
    public PacketCoffinClient()
    {
    }

    public PacketCoffinClient(String name, int x, int y, int z)
    {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PacketCoffinClient(String name, int entityID)
    {
        this.id = 1;
        this.name = name;
        this.entityID = entityID;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The read order must match toBytes exactly: id, then the name, then either three
        // coordinates or one entity id.
        this.id = buf.readInt();
        if(id == 0)
        {
            this.name = ByteBufUtils.readUTF8String(buf);
            this.x = buf.readInt();
            this.y = buf.readInt();
            this.z = buf.readInt();
        }
        else if(id == 1)
        {
            this.name = ByteBufUtils.readUTF8String(buf);
            this.entityID = buf.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(id);
        if(id == 0)
        {
            ByteBufUtils.writeUTF8String(buf, this.name);
            buf.writeInt(this.x);
            buf.writeInt(this.y);
            buf.writeInt(this.z);
        }
        else if(id == 1)
        {
            ByteBufUtils.writeUTF8String(buf, this.name);
            buf.writeInt(this.entityID);
        }
    }

    public static class Handler implements IMessageHandler<PacketCoffinClient, IMessage>
    {
        @Override
        public IMessage onMessage(PacketCoffinClient message, MessageContext ctx)
        {
            if(message.id == 0)
            {
                // If that position holds no coffin in this client's world, for instance because it
                // is not loaded here, the name is dropped and nothing else is tried.
                if(Minecraft.func_71410_x().field_71441_e.func_147438_o(message.x, message.y, message.z) instanceof TileEntityCoffin)
                {
                    TileEntityCoffin coffin = (TileEntityCoffin) Minecraft.func_71410_x().field_71441_e.func_147438_o(message.x, message.y, message.z);
                    coffin.pname = message.name;
                }
            }
            else if(message.id == 1)
            {
                if(Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID) instanceof EntityGhost)
                {
                    EntityGhost g = (EntityGhost) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
                    if (g != null)
                    {
                        g.setName(message.name);
                    }
                }
            }
            // No reply is sent back to the server.
            return null;
        }
    }
}
