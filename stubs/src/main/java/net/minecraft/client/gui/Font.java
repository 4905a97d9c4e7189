// Stand-in for Minecraft 1.20.1: the font renderer; it keeps the strings drawn in the current frame, which stand for the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public enum DisplayMode {
        NORMAL
    }

    /**
     * Six pixels a character.
     */
    public int m_92895_(String text) {
        // Fixed width; the game sums each glyph's advance.
        return text.length() * 6;
    }

    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer,
                         DisplayMode mode, int background, int light) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }
}
