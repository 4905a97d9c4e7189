/*
 * Simple particle type with a mutable public id. setData overwrites that id and returns this same
 * shared instance as the options.
 */
package lormelor.kamenriderlib.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

public class ParticleFreeType extends SimpleParticleType {

    public int id;

    public ParticleFreeType(boolean alwaysShow) {
        super(alwaysShow);
    }

    public ParticleOptions setData(int id) {
        this.id = id;
        return this;
    }
}
