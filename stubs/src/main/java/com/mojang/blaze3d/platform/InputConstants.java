// Stand-in for Minecraft 1.20.1: reads the keyboard; there is none here, so no key is down.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * Always false, unlike the game, which asks GLFW.
     */
    public static boolean m_84830_(long window, int key) {
        return false;
    }
}
