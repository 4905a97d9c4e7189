/*
 * Declares no members; it is only annotated to subscribe on the mod event bus.
 */
package lormelor.kamenriderlib.api.gson;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryHandler {
}
