/*
 * Client render layer for players that keeps a caller-supplied entity model and builds its own
 * player model from the model set once, at construction. Subclasses reach that player model
 * through playerModel().
 */
package lormelor.kamenriderlib.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EyesLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final EntityModel model;
    private final PlayerModel<AbstractClientPlayer> playerModel;
    public EyesLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layerParent, EntityModel model, EntityModelSet set) {
        super(layerParent);
        // Baked from the ModelLayers.f_171162_ entry of the set. The false argument picks the
        // non-slim arm variant of PlayerModel.
        playerModel = new PlayerModel<>(set.m_171103_(ModelLayers.f_171162_), false);
        this.model = model;
    }
    private void setModelProperties(AbstractClientPlayer player) {
    }


    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Returns the same instance built in the constructor on every call, so changes a subclass
     * makes to its parts persist from one frame to the next.
     */
    protected PlayerModel<AbstractClientPlayer> playerModel() {
        return this.playerModel;
    }
}
