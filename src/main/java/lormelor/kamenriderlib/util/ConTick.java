/*
 * Drives the inherited UserTick counter from Forge tick events. Each END phase of a server tick
 * and of a client tick calls tickManage, unless a client game is paused. Where both events fire in
 * one process, the counter can advance twice per game tick.
 */
package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ConTick extends UserTick {

    public ConTick() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Limits by whole ticks. Zeroing the fractional limit leaves only the tick count able to end
     * the run.
     */
    public ConTick(int tickStopMax) {
        this.tickMinStopMax = 0;
        this.tickStopMax = tickStopMax;
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Limits by tickMin, which grows by tickMinAdd on each call, or by 1 when tickMinAdd is not
     * positive.
     */
    public ConTick(double tickMinStopMax) {
        this.tickStopMax = 0;
        this.tickMinStopMax = tickMinStopMax;
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Runs on a dedicated server, which has no client game class, or while the client's game
        // is not paused.
        if (event.phase == TickEvent.Phase.END) {
            if (FMLEnvironment.dist == Dist.DEDICATED_SERVER || !Minecraft.m_91087_().m_91104_()) {
                tickManage();
            }
        }
    }

    @SubscribeEvent
    public void tick(TickEvent.ClientTickEvent event) {
        // Checks for a game instance before asking whether it is paused.
        if (Minecraft.m_91087_() != null && event.phase == TickEvent.Phase.END) {
            if (!Minecraft.m_91087_().m_91104_()) {
                if (event.side.isClient()) {
                    tickManage();
                }
            }
        }
    }

}
