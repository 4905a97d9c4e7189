// Stand-in for Minecraft 1.20.1: a baked item model.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
