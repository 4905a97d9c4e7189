// Stand-in for Minecraft 1.20.1: the entities a level ticks.
package net.minecraft.world.level.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    private final List<Entity> entities = new ArrayList<>();

    public void m_156908_(Entity entity) {
        entities.add(entity);
    }

    public void m_156912_(Entity entity) {
        entities.remove(entity);
    }

    public void m_156910_(Consumer<Entity> action) {
        List.copyOf(entities).forEach(action);
    }

    public boolean m_156914_(Entity entity) {
        return entities.contains(entity);
    }
}
