// Stand-in for Minecraft 1.20.1: the camera, placed at its entity with the entity's rotation.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Entity f_90551_;
    private Vec3 f_90552_ = Vec3.ZERO;
    private float xRot;
    private float yRot;

    /**
     * Ignores the last three arguments; the game interpolates by partialTick, lifts the camera to
     * eye height and moves it back when detached.
     */
    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        this.f_90551_ = entity;
        setRotation(entity.m_146908_(), entity.m_146909_());
        m_90584_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }

    protected void setRotation(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void setAnglesInternal(float yaw, float pitch) {
        setRotation(yaw, pitch);
    }

    protected void m_90584_(double x, double y, double z) {
        f_90552_ = new Vec3(x, y, z);
    }

    public Vec3 m_90583_() {
        return f_90552_;
    }

    public float m_90589_() {
        return xRot;
    }

    public float m_90590_() {
        return yRot;
    }
}
