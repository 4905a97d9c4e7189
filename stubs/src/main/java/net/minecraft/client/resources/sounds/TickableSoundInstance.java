// Stand-in for Minecraft 1.20.1: a sound that the sound manager ticks.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance {
    boolean m_7801_();

    void m_7788_();
}
