// Stand-in for Minecraft 1.20.1: the attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute();
    public static final Attribute f_22282_ = new Attribute();
}
