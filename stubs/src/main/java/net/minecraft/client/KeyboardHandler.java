// Stand-in for Minecraft 1.20.1: handles the keyboard.
package net.minecraft.client;

public class KeyboardHandler {
}
