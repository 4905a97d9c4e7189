// Stand-in for Minecraft 1.20.1: the client's options.
package net.minecraft.client;

public class Options {
    public CameraType m_92176_() {
        // Always first person; the game returns the view the player chose.
        return CameraType.FIRST_PERSON;
    }
}
