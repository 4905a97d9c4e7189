// Stand-in for Minecraft 1.20.1: the baked entity models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) {
        // Any layer gives a new empty part; the game throws for an unknown layer.
        return new ModelPart();
    }
}
