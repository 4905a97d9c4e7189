// Stand-in for Minecraft 1.20.1: the kind of a status effect.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL
}
