/*
 * Adds one UUID to StopManager's shared slowWhiteList on the main thread; RemoveSlowNet takes it
 * out again.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class AddToSlowNet {
    private final UUID uuid;

    public AddToSlowNet(UUID uuid) {
        this.uuid = uuid;
    }

    public AddToSlowNet(FriendlyByteBuf buffer) {
        this.uuid = buffer.m_130259_();
    }

    /**
     * Checks and adds the packet's own uuid field, so a UUID already in the list is not added
     * twice.
     */
    public void play(UUID uuid) {
        if (!StopManager.slowWhiteList.contains(this.uuid))
            StopManager.slowWhiteList.add(this.uuid);
    }

    /**
     * Only the UUID goes on the wire.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130077_(uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            this.play(this.uuid);
        });
        return true;
    }
}
