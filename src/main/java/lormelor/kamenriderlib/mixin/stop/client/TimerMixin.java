package lormelor.kamenriderlib.mixin.stop.client;

import lormelor.kamenriderlib.Interface.TimerInterface;
import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Timer;
import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets the vanilla timer run at StopManager's tick rate and adds a second accumulator that counts
 * ticks at normal length.
 */
@Mixin(Timer.class)
public class TimerMixin implements TimerInterface {
    @Shadow @Final private float f_92521_;
    private float iPartialTick;
    private float iTickDelta;
    private long iLastMs;
    @Inject(method = "advanceTime",at = @At("HEAD"))
    private void advanceTime(long timeMs,CallbackInfoReturnable<Integer> cir){
        // At a rate of 20 this keeps the shared accumulator and its base moving with the same
        // arithmetic as advanceTimeA, so advanceTimeA starts from the last frame. At any other
        // rate advanceTimeA may be counting and alone adds the elapsed time.
        if (StopManager.getTickRate() != 20)
            return;
        this.iTickDelta = (timeMs - this.iLastMs) / f_92521_;
        this.iLastMs = timeMs;
        this.iPartialTick += iTickDelta;
        int ticks = (int)this.iPartialTick;
        this.iPartialTick -= ticks;
    }
    // While in a level, the vanilla timer runs at the tick rate set by StopManager
    @Redirect(method = "advanceTime",at = @At(value = "FIELD",target = "Lnet/minecraft/client/Timer;msPerTick:F"))
    private float modifyTickrate(Timer timer){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level != null) {
           // Example: a rate of 10 gives 100 ms per tick, half the speed of the usual 50 ms. A
           // rate of 0 divides by zero and gives infinity, so no ticks accrue.
           return 1000.0F / StopManager.getTickRate();
       }
        // Outside a level the unchanged tick length is used, so menus run at normal speed.
        return f_92521_;
    }

    // Separate timer at the normal tick length; returns the number of whole ticks elapsed
    @Override
    public int advanceTimeA(long timeMs){
        // Example: with a 50 ms tick and 125 ms elapsed, the delta is 2.5; 2 ticks are returned
        // and 0.5 carries over to the next call.
        this.iTickDelta = (timeMs - this.iLastMs) / f_92521_;
        this.iLastMs = timeMs;
        this.iPartialTick += iTickDelta;
        int ticks = (int)this.iPartialTick;
        this.iPartialTick -= ticks;
        return ticks;
    }

    @Override
    public float getPartialTick() {
        return iPartialTick;
    }

    @Override
    public void setPartialTick(float partialTick) {
        this.iPartialTick=partialTick;
    }
}
