// Stand-in for Minecraft 1.20.1: renders a frame: places the camera, lets Forge turn it, then posts the render stage.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Matrix4f;

public class GameRenderer {
    private final Camera f_109054_ = new Camera();

    public Camera m_109153_() {
        return f_109054_;
    }

    public void renderLevel(float partialTick, long finishTimeNano, PoseStack poseStack) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Never detached here; the game reads it from the camera option.
        f_109054_.setup(minecraft.f_91073_, minecraft.f_91074_, false, false, partialTick);
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(f_109054_.m_90590_(), f_109054_.m_90589_(), 0F);
        MinecraftForge.EVENT_BUS.post(angles);
        f_109054_.setAnglesInternal(angles.getYaw(), angles.getPitch());
        poseStack.m_252781_(Axis.f_252403_.m_252977_(angles.getRoll()));
        // Posts only this stage; the game posts many stages each frame.
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, poseStack, new Matrix4f(),
                minecraft.f_91074_.f_19797_, f_109054_));
    }
}
