// Stand-in for Minecraft 1.20.1: the loaded resource packs.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
