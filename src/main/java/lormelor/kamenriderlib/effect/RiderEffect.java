/*
 * Base for the library's status effects. It builds attribute modifiers whose UUIDs are derived
 * from names, and adds or removes them on an entity's attribute instance only after checking
 * whether the modifier is already there. It also registers client-side icon rendering hooks.
 */
package lormelor.kamenriderlib.effect;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public abstract class RiderEffect extends MobEffect {
    protected RiderEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    /**
     * Wrapper over the AttributeModifier constructor; pairing it with createUUID means the same
     * name always yields the same modifier id.
     */
    public AttributeModifier createModifier(UUID uuid, String name, double amount, AttributeModifier.Operation operation){
        return new AttributeModifier(uuid, name, amount, operation);
    }

    public void addTemporaryModifier(LivingEntity livingEntity, AttributeModifier attributeModifier,Attribute attributes){
        // An entity may lack this attribute, in which case the lookup gives null and the method
        // does nothing.
        AttributeInstance attributeInstance = livingEntity.m_21051_(attributes);
        if (attributeInstance!=null){
            // Adding only when the presence check fails keeps the same modifier from being added
            // twice when the effect is applied again.
            if (!attributeInstance.m_22109_(attributeModifier)){
                attributeInstance.m_22118_(attributeModifier);
            }
        }
    }

    public void removeTemporaryModifier(LivingEntity livingEntity, AttributeModifier attributeModifier,Attribute attributes){
        AttributeInstance attributeInstance = livingEntity.m_21051_(attributes);
        if (attributeInstance!=null){
            if (attributeInstance.m_22109_(attributeModifier)){
                attributeInstance.m_22130_(attributeModifier);
            }
        }
    }

    /**
     * Same steps as addTemporaryModifier except for the final add call, which differs from the one
     * used there; both remove methods take the modifier off through the same call.
     */
    public void addEternalModifier(LivingEntity livingEntity, AttributeModifier attributeModifier,Attribute attributes){
        AttributeInstance attributeInstance = livingEntity.m_21051_(attributes);
        if (attributeInstance!=null){
            if (!attributeInstance.m_22109_(attributeModifier)){
                attributeInstance.m_22125_(attributeModifier);
            }
        }
    }

    /**
     * Matches removeTemporaryModifier: removing only when present makes a call for an absent
     * modifier a no-op.
     */
    public void removeEternalModifier(LivingEntity livingEntity, AttributeModifier attributeModifier,Attribute attributes){
        AttributeInstance attributeInstance = livingEntity.m_21051_(attributes);
        if (attributeInstance!=null){
            if (attributeInstance.m_22109_(attributeModifier)){
                attributeInstance.m_22130_(attributeModifier);
            }
        }
    }

    public UUID createUUID(String name){
        // nameUUIDFromBytes hashes the prefixed name into a fixed UUID, so "dragon.attack" yields
        // the same id on every call and every run. getBytes uses the platform default charset,
        // which matters only for non-ASCII names.
        return UUID.nameUUIDFromBytes(("kamenriderlib:"+name).getBytes());
    }

    public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
        consumer.accept(new IClientMobEffectExtensions() {

            ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

            @Override
            public boolean renderInventoryIcon(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset) {
                renderIcon(screen.getMinecraft().f_91073_, guiGraphics.m_280168_(), screen.getMinecraft().m_91269_().m_110104_(), x, y);
                return false;
            }

            @Override
            public boolean renderGuiIcon(MobEffectInstance instance, Gui gui, GuiGraphics guiGraphics, int x, int y, float z, float alpha) {
                // No screen is passed to this hook, so the level and buffer source come from the
                // Minecraft singleton and the GuiGraphics instead.
                renderIcon(Minecraft.m_91087_().f_91073_, guiGraphics.m_280168_(), guiGraphics.m_280091_(), x, y);
                return false;
            }

            public void renderIcon(Level level, PoseStack playerPose, MultiBufferSource bufferSource, int x, int y) {

            }

        });
    }
}
