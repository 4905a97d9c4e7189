/*
 * Sends a tick rate and a player UUID to the client, which finds the player in its level and
 * passes both to StopManager.setTickRateReal; the int comes before the UUID on the wire.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class TickRateAll {
    private int tick;
    private UUID uuid;

    public TickRateAll(int tick, UUID uuid) {
        this.tick = tick;
        this.uuid = uuid;
    }

    public TickRateAll(FriendlyByteBuf buf) {
        this.tick = buf.readInt();
        this.uuid = buf.m_130259_();
    }

    /**
     * Passes its arguments, not the fields, with player first.
     */
    public void setTick(int tick, Player player) {
        StopManager.setTickRateReal(player, tick);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(tick);
        buf.m_130077_(uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            Minecraft instance = Minecraft.m_91087_();
            // player is null when no player in the level has the UUID, and it is still passed on.
            Player player = instance.f_91073_.m_46003_(this.uuid);
            setTick(this.tick, player);
        });
        return true;
    }
}
