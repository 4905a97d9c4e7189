package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Repeating task driven by the Neo tick events. Server and client keep separate countdowns from
 * the same start value.
 */
public class NeoTickTask {

	Runnable runnable;
	int tick;
	int tickClient;
	float interval;
	volatile boolean serverDone;
	volatile boolean clientDone;
	IEventBus bus;

	public NeoTickTask(Runnable runnable, int startTick, float interval, IEventBus bus) {
		this.runnable = runnable;
		this.tick = startTick;
		this.tickClient = startTick;
		this.interval = interval;
		this.bus = bus;
		bus.register(this);
	}

	public NeoTickTask(Runnable runnable, int startTick, float interval) {
		this(runnable, startTick, interval, MinecraftForge.EVENT_BUS);
	}

	@SubscribeEvent
	public void tickNeoServer(NeoServerTickEvent event) {
		if (!serverDone && event.phase == TickEvent.Phase.END) {
			// A dedicated server has no client game class, so only a client checks for a pause.
			if (FMLEnvironment.dist == Dist.DEDICATED_SERVER || !Minecraft.m_91087_().m_91104_()) {
				// Counts down to zero and stays there; a negative start is never decremented and
				// never unregisters.
				tick = tick > 0 ? tick - 1 : tick;
				// Float modulo: with a start of 10 and an interval of 5, the task runs at 5 and at
				// 0. An interval of 0 gives NaN, so it never runs.
				if (tick % interval == 0) {
					runnable.run();
				}
				// The final run at zero happens before unregistering. Unregistering removes both
				// handlers, so it waits for the client's end where this process has a client.
				if (tick == 0) {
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
				tickClient = tickClient > 0 ? tickClient - 1 : tickClient;
				if (tickClient % interval == 0) {
					runnable.run();
				}
				if (tickClient == 0) {
					clientDone = true;
					if (serverDone || !Minecraft.m_91087_().m_91091_()) {
						bus.unregister(this);
					}
				}
			}
		}
	}

}
