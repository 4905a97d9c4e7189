/*
 * Mod entry point. The constructor registers a listener that runs LibNewNet.register on common
 * setup, initialises GeckoLib, puts items on the mod bus only outside production, subscribes the
 * instance to the Forge bus and runs client-only setup on the client side. It also owns a second
 * channel, PACKET_HANDLER, whose messages receive sequential ids through addNetworkMessage, and
 * the id helper that builds resource locations in this mod's namespace.
 */
package lormelor.kamenriderlib;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lormelor.kamenriderlib.Network.LibNewNet;
import lormelor.kamenriderlib.client.ClientEvents;
import lormelor.kamenriderlib.items.ItemInit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(KamenriderLib.MOD_ID)
public class KamenriderLib {
    /**
     * This is the modid
     */
    public static final String MOD_ID = "kamenriderlib";

    /**
     * Holds FMLEnvironment.production as read at class load; shouldRegisterExamples returns it
     * unchanged.
     */
    private static final boolean isDevelopmentEnvironment = FMLEnvironment.production;

    /**
     * This is the name of the protocol version
     */
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both accepted-version checks compare with string equality against the same constant, so a
     * peer must report exactly "1" on this channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(id("kamenriderlib"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);
    /**
     * Loggers
     */
    public static final Logger LOGGER = LogManager.getLogger("Kamenriderlib");
    public static boolean isUsing = false;
    /**
     * Next id handed out by addNetworkMessage: it starts at 0 and rises by one per call, so client
     * and server must register messages in the same order for ids to line up.
     */
    private static int messageID = 0;

    public KamenriderLib() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the setup event which sets up the network packets
        bus.addListener(this::registerPackets);
        //GeckoLib
        GeckoLib.initialize();
        // Items are registered only when shouldRegisterExamples is false, that is when
        // FMLEnvironment.production is false.
        if (!shouldRegisterExamples()) {
            ItemInit.ITEMS.register(bus);
        }

        MinecraftForge.EVENT_BUS.register(this);
        // Checks the physical side, so a dedicated server skips ClientEvents.init.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientEvents.init(bus);
        }

    }

    /**
     * Handle whether to add example content or not
     */
    static boolean shouldRegisterExamples() {
        return isDevelopmentEnvironment;
    }

    /**
     * Builds a resource location in this mod's namespace.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    public static <T> void addNetworkMessage(Class<T> clazz, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, clazz, encoder, decoder, messageConsumer);
        messageID++;
    }

    /**
     * LibNewNet.INSTANCE is assigned only once this setup listener has run, so nothing should be
     * sent through LibNewNet earlier.
     */
    private void registerPackets(FMLCommonSetupEvent event) {
        LibNewNet.register();
    }

}
