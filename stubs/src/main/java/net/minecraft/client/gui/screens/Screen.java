// Stand-in for Minecraft 1.20.1: a screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    /**
     * Always false; the game handles Escape here.
     */
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        return false;
    }

    public Minecraft getMinecraft() {
        return Minecraft.m_91087_();
    }
}
