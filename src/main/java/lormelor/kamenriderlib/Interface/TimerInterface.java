/*
 * Declares a timer advanced from game time with a readable and settable partial tick.
 */
package lormelor.kamenriderlib.Interface;

public interface TimerInterface {
    int advanceTimeA(long gameTime);
    float getPartialTick();
    void setPartialTick(float pPartialTick);
}
