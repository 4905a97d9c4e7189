/*
 * Shakes one player's camera by adding a decaying offset to yaw, pitch and roll on each
 * camera-angle event, then unregisters itself once its counter runs out.
 */
package lormelor.kamenriderlib.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShakeCamera {

    Player player;
    double index;
    int time;

    public ShakeCamera(Player player,double index){
        this.player = player;
        this.index = index;
        // The duration scales with strength. For example, index 2.0 gives 6 camera updates.
        time = (int)(index * 3);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        if (player == null) {
            return;
        }
        float delta = Minecraft.m_91087_().m_91296_();
        // Adding the partial tick makes the phase change smoothly between frames.
        final float ticksExistedDelta = player.f_19797_ + delta;
        if (time > 0) {
            time--;
            // The amplitude is time * 0.25, so it falls linearly to zero, and sin times cos caps
            // the offset at half of it. With time 5, that is at most 0.625 degrees. time counts
            // camera events, not game ticks.
            event.setYaw((float) (event.getYaw() + ((time * 0.25) * Math.sin(ticksExistedDelta)) * Math.cos(ticksExistedDelta)));
            event.setPitch((float) (event.getPitch() + ((time * 0.25) * Math.cos(ticksExistedDelta)) * Math.sin(ticksExistedDelta)));
            event.setRoll((float) (event.getRoll() + ((time * 0.25) * Math.sin(ticksExistedDelta)) * Math.cos(ticksExistedDelta)));
        } else {
            MinecraftForge.EVENT_BUS.unregister(this);
        }
    }
}
