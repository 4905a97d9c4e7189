/*
 * Checks that the four task kinds and ConTick finish on server tick events alone when the game
 * runs as a dedicated server.
 */
package lormelor.kamenriderlib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.Test;

class DedicatedServerTasksTest {
    /**
     * No client game is made here, as on a dedicated server: the server's ticks alone run the tasks
     * and take them off the bus.
     */
    @Test
    void onADedicatedServerTheServerTicksRunTheTasks() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        AtomicInteger runs = new AtomicInteger();
        new WaitTask(runs::incrementAndGet, 2);
        new TickTask(runs::incrementAndGet, 2, 1);
        new NeoWaitTask(runs::incrementAndGet, 2);
        new NeoTickTask(runs::incrementAndGet, 2, 1);
        ConTick conTick = new ConTick(2);
        // Each round posts both a Forge and a Neo server tick, so tasks that listen to either kind
        // are counted. Three rounds give the four tasks six runs in all and end the two-turn
        // ConTick.
        for (int i = 0; i < 3; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            MinecraftForge.EVENT_BUS.post(new NeoServerTickEvent(TickEvent.Phase.END, () -> true));
        }
        assertEquals(6, runs.get());
        assertTrue(conTick.isOver());
    }
}
