/*
 * Pauses the tutorial's per-tick logic while time is stopped. Tutorial.tick is cancelled at its
 * head whenever StopManager's stop is active, but only once a client level and
 * m_120597_().f_91074_ both exist.
 */
package lormelor.kamenriderlib.mixin.stop.client;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.tutorial.Tutorial;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Tutorial.class)
public abstract class TutorialMixin {
    @Shadow public abstract Minecraft m_120597_();
    @Inject(method = "tick",at = @At("HEAD"),cancellable = true)
    private void freezeTick(CallbackInfo ci){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        LocalPlayer localPlayer=this.m_120597_().f_91074_;
        if (level == null || localPlayer == null)
            return;
        // Unlike the entity mixins, no canEntityBeStop check is made, so the tutorial halts for
        // any active stop.
        if (StopManager.getStop())
            ci.cancel();
    }

}
