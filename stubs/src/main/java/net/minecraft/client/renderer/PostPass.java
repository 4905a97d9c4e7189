// Stand-in for Minecraft 1.20.1: a post-processing pass.
package net.minecraft.client.renderer;

public class PostPass {
}
