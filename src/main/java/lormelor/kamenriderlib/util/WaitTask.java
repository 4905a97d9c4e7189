package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * One-shot delay on the standard tick events. Both sides count down on their own, so it may fire
 * once per side.
 */
public class WaitTask {

	Runnable runnable;
	int delayTick;
	int delayClientTick;
	IEventBus bus;

	public WaitTask(IEventBus bus, Runnable runnable, int delayisGoTick) {
		this.runnable = runnable;
		this.delayTick = delayisGoTick;
		this.delayClientTick = delayisGoTick;
		this.bus = bus;
		bus.register(this);
	}

	public WaitTask(Runnable runnable, int delayisGoTick) {
		this(MinecraftForge.EVENT_BUS,runnable, delayisGoTick);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END) {
			if (!Minecraft.m_91087_().m_91104_()) {
				if (event.phase == TickEvent.Phase.END) {
					// Clamped to zero, so 0 or a negative delay fires on the first unpaused tick.
					delayTick = delayTick > 0 ? delayTick - 1 : 0;
					if (delayTick <= 0) {
						runnable.run();
						// Unregistering also removes the other side's handler, whether or not it
						// has fired.
						bus.unregister(this);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ClientTickEvent event) {
		if (Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END) {
			if (!Minecraft.m_91087_().m_91104_()) {
				if (event.phase == TickEvent.Phase.END && event.side.isClient()) {
					delayClientTick = delayClientTick > 0 ? delayClientTick - 1 : 0;
					if (delayClientTick <= 0) {
						runnable.run();
						bus.unregister(this);
					}
				}
			}
		}
	}


}
