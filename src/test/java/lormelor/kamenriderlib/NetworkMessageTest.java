package lormelor.kamenriderlib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;

class NetworkMessageTest {
    static final List<Object> received = new ArrayList<>();

    record Henshin(String rider, int form) {
        Henshin(FriendlyByteBuf buf) {
            this(buf.m_130277_(), buf.readInt());
        }

        void encode(FriendlyByteBuf buf) {
            buf.m_130070_(rider);
            buf.writeInt(form);
        }
    }

    record Finish(boolean kick) {
        Finish(FriendlyByteBuf buf) {
            this(buf.readBoolean());
        }

        void encode(FriendlyByteBuf buf) {
            buf.writeBoolean(kick);
        }
    }

    static void handle(Object message, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> received.add(message));
    }

    @Test
    void anotherModsMessagesEachGetTheirOwnIdAndArrive() {
        KamenriderLib.addNetworkMessage(Henshin.class, Henshin::encode, Henshin::new, NetworkMessageTest::handle);
        KamenriderLib.addNetworkMessage(Finish.class, Finish::encode, Finish::new, NetworkMessageTest::handle);
        KamenriderLib.PACKET_HANDLER.sendToServer(new Henshin("kuuga", 3));
        KamenriderLib.PACKET_HANDLER.sendToServer(new Finish(true));
        assertEquals(List.of(new Henshin("kuuga", 3), new Finish(true)), received);
    }
}
