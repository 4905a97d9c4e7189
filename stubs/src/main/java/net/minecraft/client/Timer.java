// Stand-in for Minecraft 1.20.1: the client's tick timer.
package net.minecraft.client;

public class Timer {
}
