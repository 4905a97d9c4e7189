package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RenderUtil {

    /**
     * Read once when the class initializes, so the class can only be loaded on a client after the
     * game's item renderer exists.
     */
    public static final ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

    /**
     * Returns the baked model for the stack as rendered in the player's level, passing no living
     * entity and the player's entity id.
     */
    public static BakedModel getItemModel(AbstractClientPlayer abstractClientPlayer, ItemStack itemStack) {
        return itemRenderer.m_174264_(itemStack, abstractClientPlayer.m_9236_(), null, abstractClientPlayer.m_19879_());
    }

    /**
     * Looks up the renderer through the entity render dispatcher on every call, so the model
     * reflects the renderer currently assigned to that player.
     */
    public static PlayerModel<AbstractClientPlayer> getPlayerModel(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher renderManager = mc.m_91290_();
        // Both casts assume a client player whose renderer is a PlayerRenderer; any other player
        // or renderer throws ClassCastException.
        PlayerRenderer renderer = (PlayerRenderer) renderManager.m_114382_((AbstractClientPlayer) player);
        return renderer.m_7200_();
    }

    /**
     * Each part getter fetches the player model anew and returns that model's own part, not a
     * copy, so changes to its pose affect the model.
     */
    public static ModelPart getPlayerHead(Player player) {
        PlayerModel<AbstractClientPlayer> model = getPlayerModel(player);
        return model.f_102808_;
    }

    public static ModelPart getPlayerBody(Player player) {
        PlayerModel<AbstractClientPlayer> model = getPlayerModel(player);
        return model.f_102810_;
    }

    /**
     * The flag chooses between the model's two arm parts; getPlayerLeg does the same for the leg
     * parts.
     */
    public static ModelPart getPlayerArm(Player player, boolean isLeft) {
        PlayerModel<AbstractClientPlayer> model = getPlayerModel(player);
        return isLeft ? model.f_102812_ : model.f_102811_;
    }

    public static ModelPart getPlayerLeg(Player player, boolean isLeft) {
        PlayerModel<AbstractClientPlayer> model = getPlayerModel(player);
        return isLeft ? model.f_102814_ : model.f_102813_;
    }

}
