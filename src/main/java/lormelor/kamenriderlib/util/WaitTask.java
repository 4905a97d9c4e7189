package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * One-shot delay on the standard tick events. Both sides count down on their own, so it may fire
 * once per side.
 */
public class WaitTask {

	Runnable runnable;
	int delayTick;
	int delayClientTick;
	volatile boolean serverDone;
	volatile boolean clientDone;
	IEventBus bus;

	public WaitTask(IEventBus bus, Runnable runnable, int delayTick) {
		this.runnable = runnable;
		this.delayTick = delayTick;
		this.delayClientTick = delayTick;
		this.bus = bus;
		bus.register(this);
	}

	public WaitTask(Runnable runnable, int delayTick) {
		this(MinecraftForge.EVENT_BUS,runnable, delayTick);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (!serverDone && event.phase == TickEvent.Phase.END) {
			// A dedicated server has no client game class, so only a client checks for a pause.
			if (FMLEnvironment.dist == Dist.DEDICATED_SERVER || !Minecraft.m_91087_().m_91104_()) {
				// Clamped to zero, so 0 or a negative delay fires on the first unpaused tick.
				delayTick = delayTick > 0 ? delayTick - 1 : 0;
				if (delayTick <= 0) {
					runnable.run();
					serverDone = true;
					// Unregistering also removes the other side's handler, so it waits for the
					// client's run where this process has a client.
					if (clientDone || FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
						bus.unregister(this);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ClientTickEvent event) {
		if (!clientDone && Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END) {
			if (!Minecraft.m_91087_().m_91104_()) {
				if (event.side.isClient()) {
					delayClientTick = delayClientTick > 0 ? delayClientTick - 1 : 0;
					if (delayClientTick <= 0) {
						runnable.run();
						clientDone = true;
						// Waits for the server's run where this process runs the server too.
						if (serverDone || !Minecraft.m_91087_().m_91091_()) {
							bus.unregister(this);
						}
					}
				}
			}
		}
	}


}
