// Stand-in for Minecraft 1.20.1: a model part's pivot and rotation.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
}
