/*
 * Drives the /timeStop command through Launcher.run with two players, Dev and Alex, and checks the
 * state StopManager holds afterwards. Launcher.run returns null on success and the game's error
 * message otherwise. The tests share StopManager's static fields, so each test leaves the stop
 * flag, the tick rate and the lists as it found them. The last test relies on this when it expects
 * no stop and a rate of 20.
 */
package lormelor.kamenriderlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.UUID;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class TimeStopCommandTest {
    static Entity dev;
    static Entity alex;

    @BeforeAll
    static void startGame() throws Exception {
        Launcher.start("Dev", "Alex");
        dev = Launcher.minecraft.f_91074_;
        alex = Launcher.minecraft.f_91073_.players().get(1);
    }

    @Test
    void stopStartsAndEndsTheTimeStopWithTheMainPlayer() {
        // The named entity, Alex, becomes the main player, so isMainplayer is true for Alex and
        // false for Dev.
        assertNull(Launcher.run("/timeStop stop Alex true"));
        assertTrue(StopManager.getStop());
        assertTrue(StopManager.isMainplayer(alex));
        assertFalse(StopManager.isMainplayer(dev));
        assertNull(Launcher.run("/timeStop stop Alex false"));
        assertFalse(StopManager.getStop());
    }

    @Test
    void setTickRateSetsTheClientRateWithTheMainPlayer() {
        assertNull(Launcher.run("/timeStop setTickRate 10 Dev"));
        assertEquals(10, StopManager.getTickRate());
        assertTrue(StopManager.isMainplayer(dev));
        // Sets the rate back to 20, which aWrongCommandChangesNothingAndGivesTheGamesMessage
        // expects to find.
        Launcher.run("/timeStop setTickRate 20 Dev");
    }

    @Test
    void whiteListCommandsAddOnceAndRemoveFromTheirOwnListOnly() {
        List<String> kinds = List.of("WhiteList", "WhiteSlowList");
        for (String kind : kinds) {
            List<UUID> list = kind.equals("WhiteList") ? StopManager.stopWhitelist : StopManager.slowWhiteList;
            List<UUID> other = kind.equals("WhiteList") ? StopManager.slowWhiteList : StopManager.stopWhitelist;
            // @a adds every player, Dev and then Alex, in the order that the list equality below
            // relies on.
            assertNull(Launcher.run("/timeStop addTo" + kind + " @a"));
            // Adding Alex a second time makes no second entry: the expected list holds each UUID
            // once.
            assertNull(Launcher.run("/timeStop addTo" + kind + " Alex"));
            assertEquals(List.of(dev.m_20148_(), alex.m_20148_()), list);
            // Each command writes only its own list, so the other list stays empty.
            assertTrue(other.isEmpty());
            assertNull(Launcher.run("/timeStop removeFrom" + kind + " Dev"));
            assertEquals(List.of(alex.m_20148_()), list);
            // Empties the list again, so the next kind in the loop starts from two empty lists.
            Launcher.run("/timeStop removeFrom" + kind + " Alex");
            assertTrue(list.isEmpty());
        }
    }

    @Test
    void aWrongCommandChangesNothingAndGivesTheGamesMessage() {
        // Each bad input fails in the game's own parser or entity selector with that parser's
        // message, before StopManager is touched, as the checks at the end confirm.
        assertEquals("No entity was found", Launcher.run("/timeStop stop Nobody true"));
        assertEquals("Expected integer", Launcher.run("/timeStop setTickRate x Dev"));
        assertEquals("Invalid integer '1.5'", Launcher.run("/timeStop setTickRate 1.5 Dev"));
        assertEquals("Unknown or incomplete command, see below for error", Launcher.run("/timeStop stop"));
        assertEquals("Only one entity is allowed, but the provided selector allows more than one", Launcher.run("/timeStop stop @a true"));
        // Permission level 0 as Alex: Brigadier hides a node whose requirement fails, so the
        // dispatcher reports the command as unknown, the same as an incomplete one.
        CommandSourceStack notAnOperator = new CommandSourceStack(Launcher.server.overworld(), Launcher.server.overworld().players().get(1), 0);
        assertEquals("Unknown or incomplete command, see below for error", assertThrows(CommandSyntaxException.class,
                () -> Launcher.server.getCommands().getDispatcher().execute("timeStop stop Alex true", notAnOperator)).getMessage());
        assertFalse(StopManager.getStop());
        assertEquals(20, StopManager.getTickRate());
    }
}
