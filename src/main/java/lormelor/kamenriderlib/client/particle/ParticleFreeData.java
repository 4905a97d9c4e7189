/*
 * Particle options carrying a particle type and six ints: id, rot, r, g, b and a. An instance can
 * be rebuilt three ways: from a space-separated command string through DESERIALIZER, from a
 * network buffer written by m_7711_ and read back by DESERIALIZER's m_6507_, or through a per-type
 * Codec. spawnParticle is the server-side entry point that builds an instance from a player and
 * color values and hands it to the server level.
 */
package lormelor.kamenriderlib.client.particle;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class ParticleFreeData implements ParticleOptions {
    /**
     * levelAccessor must be a ServerLevel, or the cast throws ClassCastException. The player
     * contributes only its m_19879_ value, which is stored as id, and vec3 supplies the x, y and z
     * position.
     */
    public static void spawnParticle(LevelAccessor levelAccessor, ParticleType<ParticleFreeData> particle, Player player, Vec3 vec3, int rot, int r, int g, int b, int a){
        ((ServerLevel)levelAccessor).m_8767_(new ParticleFreeData(particle, player.m_19879_(),rot, r, g, b, a), vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1, 0, 0, 0, 0);
    }

    public static final Deserializer<ParticleFreeData> DESERIALIZER = new Deserializer<ParticleFreeData>() {
        @Override
        @NotNull
        public ParticleFreeData m_5739_(ParticleType<ParticleFreeData> particleTypeIn, StringReader reader) throws CommandSyntaxException {
            // Command syntax separates the values by spaces, so "7 90 255 0 0 255 " style input
            // needs a space after each of the six ints.
            int id = reader.readInt();
            reader.expect(' ');
            int rot = reader.readInt();
            reader.expect(' ');
            int r = reader.readInt();
            reader.expect(' ');
            int g = reader.readInt();
            reader.expect(' ');
            int b = reader.readInt();
            reader.expect(' ');
            int a = reader.readInt();
            reader.expect(' ');
            return new ParticleFreeData(particleTypeIn, id, rot, r, g, b, a);
        }

        @Override
        @NotNull
        public ParticleFreeData m_6507_(ParticleType<ParticleFreeData> particleTypeIn, FriendlyByteBuf buffer) {
            // Reads in the same order that m_7711_ writes: id, rot, r, g, b, a. Reordering either
            // side would shift every value into the wrong field.
            int id = buffer.readInt();
            int rot = buffer.readInt();
            int r = buffer.readInt();
            int g = buffer.readInt();
            int b = buffer.readInt();
            int a = buffer.readInt();
            return new ParticleFreeData(particleTypeIn, id, rot, r, g, b, a);
        }
    };
    /**
     * None of the ints are range-checked, so color values outside 0 to 255 pass through unchanged
     * to whatever reads them.
     */
    private final ParticleType<? extends ParticleFreeData> type;
    private final int id;
    private final int rot;
    private final int r;
    private final int g;
    private final int b;
    private final int a;
    public ParticleFreeData(ParticleType<? extends ParticleFreeData> type, int id,int rot, int r, int g, int b, int a){
        this.type = type;
        this.id = id;
        this.rot = rot;
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
    @Override
    public void m_7711_(FriendlyByteBuf buffer) {
        buffer.writeInt(id);
        buffer.writeInt(rot);
        buffer.writeInt(r);
        buffer.writeInt(g);
        buffer.writeInt(b);
        buffer.writeInt(a);
    }

    @Override
    public String m_5942_() {
        // The name comes from the type's registry key, so the type must be registered in
        // ForgeRegistries.PARTICLE_TYPES for this to name it.
        return ForgeRegistries.PARTICLE_TYPES.getKey(m_6012_()).toString();
    }

    @Override
    public ParticleType<? extends ParticleFreeData> m_6012_() {
        return this.type;
    }
    @OnlyIn(Dist.CLIENT)
    public int getID(){
        return this.id;
    }
    public int getRot(){
        return this.rot;
    }
    public int getRed(){
        return this.r;
    }
    public int getGreen(){
        return this.g;
    }
    public int getBlue(){
        return this.b;
    }
    public int getAlpha(){
        return this.a;
    }

    /**
     * The type is not part of the encoded data, so a separate codec is built for each particle
     * type and every decoded instance gets that type. For example,
     * {"id":7,"rot":90,"r":255,"g":0,"b":0,"a":255} decodes to an instance holding those six
     * values.
     */
    public static Codec<ParticleFreeData> CODEC(ParticleType<ParticleFreeData> particleType) {
        return RecordCodecBuilder.create((codecBuilder) -> {
            return codecBuilder.group(Codec.INT.fieldOf("id").forGetter(ParticleFreeData::getID),Codec.INT.fieldOf("rot").forGetter(ParticleFreeData::getRot), Codec.INT.fieldOf("r").forGetter(ParticleFreeData::getRed), Codec.INT.fieldOf("g").forGetter(ParticleFreeData::getGreen), Codec.INT.fieldOf("b").forGetter(ParticleFreeData::getBlue), Codec.INT.fieldOf("a").forGetter(ParticleFreeData::getAlpha)).apply(codecBuilder, (id,rot,r,g,b,a) -> {
                return new ParticleFreeData(particleType, id, rot, r, g, b, a);
            });
        });
    }
}
