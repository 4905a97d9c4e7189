/*
 * Tells the client to start a looping sound on one player: the UUID picks the player in the loaded
 * level, and the mod id and type name the sound given to LoopSound. The type is also stored in the
 * player's persistent data under the ModNbt.LoopSoundType key, the same key that LoopSoundStop
 * overwrites, so the data records which loop was last started.
 */
package lormelor.kamenriderlib.Network.sound;

import java.util.UUID;
import java.util.function.Supplier;

import lormelor.kamenriderlib.client.ModNbt;
import lormelor.kamenriderlib.client.sound.LoopSound;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class LoopSoundPlay {
    private final UUID id;
    private final String type;
    private final String modid;

    public LoopSoundPlay(UUID id, String modid, String type) {
        this.id = id;
        this.type = type;
        this.modid = modid;
    }

    /**
     * Reads type before modid to match toBytes, even though the other constructor takes modid
     * first.
     */
    public LoopSoundPlay(FriendlyByteBuf buf) {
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
            if (instance.f_91073_ == null)
                return;
            Player player = instance.f_91073_.m_46003_(id);
            if (player != null) {
                instance.m_91106_().m_120367_(new LoopSound(player, this.modid, this.type));
                player.getPersistentData().m_128359_(ModNbt.LoopSoundType.getId(), this.type);
            }
        });
        return true;
    }
}
