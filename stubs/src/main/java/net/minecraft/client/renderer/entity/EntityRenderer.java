// Stand-in for Minecraft 1.20.1: draws an entity.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T> {
}
