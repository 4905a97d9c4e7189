/*
 * Static state shared by the whole process: tick advances a fractional counter by a settable step,
 * and reTest_Time sets that step and records an entity's UUID.
 */
package lormelor.kamenriderlib.help;

import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class TimeAddRemoveManager {
    public static long time = 0;
    public static float nextTime = 1;
    public static double nextTimes = 0;
    private static UUID main = UUID.randomUUID();

    public static void tick(){
        // time takes the counter from before this tick's step, truncated; with a step of 1.5
        // starting from zero, it reads 0, 1, 3, 4 over four ticks.
        time = (long) nextTimes;
        nextTimes+=nextTime;
    }

    public static void reTest_Time(int times, Entity player){
        setMain(player);
        nextTime = times;
    }

    public static UUID getMain() {
        return main;
    }

    public static void setMain(Entity player) {
        main = player.m_20148_();
    }
}
