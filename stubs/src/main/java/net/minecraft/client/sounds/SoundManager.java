// Stand-in for Minecraft 1.20.1: the sounds playing on the client; a sound plays until it is stopped.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final List<AbstractSoundInstance> playing = new ArrayList<>();

    public List<AbstractSoundInstance> getPlaying() {
        return playing;
    }

    public void m_120367_(AbstractSoundInstance sound) {
        playing.add(sound);
    }

    /**
     * Stops the sounds of that location in that source only.
     */
    public void m_120386_(ResourceLocation location, SoundSource source) {
        playing.removeIf(sound -> sound.getLocation().equals(location) && sound.getSource() == source);
    }

    public void tick() {
        for (AbstractSoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) tickable.m_7788_();
        }
        // Unlike Minecraft, a sound leaves only when stopped, not when its audio ends.
        playing.removeIf(sound -> sound instanceof TickableSoundInstance tickable && tickable.m_7801_());
    }
}
