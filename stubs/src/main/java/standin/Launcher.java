// Stand-in for Forge's client launcher with its integrated server: loads the mod as FML does, then runs commands and ticks from standard input.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import lormelor.kamenriderlib.KamenriderLib;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Launcher {
    public static MinecraftServer server;
    public static Minecraft minecraft;

    /**
     * Arguments: the players' names, this client's first (Dev where none is given), and --data DIR, a data pack folder.
     */
    public static void main(String[] args) throws Exception {
        start(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String message = run(line.trim());
            if (message != null) System.out.println(message);
        }
    }

    public static void start(String... args) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        Path data = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--data")) data = Path.of(args[++i]);
            else names.add(args[i]);
        }
        if (names.isEmpty()) names.add("Dev");

        ServerLevel serverLevel = new ServerLevel();
        server = new MinecraftServer(serverLevel);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        minecraft = new Minecraft();
        ClientLevel clientLevel = new ClientLevel();
        minecraft.f_91073_ = clientLevel;
        for (String name : names) {
            UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
            serverLevel.addFreshEntity(new ServerPlayer(serverLevel, uuid, name));
            AbstractClientPlayer player = minecraft.f_91074_ == null ? (minecraft.f_91074_ = new LocalPlayer(clientLevel, uuid, name))
                    : new AbstractClientPlayer(clientLevel, uuid, name);
            clientLevel.addFreshEntity(player);
        }

        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new KamenriderLib();
        Path classes = Path.of(KamenriderLib.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve(KamenriderLib.class.getPackageName().replace('.', '/')))) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new FMLCommonSetupEvent());
        // Assets are read from the classpath alone, not from resource packs as in the game.
        modBus.post(new RegisterShadersEvent(location -> {
            InputStream in = Launcher.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path());
            if (in == null) throw new FileNotFoundException(location.toString());
            return in;
        }));
        AddReloadListenerEvent reload = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(reload);
        // Reload listeners run only with --data, once, on that one folder; the game feeds them
        // every data pack at start and on /reload.
        if (data != null) {
            for (SimpleJsonResourceReloadListener listener : reload.getListeners()) listener.reload(data);
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
    }

    /**
     * Runs one input line: a command from the first player, the host with cheats on (permission level 4), or "tick N". Gives what the chat would show, or null.
     */
    public static String run(String line) {
        if (line.startsWith("/")) {
            Player sender = server.overworld().players().get(0);
            try {
                server.getCommands().getDispatcher().execute(line.substring(1), new CommandSourceStack(server.overworld(), sender, 4));
                return null;
            } catch (CommandSyntaxException e) {
                return e.getMessage();
            }
        }
        String[] words = line.split("\\s+");
        if (words[0].equals("tick")) {
            tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            return null;
        }
        return line.isEmpty() ? null : "Unknown input: " + line;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Server and client ticks alternate on this one thread with a frame after each; the
            // game runs the integrated server on its own thread and draws frames apart from ticks.
            ForgeEventFactory.onPreServerTick(() -> true, server);
            tickLevel(server.overworld());
            ForgeEventFactory.onPostServerTick(() -> true, server);
            ForgeEventFactory.onPreClientTick();
            tickLevel(minecraft.f_91073_);
            minecraft.m_91106_().tick();
            ForgeEventFactory.onPostClientTick();
            frame();
        }
    }

    private static void tickLevel(Level level) {
        level.tickEntities();
        for (Player player : level.players()) {
            // START and END are posted together after every entity has ticked; Forge posts them
            // around each player's own tick.
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    /**
     * One frame; the font's strings are those drawn in it.
     */
    public static void frame() {
        minecraft.f_91062_.drawn.clear();
        minecraft.f_91063_.renderLevel(minecraft.m_91296_(), System.nanoTime(), new PoseStack());
    }
}
