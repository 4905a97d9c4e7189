// Stand-in for Minecraft 1.20.1: a sound with its location, source and position.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance {
    private final ResourceLocation location;
    private final SoundSource source;
    protected float f_119574_ = 1F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;

    /**
     * The random argument is ignored in this stub, while the game's class stores it.
     */
    protected AbstractSoundInstance(SoundEvent event, SoundSource source, RandomSource random) {
        this.location = event.getLocation();
        this.source = source;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public SoundSource getSource() {
        return source;
    }

    public boolean isLooping() {
        return f_119578_;
    }

    public double getX() {
        return f_119575_;
    }

    public double getZ() {
        return f_119577_;
    }
}
