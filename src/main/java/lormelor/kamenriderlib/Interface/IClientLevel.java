/*
 * Declares a per-level entity whitelist with add, remove, clear, membership test and a pass that
 * ticks the listed entities.
 */
package lormelor.kamenriderlib.Interface;

import net.minecraft.world.entity.Entity;

public interface IClientLevel {
    void tickWhiteListEntities();

    void addTickWhiteListEntities(Entity entity);

    void removeTickWhiteListEntities(Entity entity);
    public void removeAll();
    boolean isInList(Entity entity);
}
