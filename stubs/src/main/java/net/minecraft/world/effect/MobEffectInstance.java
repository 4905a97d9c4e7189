// Stand-in for Minecraft 1.20.1: a status effect on an entity.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
