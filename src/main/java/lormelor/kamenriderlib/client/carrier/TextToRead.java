/*
 * Draws a string as world-space text at a point for 20 ticks per character, so 7 letters last 140
 * ticks; an empty string gives tickMax 0 and never expires.
 */
package lormelor.kamenriderlib.client.carrier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class TextToRead extends RenderBase {
    //渲染的文字
    String words;

    //渲染字体
    Font font;

    // x y z是中心点
    public TextToRead(Vec3 vec3, String words) {
        super(vec3, words.length() * 20);
        this.words = words;
    }

    @Override
    public void render(Camera camera, PoseStack poseStack, Matrix4f projectionMatrix, RenderBuffers renderBuffers, int tick) {

        this.font = Minecraft.m_91087_().f_91062_;

        // 获取摄像机位置
        Vec3 camPos = camera.m_90583_();
        double camX = camPos.f_82479_;
        double camY = camPos.f_82480_;
        double camZ = camPos.f_82481_;
        // The vertical offset grows more negative as tickItem and the render tick rise; at a sum
        // of 1000 it is -10 font units, which the 0.05 scale turns into 0.5 blocks.
        float tickRender = 0 - ((this.tickItem + tick) * 0.01f);

        // 保存当前矩阵状态
        poseStack.m_85836_();
        // 应用世界坐标偏移
        poseStack.m_85837_(x - camX, y - camY, z - camZ);
        poseStack.m_85841_(0.05f, 0.05f, 0.05f);
        // 应用旋转
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-camera.m_90590_() + 180));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));
        // 居中绘制文字，全亮
        font.m_271703_(words, -font.m_92895_(words) / 2f, tickRender, 0xFFFFFF, false, poseStack.m_85850_().m_252922_(), renderBuffers.m_110104_(), Font.DisplayMode.NORMAL, 0, 15728880);
        // 恢复矩阵状态
        poseStack.m_85849_();

    }

}
