// Stand-in for Minecraft 1.20.1: a world holding its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public List<Player> players() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player m_46003_(UUID uuid) {
        return players().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Passes the entity straight on; the game catches a failure and reports it as a crash.
     */
    public void m_46653_(Consumer<Entity> tick, Entity entity) {
        tick.accept(entity);
    }

    public void tickEntities() {
        for (Entity entity : List.copyOf(entities)) m_46653_(Entity::tick, entity);
    }
}
