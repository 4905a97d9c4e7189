/*
 * Freezes the client camera's per-tick update. At the head of Camera.tick, the rest of tick is
 * skipped when a client level exists, StopManager reports stop active, and the shadowed f_90551_
 * is one canEntityBeStop accepts.
 */
package lormelor.kamenriderlib.mixin.stop.client;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public abstract class CameraMixin {
    @Shadow
    private Entity f_90551_;

    @Inject(method = "tick",at = @At("HEAD"),cancellable = true)
    private void tick(CallbackInfo ci){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Outside a level the check is skipped, so the camera ticks as usual.
        if (level == null)
            return;
        // f_90551_ is tested for null first, so canEntityBeStop is never handed null.
        if (f_90551_ != null&&StopManager.getStop()&& StopManager.canEntityBeStop(f_90551_))
            ci.cancel();
    }
}
