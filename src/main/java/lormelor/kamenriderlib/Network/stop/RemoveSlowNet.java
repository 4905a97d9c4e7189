/*
 * Removes one UUID from StopManager's shared slowWhiteList on the main thread, undoing
 * AddToSlowNet.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class RemoveSlowNet {
    private final UUID uuid;

    public RemoveSlowNet(UUID uuid) {
        this.uuid = uuid;
    }

    public RemoveSlowNet(FriendlyByteBuf buffer) {
        this.uuid = buffer.m_130259_();
    }

    /**
     * AddToSlowNet adds a UUID only when it is absent, so a single remove takes it out.
     */
    public void play(UUID uuid) {
        StopManager.slowWhiteList.remove(uuid);
    }

    /**
     * The UUID is the only payload, and the buffer constructor reads it back.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130077_(this.uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            this.play(this.uuid);
        });
        return true;
    }
}
