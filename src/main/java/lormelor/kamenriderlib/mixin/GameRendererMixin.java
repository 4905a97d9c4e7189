/*
 * Client mixin into level rendering that, in first person, turns the camera by the playing
 * animation's head and body rotation, right after the camera is set up. getCameraRotation sums
 * both rotations in radians. The caller converts them to degrees and adds yaw and pitch to the
 * camera's current rotation, after removing the player's own head-to-body yaw and pitch. The Z
 * part goes onto the pose stack. It needs CameraAccessor to reach the camera's rotation setter,
 * and it does nothing unless an animation is active and the camera-follow setting is on.
 */
package lormelor.kamenriderlib.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.impl.AnimationProcessor;
import dev.kosmx.playerAnim.core.util.MathHelper;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import lormelor.kamenriderlib.Setting;
import lormelor.kamenriderlib.util.RenderUtil;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    /**
     * Shadowed client instance; it supplies both the camera type check and the local player.
     */
    @Shadow @Final private Minecraft f_109059_;

    @Shadow public abstract Minecraft m_172797_();

    /**
     * Shadowed camera whose rotation is rewritten through CameraAccessor.
     */
    @Shadow @Final private Camera f_109054_;

    /**
     * Runs after Camera.setup inside renderLevel, so the added rotation builds on this frame's
     * already computed orientation.
     */
    @Inject(method = "renderLevel",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Camera;setup(Lnet/minecraft/world/level/BlockGetter;Lnet/minecraft/world/entity/Entity;ZZF)V",
                    shift = At.Shift.AFTER)
    )
   public void  applyCameraRotation(float partialTick, long finishTimeNano, PoseStack poseStack, CallbackInfo ci){
        if (this.f_109059_.f_91066_.m_92176_() == CameraType.FIRST_PERSON){
            Player localPlayer = this.f_109059_.f_91074_;
            if (localPlayer instanceof IAnimatedPlayer animatedPlayer){
                if (animatedPlayer.playerAnimator_getAnimation().isActive()&&Setting.PlayerAnimator.OPEN_PLAYER_ANIMATOR_CAMERA_FOLLOW){
                    AnimationProcessor anim = animatedPlayer.playerAnimator_getAnimation();
                    // 57.295776 is 180/π and turns the summed radians into degrees; 0.5 rad
                    // becomes about 28.6 degrees.
                    Vector3f rotation = getCameraRotation(anim, localPlayer).mul(57.295776F);

                    // Example: a head yaw of 30 and a body yaw of 10 take 20 degrees back off the
                    // added yaw. xRot likewise takes the player's pitch back off the added pitch.
                    float yRot = localPlayer.f_20885_ - localPlayer.f_20883_;
                    float xRot = localPlayer.m_146909_();

                    // add the animated head rotation on top of the camera, minus the player's own rotation
                    ((CameraAccessor)f_109054_).build_setRotation(f_109054_.m_90590_() + rotation.y - yRot,f_109054_.m_90589_() + rotation.x -xRot);
                    // Yaw and pitch cannot carry the Z component, so it is applied separately as a
                    // rotation on the pose stack.
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(rotation.z));
                }
            }
        }
    }
    /**
     * Returns radians. The head transform starts from the head part's current angles, clamped into
     * radian range. The body transform starts from zero, so the body adds only its animated
     * rotation.
     */
    private Vector3f getCameraRotation(AnimationProcessor anim, Player player) {
        ModelPart head = RenderUtil.getPlayerHead(player);
        Vec3f rot = anim.get3DTransform("head", TransformType.ROTATION, new Vec3f(MathHelper.clampToRadian(head.f_104203_), MathHelper.clampToRadian(head.f_104204_), MathHelper.clampToRadian(head.f_104205_)));
        Vec3f rotBody = anim.get3DTransform("body", TransformType.ROTATION, Vec3f.ZERO);
        return new Vector3f(rot.getX(), rot.getY(), rot.getZ())
                .add(rotBody.getX(), rotBody.getY(), rotBody.getZ());
    }




}
