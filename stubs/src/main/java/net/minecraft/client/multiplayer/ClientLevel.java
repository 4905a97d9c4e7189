// Stand-in for Minecraft 1.20.1: the client's world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTickList;

public class ClientLevel extends Level {
    public final EntityTickList f_171630_ = new EntityTickList();

    public ClientLevel() {
        super(true);
    }

    /**
     * Only ticks; the game also counts tickCount and ticks passengers.
     */
    public void m_104639_(Entity entity) {
        entity.tick();
    }
}
