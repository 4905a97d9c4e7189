/*
 * Exercises StopManager's static rules directly with three players: the main player set through
 * setStop and setTickRateReal, the stop whitelist, and the slow whitelist.
 */
package lormelor.kamenriderlib.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class StopManagerTest {
    @Test
    void stopAndSlowRulesFollowTheMainPlayerAndTheLists() {
        ServerLevel level = new ServerLevel();
        Player main = new Player(level, UUID.randomUUID(), "Dev");
        Player listed = new Player(level, UUID.randomUUID(), "Alex");
        Player other = new Player(level, UUID.randomUUID(), "Steve");

        StopManager.setStop(true, main);
        assertTrue(StopManager.getStop());
        assertTrue(StopManager.isMainplayer(main));
        // A null player changes only the flag, so main stays the main player.
        StopManager.setStop(false, null);
        assertFalse(StopManager.getStop());
        assertTrue(StopManager.isMainplayer(main));

        StopManager.stopWhitelist.add(listed.m_20148_());
        // The main player is never stopped, even though it is not on the whitelist. Listed is
        // spared by the list, and only other can be stopped.
        assertFalse(StopManager.canEntityBeStop(main));
        assertFalse(StopManager.canEntityBeStop(listed));
        assertTrue(StopManager.canEntityBeStop(other));

        StopManager.slowWhiteList.add(listed.m_20148_());
        // The slow rule works the other way round: the main player or a slow-listed entity keeps
        // normal speed, and everyone else is slowed.
        assertTrue(StopManager.canEntityDisBeSlow(main));
        assertTrue(StopManager.canEntityDisBeSlow(listed));
        assertFalse(StopManager.canEntityDisBeSlow(other));

        // Setting the rate with a player also moves the main player to that player.
        StopManager.setTickRateReal(other, 10);
        assertEquals(10, StopManager.getTickRate());
        assertTrue(StopManager.isMainplayer(other));
    }
}
