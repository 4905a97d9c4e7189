/*
 * Sound instance bound to one player: on each tick it recomputes pitch from the player's speed and
 * copies three values read from the player into its own fields, cast to float. Once the player is
 * null or fails the alive check, it marks itself finished.
 */
package lormelor.kamenriderlib.client.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;

public class LoopSound extends AbstractTickableSoundInstance {
    Player player;
    public LoopSound(Player player, String modid, String soundName) {
        // The sound event is built from the mod id and the sound name as a resource location, so
        // together they must form a valid namespace and path.
        super(SoundEvent.m_262856_(ResourceLocation.fromNamespaceAndPath(modid, soundName),1), SoundSource.PLAYERS, RandomSource.m_216327_());
        this.player = player;
        this.f_119578_ = true;
        this.f_119579_ = 0;
    }

    public void updatePos(){
        this.f_119575_ = (float)this.player.m_20185_();
        this.f_119576_ = (float)this.player.m_20186_();
        this.f_119577_ = (float)this.player.m_20189_();
    }

    public void updateSound(){
        // Dividing the speed by itself gives 1 while moving, plus 0.01; at zero speed, where the
        // division would give NaN, the pitch is 0.01.
        double speed = player.m_20184_().m_82553_();
        this.f_119574_ = (float) (speed == 0 ? 0.01 : speed/speed+0.01);
    }

    public void m_7788_() {
        // Returns early once the instance reports itself stopped, so a finished sound gets no
        // further pitch or position updates.
        if (this.m_7801_()) return;
        if (player!=null && player.m_6084_()){
            updateSound();
            updatePos();
        }else {
            setDonePlaying();
        }
    }

    public void setDonePlaying(){
        this.m_119609_();
    }
}
