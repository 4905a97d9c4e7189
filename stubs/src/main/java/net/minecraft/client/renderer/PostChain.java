// Stand-in for Minecraft 1.20.1: a post-processing chain.
package net.minecraft.client.renderer;

public class PostChain {
}
