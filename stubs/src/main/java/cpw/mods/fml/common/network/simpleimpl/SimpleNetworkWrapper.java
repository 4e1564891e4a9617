// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;

/** Each message is written into a ByteBuf and read into a new message on the receiving side. */
public class SimpleNetworkWrapper {
    public final List<Registration> registrations = new ArrayList<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            registrations.add(new Registration(handler.newInstance(), message, discriminator, side));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return registrations.toString();
    }

    public void sendToServer(IMessage message) {
        send(message, Side.SERVER);
    }

    /**
     * This stub reaches only the one registered receiver, not every connected client as Forge
     * does.
     */
    public void sendToAll(IMessage message) {
        send(message, Side.CLIENT);
    }

    /**
     * Hands the message straight to the first registration that has its discriminator and the
     * target side, in this thread, whereas Forge sends the bytes over the network channel.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(IMessage message, Side to) {
        ByteBuf buf = Unpooled.buffer();
        for (Registration r : registrations) {
            if (r.message == message.getClass()) {
                buf.writeByte(r.discriminator);
                break;
            }
        }
        message.toBytes(buf);
        int discriminator = buf.readByte();
        for (Registration r : registrations) {
            if (r.discriminator == discriminator && r.side == to) {
                try {
                    IMessage received = r.message.newInstance();
                    received.fromBytes(buf);
                    IMessage reply = ((IMessageHandler) r.handler).onMessage(received, new MessageContext());
                    if (reply != null) {
                        send(reply, to == Side.SERVER ? Side.CLIENT : Side.SERVER);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    public static class Registration {
        public final IMessageHandler<?, ?> handler;
        public final Class<? extends IMessage> message;
        public final int discriminator;
        public final Side side;

        Registration(IMessageHandler<?, ?> handler, Class<? extends IMessage> message, int discriminator, Side side) {
            this.handler = handler;
            this.message = message;
            this.discriminator = discriminator;
            this.side = side;
        }

        @Override
        public String toString() {
            return discriminator + " " + message.getSimpleName() + " to " + side;
        }
    }
}
