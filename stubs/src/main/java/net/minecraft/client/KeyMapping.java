// Stand-in for Minecraft 1.20.1: a key binding.
package net.minecraft.client;

public class KeyMapping {
    public KeyMapping(String name, int keyCode, String category) {
    }
}
