/*
 * Carries out the /timeStop subcommands. Stop toggles and tick-rate changes go straight to
 * StopManager. Whitelist edits are sent through LibNewNet as one packet per entity, and
 * slow-whitelist edits call StopManager with each entity's m_20148_() value. The command context
 * parameters are accepted but not read.
 */
package lormelor.kamenriderlib;

import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import lormelor.kamenriderlib.Network.LibNewNet;
import lormelor.kamenriderlib.Network.stop.AddToListNet;
import lormelor.kamenriderlib.Network.stop.RemoveListNet;
import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class ModCommand {
    public static void play(CommandContext<CommandSourceStack> context, Entity player) {
        StopManager.StopUse(true, player);
    }
    public static void replay(CommandContext<CommandSourceStack> context, Entity player) {
        StopManager.StopUse(false, player);
    }
    public static void setTickRate(CommandContext<CommandSourceStack> context,int tick, Entity player) {
        StopManager.setTickRate(player, tick);
    }

    public static void addToList(Collection<? extends Entity> pTargets) {
        for(Entity entity :pTargets){
            // sendToAny broadcasts to all players when a server runs in this process and otherwise
            // sends to the server, so three selected entities yield three packets.
            LibNewNet.sendToAny(new AddToListNet(entity.m_20148_()));
        }
    }
    public static void removeFromList(Collection<? extends Entity> pTargets) {
        for(Entity entity :pTargets){
            LibNewNet.sendToAny(new RemoveListNet(entity.m_20148_()));
        }
    }

    public static void addToSlowList(Collection<? extends Entity> pTargets) {
        for(Entity entity :pTargets){
            StopManager.addToSlowWhiteList(entity.m_20148_());
        } }

    public static void removeFromSlowList(Collection<? extends Entity> pTargets) {
        for(Entity entity :pTargets){
            // Removal mirrors addToSlowList, keyed by the same m_20148_() value, so an entity
            // leaves the list only when that value matches.
            StopManager.removeToSlowWhiteList(entity.m_20148_());
        }
    }

}
