// Stand-in for Forge 47's network: encodes, decodes and hands each message to its handler on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message(BiConsumer<Object, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, ?> decoder,
                           BiConsumer<Object, Supplier<NetworkEvent.Context>> consumer) {
    }

    private final Map<Class<?>, Integer> indexes = new HashMap<>();
    private final Map<Integer, Message> messages = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        indexes.put(type, index);
        messages.put(index, new Message((BiConsumer<Object, FriendlyByteBuf>) encoder, decoder, (BiConsumer<Object, Supplier<NetworkEvent.Context>>) consumer));
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index) {
        return new MessageBuilder<>(this, type, index);
    }

    /**
     * Forge sends over the connection to each targeted player; here the message is handled in this
     * process, and only when the target reaches the one client.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        if (target.reachesClient()) deliver(message, "client");
    }

    public <M> void sendToServer(M message) {
        deliver(message, "server");
    }

    /**
     * Writes the message's index and body, then reads both back on the receiving side.
     */
    private void deliver(Object message, String side) {
        // Index and body pass through one buffer in this process rather than a connection, and
        // each delivery is printed to standard output.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        int index = indexes.get(message.getClass());
        buf.writeInt(index);
        messages.get(index).encoder.accept(message, buf);
        Message received = messages.get(buf.readInt());
        Object decoded = received.decoder.apply(buf);
        System.out.println("[network] " + message.getClass().getSimpleName() + " -> " + side);
        NetworkEvent.Context context = new NetworkEvent.Context(side.equals("server"));
        received.consumer.accept(decoded, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int index;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int index) {
            this.channel = channel;
            this.type = type;
            this.index = index;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> consumerNetworkThread(BiFunction<M, Supplier<NetworkEvent.Context>, Boolean> handler) {
            this.consumer = handler::apply;
            return this;
        }

        public void add() {
            channel.registerMessage(index, type, encoder, decoder, consumer);
        }
    }
}
