/*
 * Adds one UUID to StopManager's shared stopWhitelist on the main thread; RemoveListNet undoes it.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class AddToListNet {
    private final UUID uuid;

    public AddToListNet(UUID uuid) {
        this.uuid = uuid;
    }

    public AddToListNet(FriendlyByteBuf buffer) {
        this.uuid = buffer.m_130259_();
    }

    /**
     * The contains check keeps one entry per UUID for adds made here, so a single remove in
     * RemoveListNet takes the UUID out fully.
     */
    public void play(UUID uuid) {
        if (!StopManager.stopWhitelist.contains(uuid))
            StopManager.stopWhitelist.add(uuid);
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130077_(uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            this.play(uuid);
        });
        // true is returned at once, before the queued add runs.
        return true;
    }
}
