// Stand-in for Minecraft 1.20.1: a change to an attribute, known by its UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;

    /**
     * Name, amount and operation are dropped here; Minecraft keeps them.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }

    public enum Operation {
        MULTIPLY_TOTAL
    }
}
