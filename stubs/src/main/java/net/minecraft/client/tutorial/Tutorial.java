// Stand-in for Minecraft 1.20.1: the tutorial.
package net.minecraft.client.tutorial;

public class Tutorial {
}
