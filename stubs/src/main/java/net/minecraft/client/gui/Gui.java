// Stand-in for Minecraft 1.20.1: the in-game overlay.
package net.minecraft.client.gui;

public class Gui {
}
