package lormelor.kamenriderlib.help;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lormelor.kamenriderlib.Network.LibNewNet;
import lormelor.kamenriderlib.Network.stop.AddToSlowNet;
import lormelor.kamenriderlib.Network.stop.RemoveSlowNet;
import lormelor.kamenriderlib.Network.stop.StopTimeNet;
import lormelor.kamenriderlib.Network.stop.TickRateAll;

import net.minecraft.world.entity.Entity;

/**
 * Time-stop and tick-rate state shared by the commands, the network messages and the mixins. The
 * main player, the one who last stopped time or set the rate, is kept in TimeAddRemoveManager.
 */
public class StopManager {
    // Entities that keep moving while time is stopped
    public static List<UUID> stopWhitelist = new ArrayList<>();
    // Entities that keep normal speed while the tick rate is changed
    public static List<UUID> slowWhiteList = new ArrayList<>();
    private static boolean stop = false;
    private static int tickRate = 20;

    public static boolean getStop() {
        return stop;
    }

    public static int getTickRate() {
        return tickRate;
    }

    public static boolean isMainplayer(Entity entity) {
        // If getMain returns null, equals gives false, so no entity counts as the main player.
        return entity.m_20148_().equals(TimeAddRemoveManager.getMain());
    }

    /**
     * A null player leaves the main player as it is.
     */
    public static void setStop(boolean stop, Entity player) {
        StopManager.stop = stop;
        if (player != null) {
            TimeAddRemoveManager.setMain(player);
        }
    }

    public static void setTickRateReal(Entity player, int tick) {
        tickRate = tick;
        if (player != null) {
            TimeAddRemoveManager.setMain(player);
        }
    }

    /**
     * Applies the stop on this side, then sends it on.
     */
    public static void StopUse(boolean stop, Entity entity) {
        setStop(stop, entity);
        // The entity must not be null here, since its id goes into the message; setStop alone
        // accepts null.
        LibNewNet.sendToAny(new StopTimeNet(stop, entity.m_20148_()));
    }

    public static void setTickRate(Entity entity, int tick) {
        // Nothing changes on this side: tickRate stays as it is until setTickRateReal runs.
        LibNewNet.sendToAny(new TickRateAll(tick, entity.m_20148_()));
    }

    public static void addToSlowWhiteList(UUID uuid) {
        // Only sends the message; slowWhiteList itself is not touched here.
        LibNewNet.sendToAny(new AddToSlowNet(uuid));
    }

    /**
     * Only sends the message; slowWhiteList itself is not touched here.
     */
    public static void removeToSlowWhiteList(UUID uuid) {
        LibNewNet.sendToAny(new RemoveSlowNet(uuid));
    }

    public static boolean canEntityBeStop(Entity entity) {
        // The main player is never stopped, whether or not it is on stopWhitelist.
        return !isMainplayer(entity) && !stopWhitelist.contains(entity.m_20148_());
    }

    public static boolean canEntityDisBeSlow(Entity entity) {
        // The main player always keeps normal speed, even when not on slowWhiteList.
        return isMainplayer(entity) || slowWhiteList.contains(entity.m_20148_());
    }
}
