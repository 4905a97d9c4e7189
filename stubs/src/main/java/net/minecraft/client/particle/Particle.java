// Stand-in for Minecraft 1.20.1: a client particle.
package net.minecraft.client.particle;

public abstract class Particle {
}
