// Stand-in for Minecraft 1.20.1: an entity model.
package net.minecraft.client.model;

public abstract class EntityModel<T> {
}
