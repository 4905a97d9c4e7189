/*
 * Client-only factory contract that turns particle data plus a level, player, position, rotation
 * and RGBA ints into a Particle. Implementations may return null, as the annotation allows, when
 * no particle should be made.
 */
package lormelor.kamenriderlib.client.particle;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public interface ParticleFreeProvider<T extends ParticleOptions> {
    @Nullable
    Particle createParticle(T data, ClientLevel level, Player player, Vec3 pos, int rot, int r, int g, int b, int a);
}
