/*
 * Blocks hotbar scrolling for a stopped player. At the head of Inventory.swapPaint the call is
 * cancelled when a client level exists, stop is active, and canEntityBeStop accepts the owner
 * f_35978_, so the scroll has no effect.
 */
package lormelor.kamenriderlib.mixin.stop.client;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public class InventoryMixin {
    @Shadow @Final
    public Player f_35978_;

    @Inject(method = "swapPaint",at = @At("HEAD"),cancellable = true)
    private void swapPaint(double direction, CallbackInfo ci){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null)
            return;
        // direction is not looked at, so scrolling either way is blocked alike.
        if (StopManager.getStop()&& StopManager.canEntityBeStop(f_35978_))
            ci.cancel();
    }
}
