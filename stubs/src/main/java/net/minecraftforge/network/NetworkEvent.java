// Stand-in for Forge 47's network: the context a message handler is given.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class NetworkEvent {
    public static class Context {
        private final boolean toServer;

        public Context(boolean toServer) {
            this.toServer = toServer;
        }

        /**
         * The one-process game has no network thread: the work runs at once.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /**
         * The server's player for the client that sent a message to the server, this process's own; null on the client.
         */
        public ServerPlayer getSender() {
            return toServer ? (ServerPlayer) ServerLifecycleHooks.getCurrentServer().overworld().m_46003_(Minecraft.m_91087_().f_91074_.m_20148_()) : null;
        }
    }
}
