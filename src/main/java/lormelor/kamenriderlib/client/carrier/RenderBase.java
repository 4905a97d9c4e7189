/*
 * Base for client-side things drawn in the world for a limited number of ticks; RenderState ticks
 * and draws each instance and drops it once tickItem reaches tickMax, unless always is set.
 */
package lormelor.kamenriderlib.client.carrier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

/**
 * 需要渲染的东西的容器
 */
@OnlyIn(Dist.CLIENT)
public abstract class RenderBase {
    public double x;
    public double y;
    public double z;
    /*
     *计时器
     *
     */
    int tickItem;
    /*
     *最大计时
     *
     */
    int tickMax;
    /*
     * 是否始终渲染
     */
    boolean always;

    //x y z是中心点
    public RenderBase(Vec3 vec3, int tickMax) {
        var client = Minecraft.m_91087_();
        // Reads the live camera, so carriers must be built on the client once a camera exists.
        var cameraLocation = client.f_91063_.m_109153_().m_90583_();
        // 向摄像机方向偏移一格
        var toCamera = cameraLocation.m_82546_(vec3).m_82541_();
        vec3 = vec3.m_82549_(toCamera);
        // A tickMax of 0 marks the carrier as permanent, while a negative tickMax is not permanent
        // and is removed on its first tick.
        this.always = tickMax == 0;
        this.tickItem = 0;
        this.tickMax = tickMax;
        this.x = vec3.f_82479_;
        this.y = vec3.f_82480_;
        this.z = vec3.f_82481_;
    }

    /**
     * 每个游戏刻计时一次
     */
    public void tick() {
        this.tickItem++;
    }

    /**
     * 渲染每帧执行一次
     */
    public abstract void render(Camera camera, PoseStack poseStack, Matrix4f projectionMatrix, RenderBuffers renderBuffers, int tick);


}
