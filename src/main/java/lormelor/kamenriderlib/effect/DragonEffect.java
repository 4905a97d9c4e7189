/*
 * Status effect whose two hooks add and then remove two multiplicative attribute modifiers, named
 * knockback and attack, on the affected entity through RiderEffect's temporary-modifier helpers.
 */
package lormelor.kamenriderlib.effect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DragonEffect extends RiderEffect{
    /**
     * The UUIDs come from createUUID, so every instance gets the same ids, and the hook that calls
     * removeTemporaryModifier finds the modifiers the other hook added. MULTIPLY_TOTAL scales by
     * one plus the amount: 4 multiplies the value by five, and the 5 on the next line multiplies
     * it by six, so 2 becomes 12.
     */
    final AttributeModifier KNOCKBACK = createModifier(createUUID("dragon.knockback"), "dragon.knockback", 4, AttributeModifier.Operation.MULTIPLY_TOTAL);
    final AttributeModifier ATTACK = createModifier(createUUID("dragon.attack"), "dragon.attack", 5, AttributeModifier.Operation.MULTIPLY_TOTAL);

    public DragonEffect() {
        super(MobEffectCategory.BENEFICIAL, 1);
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        addTemporaryModifier(pLivingEntity, KNOCKBACK, Attributes.f_22282_);
        addTemporaryModifier(pLivingEntity, ATTACK, Attributes.f_22281_);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        removeTemporaryModifier(pLivingEntity, KNOCKBACK, Attributes.f_22282_);
        removeTemporaryModifier(pLivingEntity, ATTACK, Attributes.f_22281_);
    }
}
