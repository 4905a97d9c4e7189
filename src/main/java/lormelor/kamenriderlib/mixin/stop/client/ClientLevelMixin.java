/*
 * Freezes client-level ticking while StopManager's stop is active, and adds a separate per-level
 * list of whitelisted entities that can be ticked on their own. Whole-level methods are cancelled
 * outright. Per-entity ticks are cancelled only for entities canEntityBeStop accepts.
 * MinecraftMixin fills and ticks the list through the IClientLevel interface.
 */
package lormelor.kamenriderlib.mixin.stop.client;

import lormelor.kamenriderlib.Interface.IClientLevel;
import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTickList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin implements IClientLevel {
    // Entities that keep ticking while the world runs at a changed tick rate
    public final EntityTickList tickWhiteEntities=new EntityTickList();
    @Override
    public void tickWhiteListEntities()
    {
        // Each listed entity that passes both negated checks and canEntityDisBeSlow goes to
        // level.m_46653_ together with m_104639_. Entities that fail stay in the list and are only
        // skipped this pass.
        tickWhiteEntities.m_156910_((entity) -> {
            if (!entity.m_213877_() && !entity.m_20159_()&&StopManager.canEntityDisBeSlow(entity)) {
                // The cast through Object is needed because the mixin class is not statically a
                // ClientLevel.
                var level = (ClientLevel) (Object)this;
                level.m_46653_(level::m_104639_, entity);
            }
        });
    }
    @Override
    public void addTickWhiteListEntities(Entity entity){
        tickWhiteEntities.m_156908_(entity);
    }
    @Override
    public void removeTickWhiteListEntities(Entity entity){
        tickWhiteEntities.m_156912_(entity);
    }
    @Override
    public void removeAll()
    {
        // Walks the list and removes each entity by passing m_156912_ as a method reference.
        tickWhiteEntities.m_156910_(tickWhiteEntities::m_156912_);
    }
    @Override
    public boolean isInList(Entity entity){
        return tickWhiteEntities.m_156914_(entity);
    }
    /**
     * animateTick, tick and tickTime are cancelled at their head whenever stop is active, whatever
     * the entity.
     */
    @Inject(method = {"animateTick","tick","tickTime"},at = @At("HEAD"),cancellable = true)
    private void freezeClientTick(CallbackInfo ci){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null)
            return;
        if (StopManager.getStop())
            ci.cancel();
    }
    /**
     * Per-entity freeze: only entities canEntityBeStop accepts skip their tick.
     */
    @Inject(method = "tickNonPassenger",at = @At("HEAD"),cancellable = true)
    private void tickNonPassenger(Entity entity,CallbackInfo ci){
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null)
            return;
        if (StopManager.getStop()&&StopManager.canEntityBeStop(entity))
            ci.cancel();
    }
    /**
     * For riders the check is made on the passenger, not on the vehicle.
     */
    @Inject(method = "tickPassenger",at = @At("HEAD"),cancellable = true)
    private void tickPassenger(Entity vehicle, Entity passenger,CallbackInfo ci) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null)
            return;
        if (StopManager.getStop()&& StopManager.canEntityBeStop(passenger))
            ci.cancel();
    }
}
