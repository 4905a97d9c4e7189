// Stand-in for Minecraft 1.20.1: the game window; there is none here.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Always 0, unlike the game's real GLFW window handle.
     */
    public long m_85439_() {
        return 0L;
    }
}
