// Stand-in for Minecraft 1.20.1: draws the GUI.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public MultiBufferSource m_280091_() {
        return Minecraft.m_91087_().m_91269_().m_110104_();
    }
}
