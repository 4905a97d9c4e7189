/*
 * Holds the mod's main SimpleChannel and helpers for sending on it. register builds the channel,
 * stores it in INSTANCE and registers ten message types with sequential ids; KamenriderLib calls
 * it during common setup. Every send helper except the two-argument sendToAny uses INSTANCE, so
 * they depend on register having run. The sendToAny helpers choose a direction by whether a server
 * is running in this process.
 */
package lormelor.kamenriderlib.Network;

import lormelor.kamenriderlib.KamenriderLib;
import lormelor.kamenriderlib.Network.other.ItemNbtNet;
import lormelor.kamenriderlib.Network.other.ShakeCameraNet;
import lormelor.kamenriderlib.Network.sound.LoopSoundPlay;
import lormelor.kamenriderlib.Network.sound.LoopSoundStop;
import lormelor.kamenriderlib.Network.stop.AddToListNet;
import lormelor.kamenriderlib.Network.stop.AddToSlowNet;
import lormelor.kamenriderlib.Network.stop.RemoveListNet;
import lormelor.kamenriderlib.Network.stop.RemoveSlowNet;
import lormelor.kamenriderlib.Network.stop.StopTimeNet;
import lormelor.kamenriderlib.Network.stop.TickRateAll;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LibNewNet {
    public static SimpleChannel INSTANCE;
    /**
     * Each messageBuilder call post-increments this counter, so StopTimeNet gets 0, TickRateAll 1
     * and so on up to ItemNbtNet at 9. Reordering these registrations changes the ids, and both
     * sides must agree on them.
     */
    private static int packetId = 0;
    public static void register() {
        // Both version predicates return true for any string, so no peer is turned away on the
        // version it reports for this channel.
        final var net = NetworkRegistry.ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath(KamenriderLib.MOD_ID, "messages"))
                .networkProtocolVersion(() -> "1.0")
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .simpleChannel();
        INSTANCE = net;

        // consumerNetworkThread runs each handle method on the network thread rather than the game
        // thread, so any world access there has to be deferred by the handler itself.
        net.messageBuilder(StopTimeNet.class, packetId++)
                .decoder(StopTimeNet::new)
                .encoder(StopTimeNet::toBytes)
                .consumerNetworkThread(StopTimeNet::handle)
                .add();
        net.messageBuilder(TickRateAll.class, packetId++)
                .decoder(TickRateAll::new)
                .encoder(TickRateAll::toBytes)
                .consumerNetworkThread(TickRateAll::handle)
                .add();
        net.messageBuilder(AddToListNet.class, packetId++)
                .decoder(AddToListNet::new)
                .encoder(AddToListNet::encode)
                .consumerNetworkThread(AddToListNet::handle)
                .add();
        net.messageBuilder(RemoveListNet.class, packetId++)
                .decoder(RemoveListNet::new)
                .encoder(RemoveListNet::encode)
                .consumerNetworkThread(RemoveListNet::handle)
                .add();
        net.messageBuilder(AddToSlowNet.class, packetId++)
                .decoder(AddToSlowNet::new)
                .encoder(AddToSlowNet::encode)
                .consumerNetworkThread(AddToSlowNet::handle)
                .add();
        net.messageBuilder(RemoveSlowNet.class, packetId++)
                .decoder(RemoveSlowNet::new)
                .encoder(RemoveSlowNet::encode)
                .consumerNetworkThread(RemoveSlowNet::handle)
                .add();
        net.messageBuilder(ShakeCameraNet.class, packetId++)
                .decoder(ShakeCameraNet::new)
                .encoder(ShakeCameraNet::toBytes)
                .consumerNetworkThread(ShakeCameraNet::handle)
                .add();
        net.messageBuilder(LoopSoundPlay.class, packetId++)
                .decoder(LoopSoundPlay::new)
                .encoder(LoopSoundPlay::toBytes)
                .consumerNetworkThread(LoopSoundPlay::handle)
                .add();
        net.messageBuilder(LoopSoundStop.class, packetId++)
                .decoder(LoopSoundStop::new)
                .encoder(LoopSoundStop::toBytes)
                .consumerNetworkThread(LoopSoundStop::handle)
                .add();
        net.messageBuilder(ItemNbtNet.class, packetId++)
                .decoder(ItemNbtNet::new)
                .encoder(ItemNbtNet::toBytes)
                .consumerNetworkThread(ItemNbtNet::handle)
                .add();
    }
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Targets only the given player's connection.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendToPlayersNearby(MSG message, ServerPlayer player) {
        // TRACKING_ENTITY reaches players tracking this player but not the player itself; the next
        // helper adds the player.
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> player), message);
    }

    public static <MSG> void sendToPlayersNearbyAndSelf(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), message);

    }

    /**
     * Same choice as the one-argument form below, on a caller-supplied channel: with a server
     * present in this process the message goes to every connected player, otherwise to the server.
     * In single player the integrated server counts, so code on that client also takes the
     * broadcast branch.
     */
    public static <ITEM> void sendToAny(SimpleChannel simpleChannel,ITEM message) {
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            simpleChannel.send(PacketDistributor.ALL.noArg(), message);
        } else {
            simpleChannel.sendToServer(message);
        }
    }
    public static <ITEM> void sendToAny(ITEM message) {
        if (ServerLifecycleHooks.getCurrentServer() != null) {
            INSTANCE.send(PacketDistributor.ALL.noArg(), message);
        } else {
            INSTANCE.sendToServer(message);
        }
    }
}
