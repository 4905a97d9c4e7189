/*
 * Lets the local player keep ticking at the normal tick length while the world runs at a changed
 * tick rate. When the rate is not 20, runTick drives a second count through advanceTimeA and ticks
 * the level's whitelist up to ten times per frame. tick wraps tickEntities so that at a changed
 * rate the player is taken out of the regular list f_171630_, and at 20 it is put back.
 */
package lormelor.kamenriderlib.mixin.stop.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import javax.annotation.Nullable;

import lormelor.kamenriderlib.Interface.IClientLevel;
import lormelor.kamenriderlib.Interface.TimerInterface;
import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Timer;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
    @Shadow @Nullable public LocalPlayer f_91074_;
    @Shadow @Final public Timer f_90991_;
    @Shadow @Nullable public ClientLevel f_91073_;
    // Ticks the main player's whitelisted entities on their own timer while the tick rate is changed
    @Inject(method = "runTick",at = @At(
                value = "INVOKE",
                target = "Lnet/minecraft/util/profiling/ProfilerFiller;push(Ljava/lang/String;)V",
                shift = At.Shift.AFTER))
    private void tickSlowWhiteList(boolean renderLevel,CallbackInfo ci){
        // Only the player StopManager judges to be the main player gets the extra ticks. At rate
        // 20 nothing runs here.
        if (StopManager.getTickRate()!=20&&f_91074_!=null&& StopManager.isMainplayer(f_91074_)) {
            // advanceTimeA counts whole ticks at the unchanged length f_92521_ and keeps the
            // remainder. For example, if f_92521_ is 50, 120 ms elapsed returns 2 and carries 0.4.
            int ticks= ((TimerInterface)f_90991_).advanceTimeA(Util.m_137550_());
            // This is capped at ten ticks per frame. Ticks beyond ten are already subtracted by
            // advanceTimeA, so they are dropped, not carried over.
            for(int k = 0; k < Math.min(10, ticks); ++k) {
                if (f_91073_ != null) {
                    IClientLevel clientLevel = (IClientLevel) f_91073_;
                    // The rate is re-read on each pass. If it is back at 20, the whitelist is
                    // emptied. Otherwise isInList stops the player being added twice.
                    if (StopManager.getTickRate()==20)
                        clientLevel.removeAll();
                    else if (StopManager.canEntityDisBeSlow(f_91074_)&&!clientLevel.isInList(f_91074_)){
                        clientLevel.addTickWhiteListEntities(f_91074_);
                    }
                    clientLevel.tickWhiteListEntities();
                }
            }
        }
    }
    // Moves the player in or out of the level's normal ticking list depending on the tick rate
    @WrapOperation(method = "tick",at= @At(value = "INVOKE",target = "Lnet/minecraft/client/multiplayer/ClientLevel;tickEntities()V"))
    private void wrapTickEntities(ClientLevel instance, Operation<Void> original){
        // At rate 20 the player is re-added to f_171630_ if it is missing. At other rates it is
        // removed only when canEntityDisBeSlow accepts it, after which only the whitelist ticks
        // it.
        if (StopManager.getTickRate()==20)
        {
            if (f_91074_!=null&&!instance.f_171630_.m_156914_(f_91074_))
                instance.f_171630_.m_156908_(f_91074_);
        }
        else if (f_91074_!=null&& StopManager.canEntityDisBeSlow(f_91074_))
            if (instance.f_171630_.m_156914_(f_91074_))
                instance.f_171630_.m_156912_(f_91074_);
        // The vanilla tickEntities runs after the list change, so the change already holds for
        // this tick.
        original.call(instance);
    }
}
