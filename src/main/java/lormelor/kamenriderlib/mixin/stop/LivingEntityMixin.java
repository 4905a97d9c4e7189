/*
 * Runs at the start of actuallyHurt, only on a level that is not client side. It zeroes the hurt
 * entity's f_19802_ counter, but only under all of these conditions: the source fails m_21275_,
 * the credited attacker is StopManager's main player, a stop is active, and the source has a
 * direct entity.
 */
package lormelor.kamenriderlib.mixin.stop;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Inject(method = "actuallyHurt", at = @At("HEAD"))
    private void modifyInvulnerableTime(DamageSource pDamageSource, float pDamageAmount, CallbackInfo ci) {

        LivingEntity livingEntity = (LivingEntity) (Object) this;
        Level level = livingEntity.m_9236_();
        // The attacker is the entity credited with the damage, and directEntity is the one that
        // dealt it directly; either may be null.
        Entity attacker = pDamageSource.m_7639_();
        Entity directEntity = pDamageSource.m_7640_();
        if (!level.m_5776_()) {
            if (!livingEntity.m_21275_(pDamageSource)) {
                // A null attacker fails the instanceof test, and a null direct entity fails the
                // last check; both leave the counter unchanged.
                if (attacker instanceof Player player&&(StopManager.isMainplayer(player)&&StopManager.getStop()&&directEntity!=null)) {
                    // It is set at HEAD, so the rest of actuallyHurt already sees zero.
                    livingEntity.f_19802_ = 0;
                }
            }
        }


    }

}
