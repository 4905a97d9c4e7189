/*
 * The annotation registers a static handler for Forge player tick events; its body is empty, so
 * ticks pass through unchanged.
 */
package lormelor.kamenriderlib.help;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTick {
    @SubscribeEvent
    public static void TickUpdate(TickEvent.PlayerTickEvent event){
    }
}
