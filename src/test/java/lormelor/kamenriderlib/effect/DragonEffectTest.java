/*
 * Applies and removes DragonEffect on a bare player to check its two attribute modifiers, then on
 * a plain LivingEntity, where the calls only have to not throw.
 */
package lormelor.kamenriderlib.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class DragonEffectTest {
    @Test
    void addsItsTwoModifiersOnceAndRemovesThem() {
        ServerLevel level = new ServerLevel();
        Player player = new Player(level, UUID.randomUUID(), "Dev");
        DragonEffect effect = new DragonEffect();
        effect.m_6385_(player, new AttributeMap(), 0);
        // Applying twice, with last arguments 0 and then 1, still leaves one modifier on each
        // attribute, so the second application does not stack.
        effect.m_6385_(player, new AttributeMap(), 1);
        assertEquals(1, player.m_21051_(Attributes.f_22282_).getModifiers().size());
        assertEquals(1, player.m_21051_(Attributes.f_22281_).getModifiers().size());
        // One removal clears the modifiers from both attributes.
        effect.m_6386_(player, new AttributeMap(), 0);
        assertTrue(player.m_21051_(Attributes.f_22282_).getModifiers().isEmpty());
        assertTrue(player.m_21051_(Attributes.f_22281_).getModifiers().isEmpty());

        LivingEntity withoutAttributes = new LivingEntity(level, UUID.randomUUID());
        effect.m_6385_(withoutAttributes, new AttributeMap(), 0);
        effect.m_6386_(withoutAttributes, new AttributeMap(), 0);
    }
}
