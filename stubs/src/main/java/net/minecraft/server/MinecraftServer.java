// Stand-in for Minecraft 1.20.1: the integrated server with its one level and its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel level;
    private final Commands commands = new Commands();

    public MinecraftServer(ServerLevel level) {
        this.level = level;
    }

    public ServerLevel overworld() {
        return level;
    }

    public Commands getCommands() {
        return commands;
    }
}
