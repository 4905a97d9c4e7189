// Stand-in for Minecraft 1.20.1: a particle kind that carries no data.
package net.minecraft.core.particles;

import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean alwaysShow) {
    }

    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }

    @Override
    public void m_7711_(FriendlyByteBuf buffer) {
    }

    /**
     * Minecraft gives the type's registry name here.
     */
    @Override
    public String m_5942_() {
        return "";
    }
}
