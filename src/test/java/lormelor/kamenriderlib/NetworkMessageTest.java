/*
 * Checks the mod's message channel from outside the library. Two message records, each with its
 * own encode and decode, are registered through KamenriderLib.addNetworkMessage and must arrive in
 * the order they were sent. An ItemNbtNet sent to the server must then set a tag on the matching
 * stack the sender wears. The static item register is hooked to the mod event bus before
 * Launcher.start, so DRIVER resolves once the game is up.
 */
package lormelor.kamenriderlib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import lormelor.kamenriderlib.Network.LibNewNet;
import lormelor.kamenriderlib.Network.other.ItemNbtNet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class NetworkMessageTest {
    /**
     * Filled from the work that handle queues. The assertion expects both messages, compared by
     * record value, right after sendToServer returns, so the queued work must have run by then.
     */
    static final List<Object> received = new ArrayList<>();
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "othermod");
    static final RegistryObject<Item> DRIVER = ITEMS.register("driver", Item::new);

    @BeforeAll
    static void startGame() throws Exception {
        // Hooked to the mod event bus before the game starts, so the driver item exists by the
        // time the registry events run.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Launcher.start("Dev");
    }

    record Henshin(String rider, int form) {
        /**
         * Decoding must read the fields in the order encode writes them: the string first, then
         * the int.
         */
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

    @Test
    void anItemTagMessageFromTheClientSetsTheTagOnTheSendersMatchingItem() {
        Player player = Launcher.server.overworld().players().get(0);
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(DRIVER.get()));
        CompoundTag form = new CompoundTag();
        form.m_128359_("form", "rising");
        LibNewNet.sendToServer(new ItemNbtNet(new ItemStack(DRIVER.get()), form));
        assertEquals(form, player.m_6844_(EquipmentSlot.LEGS).getTag());
    }
}
