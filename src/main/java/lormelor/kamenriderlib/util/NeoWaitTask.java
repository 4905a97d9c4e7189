package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * One-shot delay on the Neo tick events; server and client each count down separately and each
 * fires once.
 */
public class NeoWaitTask {

    Runnable runnable;
    int delayTick;
    int delayClientTick;
    volatile boolean serverDone;
    volatile boolean clientDone;
    IEventBus bus;

    public NeoWaitTask(IEventBus bus, Runnable runnable, int delayTick) {
        this.runnable = runnable;
        this.delayTick = delayTick;
        this.delayClientTick = delayTick;
        this.bus = bus;
        bus.register(this);
    }

    public NeoWaitTask(Runnable runnable, int delayTick) {
        this(MinecraftForge.EVENT_BUS, runnable, delayTick);
    }

    @SubscribeEvent
    public void tickNeoServer(NeoServerTickEvent event) {
        if (!serverDone && event.phase == TickEvent.Phase.END) {
            // A dedicated server has no client game class, so only a client checks for a pause.
            if (FMLEnvironment.dist == Dist.DEDICATED_SERVER || !Minecraft.m_91087_().m_91104_()) {
                // A start of 0 or below fires on the first unpaused tick.
                delayTick = delayTick > 0 ? delayTick - 1 : 0;
                if (delayTick <= 0) {
                    // Runs before unregistering. Because both handlers are registered, the
                    // runnable can fire once per side: unregistering removes both, so it waits
                    // for the client's run where this process has a client.
                    runnable.run();
                    serverDone = true;
                    if (clientDone || FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
                        bus.unregister(this);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void tickNeoClient(NeoClientTickEvent event) {
        if (!clientDone && Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END && event.side.isClient()) {
            if (!Minecraft.m_91087_().m_91104_()) {
                delayClientTick = delayClientTick > 0 ? delayClientTick - 1 : 0;
                if (delayClientTick <= 0) {
                    runnable.run();
                    clientDone = true;
                    if (serverDone || !Minecraft.m_91087_().m_91091_()) {
                        bus.unregister(this);
                    }
                }
            }
        }
    }

}
