/*
 * While a client level is loaded and StopManager reports a stop, this mixin cancels four of
 * Forge's tick hooks (client and server, pre and post). In place of each skipped hook it posts the
 * mod's NeoClientTickEvent or NeoServerTickEvent with the matching phase. Listeners on those
 * events keep getting ticks during a stop, while the regular tick events do not fire. The class is
 * marked pseudo with remapping off, so the target method names are matched exactly as written.
 */
package lormelor.kamenriderlib.mixin.stop;

import java.util.function.BooleanSupplier;

import lormelor.kamenriderlib.help.StopManager;
import lormelor.kamenriderlib.util.NeoClientTickEvent;
import lormelor.kamenriderlib.util.NeoServerTickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ForgeEventFactory.class,remap = false)
@Pseudo
public class ForgeEventMixin {



    @Inject(method = "onPreClientTick",at = @At("HEAD"),cancellable = true)
    private static void onPreClientTick(CallbackInfo ci) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;

        if (level!=null&& StopManager.getStop()){
            // Cancelling at HEAD means the original hook body never runs, so only the replacement
            // event fires for this phase.
            ci.cancel();
            MinecraftForge.EVENT_BUS.post(new NeoClientTickEvent(TickEvent.Phase.START));
        }
    }

    @Inject(method = "onPostClientTick",at = @At("HEAD"),cancellable = true)
    private static void onPostClientTick(CallbackInfo ci) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;

        if (level!=null&& StopManager.getStop()){
            ci.cancel();
            MinecraftForge.EVENT_BUS.post(new NeoClientTickEvent(TickEvent.Phase.END));
        }
    }

    /**
     * The trailing * matches any overload of onPreServerTick; haveTime is carried into the
     * replacement event unchanged.
     */
    @Inject(method = "onPreServerTick*",at = @At("HEAD"),cancellable = true)
    private static void onPreServerTick(BooleanSupplier haveTime, MinecraftServer server,CallbackInfo ci) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;

        if (level!=null&& StopManager.getStop()){
            ci.cancel();
            MinecraftForge.EVENT_BUS.post(new NeoServerTickEvent(TickEvent.Phase.START,haveTime));
        }
    }

    /**
     * Mirrors the pre-server handler, but posts the END phase.
     */
    @Inject(method = "onPostServerTick*",at = @At("HEAD"),cancellable = true)
    private static void onPostServerTick(BooleanSupplier haveTime, MinecraftServer server,CallbackInfo ci) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;

        if (level!=null&& StopManager.getStop()){
            ci.cancel();
            MinecraftForge.EVENT_BUS.post(new NeoServerTickEvent(TickEvent.Phase.END,haveTime));
        }
    }





}
