/*
 * Client mixin into camera setup that moves the camera by the head and body position offsets of a
 * playing player animation, right after the camera's position is placed. The two offsets are
 * summed and scaled from model units (16 per block), with X and Z flipped. The result is rotated
 * by the local player's body yaw onto the world's horizontal plane and added to the camera's
 * stored position. Nothing happens unless the camera entity is an animated player with an active
 * animation and the camera-follow setting is on.
 */
package lormelor.kamenriderlib.mixin;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.impl.AnimationProcessor;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import lormelor.kamenriderlib.Setting;
import lormelor.kamenriderlib.util.RenderUtil;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
@OnlyIn(Dist.CLIENT)
public abstract class CameraMixin {

    /**
     * Shadowed Vec3 of the camera; its three components are the base that the offset is added to.
     */
    @Shadow private Vec3 f_90552_;

    /**
     * Shadowed three-double setter of the camera, called once at the end with the offset
     * coordinates.
     */
    @Shadow protected abstract void m_90584_(double x, double y, double z);


    /**
     * Injected after setup's setPosition call, so the offset lands on the freshly placed position
     * instead of being overwritten by it.
     */
    @Inject(method = "setup",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Camera;setPosition(DDD)V",
                    shift = At.Shift.AFTER)
    )
    public void applyAnimation(BlockGetter level, Entity cameraEntity, boolean detached, boolean thirdPersonReverse, float partialTick, CallbackInfo ci) {


        if (cameraEntity instanceof IAnimatedPlayer animatedPlayer&&cameraEntity instanceof Player player) {
            if (animatedPlayer.playerAnimator_getAnimation().isActive() && Setting.PlayerAnimator.OPEN_PLAYER_ANIMATOR_CAMERA_FOLLOW){

                AnimationProcessor anim = animatedPlayer.playerAnimator_getAnimation();
                // The head transform starts from the model head's current pivot, so the result
                // holds the rest position plus the animation. The body transform starts from zero,
                // so it yields only the animated offset.
                Vec3f pos = anim.get3DTransform("head",TransformType.POSITION,new Vec3f(RenderUtil.getPlayerHead(player).f_104200_,RenderUtil.getPlayerHead(player).f_104201_,RenderUtil.getPlayerHead(player).f_104202_));
                Vec3f posBody = anim.get3DTransform("body", TransformType.POSITION, Vec3f.ZERO);
                Vector3f position = new Vector3f(pos.getX(), pos.getY(), pos.getZ());
                // add and div change position in place. Example: a summed offset of (8, 4, 16)
                // becomes (-0.5, 0.25, -1) blocks.
                position.add(new Vector3f(posBody.getX(), posBody.getY(), posBody.getZ())).div(-16,16,-16);
                LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;
                // Body yaw is read from the local player, not from cameraEntity.
                float yRot = localPlayer.f_20883_;
                // forward and sideways directions of the body on the horizontal plane
                float cos = Mth.m_14089_((yRot + 90.0F) * 0.017453292F);
                float sin = Mth.m_14031_((yRot + 90.0F) * 0.017453292F);
                // The extra 90 degrees makes yaw 0 give forward (0, 0, 1), because cos 90° = 0 and
                // sin 90° = 1; sideways is then (-1, 0, 0).
                Vec3 forward = new Vec3(cos, 0.0, sin);
                Vec3 sideways = new Vec3(-sin, 0.0, cos);
                // Local z runs along forward and local x along sideways. With yaw 0 and the
                // example above, x = 0·(-1) + (-1)·(-0.5) = 0.5 and z = 1·(-1) + 0·(-0.5) = -1.
                double x = forward.f_82479_ * position.z + sideways.f_82479_ * position.x;
                double z = forward.f_82481_ * position.z + sideways.f_82481_ * position.x;

                // Y is added without rotation, because the rotation turns only about the vertical
                // axis.
                this.m_90584_(this.f_90552_.f_82479_ + x, this.f_90552_.f_82480_ + position.y, this.f_90552_.f_82481_ + z);
            }
        }
    }
}
