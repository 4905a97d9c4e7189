// Stand-in for Forge 47's network: the context a message handler is given.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /**
         * The one-process game has no network thread: the work runs at once.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
