/*
 * Tells the client to stop a looping sound on one player, as the counterpart of LoopSoundPlay with
 * the same wire layout: UUID, then type, then modid. It stops the sound named modid:type, then
 * overwrites the player's stored loop type so that it no longer names that sound.
 */
package lormelor.kamenriderlib.Network.sound;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.client.ModNbt;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundStop {
    private final UUID id;
    private final String type;
    private final String modid;

    /**
     * The arguments come modid first, but the fields are written type first; both LoopSound
     * packets share this order.
     */
    public LoopSoundStop(UUID id, String modid, String type) {
        this.id = id;
        this.type = type;
        this.modid = modid;
    }

    public LoopSoundStop(FriendlyByteBuf buf) {
        this.id = buf.m_130259_();
        this.type = buf.m_130277_();
        this.modid = buf.m_130277_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130077_(id);
        buf.m_130070_(this.type);
        buf.m_130070_(this.modid);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            Minecraft instance = Minecraft.m_91087_();
            // Without a loaded level the stop is skipped, so neither the sound nor the stored type
            // is touched.
            if (instance.f_91073_ == null)
                return;
            Player player = instance.f_91073_.m_46003_(id);
            if (player != null) {
                // Stops in the PLAYERS source, where LoopSound plays, keyed by the modid:type
                // resource location built from the two strings.
                instance.m_91106_().m_120386_(ResourceLocation.fromNamespaceAndPath(this.modid, this.type), SoundSource.PLAYERS);
                player.getPersistentData().m_128359_(ModNbt.LoopSoundType.getId(), "");
            }
        });
        return true;
    }
}
