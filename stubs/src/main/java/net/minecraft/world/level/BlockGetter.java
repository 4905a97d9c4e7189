// Stand-in for Minecraft 1.20.1: a world that blocks can be read from.
package net.minecraft.world.level;

public interface BlockGetter {
}
