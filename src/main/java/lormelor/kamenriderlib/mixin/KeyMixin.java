/*
 * Catches every key press at the start of the keyboard handler. While the local player's
 * persistent data has the key-cancel flag set, it stops the game from handling the key. Escape
 * still passes through. While a screen is open, a key that passes an InputConstants check against
 * the game window is handed to that screen by hand before the press is cancelled.
 */
package lormelor.kamenriderlib.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import lormelor.kamenriderlib.client.ModNbt;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public class KeyMixin {

    @Shadow @Final private Minecraft f_90867_;

    @Inject(method = "keyPress", at = @At("HEAD"), cancellable = true)
    public void keyPress(long pWindowPointer, int pKey, int pScanCode, int pAction, int pModifiers, CallbackInfo ci) {

        Player player = this.f_90867_.f_91074_;
        // With no local player there is no tag to read, so input passes through untouched.
        if (player==null) return;
        CompoundTag tag = player.getPersistentData();

        // The flag is read as a boolean, so a missing entry counts as false and input is left
        // alone.
        if (tag.m_128471_(ModNbt.KeyCancel.getId())){
            // escape (256) is never swallowed
            if (pKey==256) return;
            Screen screen = this.f_90867_.f_91080_;
            if (screen != null && InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), pKey)){
                screen.m_7933_(pKey, pScanCode, pModifiers);
            }

            // Cancelling at HEAD skips the rest of the handler, including its own dispatch to
            // screens; that is why the screen is called directly above.
            ci.cancel();
        }




    }

}
