// Stand-in for Minecraft 1.20.1: an entity with its UUID, level, position, rotation and persistent data.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    public int f_19797_;
    public int f_19802_;

    public Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    /**
     * One game tick: counts it and moves the entity by its motion.
     */
    public void tick() {
        f_19797_++;
        position = position.m_82549_(deltaMovement);
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    /**
     * Ignores partialTick, while the game blends the last and current positions.
     */
    public Vec3 m_20318_(float partialTick) {
        return position;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /**
     * This method and the two below give fixed values here, unlike the game, where they follow the
     * entity's state.
     */
    public boolean m_20159_() {
        return false;
    }

    public boolean m_213877_() {
        return false;
    }

    public boolean m_6084_() {
        return true;
    }
}
