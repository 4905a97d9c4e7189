/*
 * Tells the client to turn the StopManager stop state on or off, tied to the player with the given
 * UUID when that player is found in the loaded level. The boolean is written before the UUID and
 * read back in that order.
 */
package lormelor.kamenriderlib.Network.stop;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class StopTimeNet {
    private boolean stop;
    private UUID uuid;

    public StopTimeNet(boolean stop, UUID uuid) {
        this.stop = stop;
        this.uuid = uuid;
    }

    public StopTimeNet(FriendlyByteBuf buf) {
        this.stop = buf.readBoolean();
        this.uuid = buf.m_130259_();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(stop);
        buffer.m_130077_(uuid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            Minecraft instance = Minecraft.m_91087_();
            Player player = null;
            if (instance.f_91073_ != null) {
                player = instance.f_91073_.m_46003_(this.uuid);
            }
            // Called even when player stays null, either because no level is loaded or because no
            // player has the UUID.
            StopManager.setStop(stop, player);
        });
        return true;
    }
}
