/*
 * Runs a runnable on a countdown driven by both server and client tick events, with a separate
 * counter for each side. At each END phase while not paused, a side decrements its counter, never
 * below zero, and runs the task whenever the counter is a multiple of interval. At zero that side
 * marks itself done. The object leaves the bus only when both sides are done, or when only one
 * side applies in this process.
 */
package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class TickTask {

	Runnable runnable;
	int tick;
	int tickClient;
	/**
	 * The remainder is a float remainder, so an interval of 0 gives NaN and the runnable never
	 * runs.
	 */
	float interval;
	volatile boolean serverDone;
	volatile boolean clientDone;
	IEventBus bus;

	public TickTask(Runnable runnable, int startTick, float interval, IEventBus bus) {
		this.runnable = runnable;
		this.tick = startTick;
		this.tickClient = startTick;
		this.interval = interval;
		this.bus = bus;
		bus.register(this);
	}

	public TickTask(Runnable runnable, int startTick, float interval) {
		this(runnable, startTick, interval, MinecraftForge.EVENT_BUS);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (!serverDone && event.phase == TickEvent.Phase.END) {
			// A dedicated server has no client game class, so only a client checks for a pause.
			if (FMLEnvironment.dist == Dist.DEDICATED_SERVER || !Minecraft.m_91087_().m_91104_()) {
				// With startTick 10 and interval 5, the counter goes 9 down to 0 and runs at 5 and
				// at 0. With startTick 0, it runs once and finishes.
				tick = tick > 0 ? tick - 1 : tick;
				if (tick % interval == 0) {
					runnable.run();
				}
				// Reaching zero ends this side. Unregistering removes both handlers, so it waits
				// for the client's end where this process has a client.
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
	public void tick(TickEvent.ClientTickEvent event) {
		// Checks for a game instance before asking whether it is paused.
		if (!clientDone && Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END) {
			if (!Minecraft.m_91087_().m_91104_()) {
				if (event.side.isClient()) {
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

}
