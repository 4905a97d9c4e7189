/*
 * Round-trips ParticleFreeData through the network buffer, the codec's JSON and the command text,
 * comparing the id, rotation and RGBA values.
 */
package lormelor.kamenriderlib.client.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

class ParticleFreeDataTest {
    static final ParticleType<ParticleFreeData> TYPE = new ParticleType<>();

    static List<Integer> values(ParticleFreeData data) {
        return List.of(data.getID(), data.getRot(), data.getRed(), data.getGreen(), data.getBlue(), data.getAlpha());
    }

    @Test
    void travelsOverTheNetworkAndThroughItsCodec() {
        // As the expected JSON shows, 7, 90, 255, 10, 20 and 128 are the id, rot, red, green, blue
        // and alpha, in constructor order.
        ParticleFreeData data = new ParticleFreeData(TYPE, 7, 90, 255, 10, 20, 128);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        data.m_7711_(buf);
        assertEquals(values(data), values(ParticleFreeData.DESERIALIZER.m_6507_(TYPE, buf)));

        Codec<ParticleFreeData> codec = ParticleFreeData.CODEC(TYPE);
        JsonElement json = codec.encodeStart(data);
        assertEquals(JsonParser.parseString("{\"id\":7,\"rot\":90,\"r\":255,\"g\":10,\"b\":20,\"a\":128}"), json);
        assertEquals(values(data), values(codec.parse(json)));
    }

    @Test
    void readsTheCommandFormAndRefusesAValueThatIsNoNumber() throws CommandSyntaxException {
        // The command form is six space-separated integers in the same order, and the reader
        // accepts the trailing space.
        ParticleFreeData data = ParticleFreeData.DESERIALIZER.m_5739_(TYPE, new StringReader("7 90 255 0 0 255 "));
        assertEquals(List.of(7, 90, 255, 0, 0, 255), values(data));
        // A word where an integer belongs, red in third place, fails with CommandSyntaxException
        // instead of falling back to a default value.
        assertThrows(CommandSyntaxException.class, () -> ParticleFreeData.DESERIALIZER.m_5739_(TYPE, new StringReader("7 90 red 0 0 255 ")));
    }
}
