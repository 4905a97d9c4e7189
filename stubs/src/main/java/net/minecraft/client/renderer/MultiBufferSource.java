// Stand-in for Minecraft 1.20.1: vertex buffers by render type.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
