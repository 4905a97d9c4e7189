/*
 * Removes one UUID from StopManager's shared stopWhitelist on the main thread, undoing
 * AddToListNet.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class RemoveListNet {
    private final UUID uuid;

    public RemoveListNet(UUID uuid) {
        this.uuid = uuid;
    }

    public RemoveListNet(FriendlyByteBuf buffer) {
        this.uuid = buffer.m_130259_();
    }

    /**
     * AddToListNet never adds a UUID that is already listed, so one remove clears what it added.
     */
    public void play(UUID uuid) {
        StopManager.stopWhitelist.remove(uuid);
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130077_(uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            this.play(this.uuid);
        });
        // true is returned before the queued removal runs.
        return true;
    }
}
