// Stand-in for Minecraft 1.20.1: a vector of two floats.
package net.minecraft.world.phys;

public class Vec2 {
    public final float f_82471_;

    public Vec2(float x, float y) {
        this.f_82471_ = y;
    }
}
