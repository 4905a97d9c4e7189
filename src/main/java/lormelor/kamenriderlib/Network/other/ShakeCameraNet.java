/*
 * Sends a player UUID and an int index to the client, which finds that player in its loaded level
 * and builds a ShakeCamera for it with the index. The UUID is written before the int, and the
 * buffer constructor reads them back in that order.
 */
package lormelor.kamenriderlib.Network.other;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.util.ShakeCamera;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ShakeCameraNet {
    final UUID uuid;
    final int index;
    public ShakeCameraNet(UUID uuid, int index) {
        this.uuid = uuid;
        this.index = index;
    }

    public ShakeCameraNet(FriendlyByteBuf buf) {
        this.uuid = buf.m_130259_();
        this.index = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130077_(uuid);
        buf.writeInt(index);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            Minecraft instance = Minecraft.m_91087_();
            // With no level loaded there is no player to look up, so the packet is dropped.
            if (instance.f_91073_ == null)
                return;
            Player player = instance.f_91073_.m_46003_(this.uuid);
            if (player != null) {
                new ShakeCamera(player, index);
            }
        });
        return true;
    }
}
