/*
 * Carries a rename request from client to server in one of two layouts chosen by id. With id 0,
 * the default, it names the coffin block at x, y, z; with id 1, set by the three-argument
 * constructor, it names the entity entityID. Both layouts write id and pid first, and toBytes and
 * fromBytes must keep the same field order or the server misreads the buffer. The Handler checks
 * the request against the sending player's world and, when it passes, updates the server copy and
 * broadcasts a PacketCoffinClient so every client shows the same name.
 */
package coffin;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class PacketCoffin implements IMessage
{
    private int id;
    private String name;
    private int x;
    private int y;
    private int z;
    private int entityID;
    private int pid;
    /**
     * Filled in by the Handler from the connection, never carried on the wire.
     */
    private EntityPlayer player;

    /**
     * Lets the network code build an empty instance before fromBytes fills it.
     */
    public PacketCoffin(){}

    public PacketCoffin(EntityPlayer p, String name, int x, int y, int z)
    {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.pid = p.func_145782_y();
    }

    public PacketCoffin(EntityPlayer p, String name, int eid)
    {
        this.id = 1;
        this.name = name;
        this.entityID = eid;
        this.pid = p.func_145782_y();
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.id = buf.readInt();
        this.pid = buf.readInt();
        // An unrecognised id leaves only id and pid read, and the Handler then changes nothing.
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
        buf.writeInt(pid);
        if(id == 0)
        {
            ByteBufUtils.writeUTF8String(buf, name);
            buf.writeInt(x);
            buf.writeInt(y);
            buf.writeInt(z);
        }
        else if(id == 1)
        {
            ByteBufUtils.writeUTF8String(buf, name);
            buf.writeInt(entityID);
        }
    }

    public static class Handler implements IMessageHandler<PacketCoffin, IMessage>
    {
        @Override
        public IMessage onMessage(PacketCoffin message, MessageContext ctx)
        {
            // The player comes from the connection that delivered the packet rather than from pid,
            // so the checks below apply to whoever actually sent it.
            message.player = ctx.getServerHandler().field_147369_b;
            if(message.player != null)
            {
                // For a coffin, the distance is measured to x + 0.5, y + 0.5, z + 0.5, the block's
                // centre. When the checks pass, the server's pname is set and the same name and
                // position go to all clients.
                if(message.id == 0)
                {
                    // Only a coffin within reach (8 blocks) takes a name, and no longer than the editor lets one be typed.
                    if(message.name.length() <= 24 && message.player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D && message.player.field_70170_p.func_147438_o(message.x, message.y, message.z) instanceof TileEntityCoffin)
                    {
                        TileEntityCoffin coffin = (TileEntityCoffin) message.player.field_70170_p.func_147438_o(message.x, message.y, message.z);
                        coffin.pname = message.name;
                        Coffin.coffinChannel.sendToAll(new PacketCoffinClient(message.name, message.x, message.y, message.z));
                    }
                }
                else if(message.id == 1)
                {
                    // Only a creative player, as only they open the ghost editor, renames a ghost.
                    if(message.name.length() <= 24 && message.player.field_71075_bZ.field_75098_d && message.player.field_70170_p.func_73045_a(message.entityID) instanceof EntityGhost)
                    {
                        EntityGhost g = (EntityGhost) message.player.field_70170_p.func_73045_a(message.entityID);
                        if (g != null)
                        {
                            g.setName(message.name);
                            Coffin.coffinChannel.sendToAll(new PacketCoffinClient(message.name, g.func_145782_y()));
                        }
                    }
                }
            }
            // Returning null sends no reply to the client.
            return null;
        }
    }
}
