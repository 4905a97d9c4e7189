// Stand-in for Minecraft 1.20.1: finds an entity's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    private final PlayerRenderer playerRenderer = new PlayerRenderer();

    /**
     * Any entity gets the player renderer here.
     */
    public EntityRenderer<?> m_114382_(Entity entity) {
        return playerRenderer;
    }
}
