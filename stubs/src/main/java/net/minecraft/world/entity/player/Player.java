// Stand-in for Minecraft 1.20.1: a player, named, with the attack attributes.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;

    public Player(Level level, UUID uuid, String name) {
        super(level, uuid);
        this.name = name;
        // Only these two attributes exist here; the game's player has many more.
        attributes.put(Attributes.f_22281_, new AttributeInstance());
        attributes.put(Attributes.f_22282_, new AttributeInstance());
    }

    public String getScoreboardName() {
        return name;
    }
}
