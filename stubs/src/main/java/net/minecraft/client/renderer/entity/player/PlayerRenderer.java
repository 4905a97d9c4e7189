// Stand-in for Minecraft 1.20.1: draws a player.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> {
    /**
     * Never slim; the game also keeps a slim-armed player renderer.
     */
    private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>(new ModelPart(), false);

    public PlayerModel<AbstractClientPlayer> m_7200_() {
        return model;
    }
}
