/*
 * A pausable counter. Each tickManage call advances a whole-tick count and a fractional count,
 * then runs up to three optional callbacks in order. It ends once either limit is reached, a zero
 * limit being ignored, or once over is called. It then unregisters and runs the after-over
 * callback. The constructors only register on the Forge bus, so a subclass such as ConTick must
 * call tickManage.
 */
package lormelor.kamenriderlib.util;

import net.minecraftforge.common.MinecraftForge;

public class UserTick {

    int tick;
    double tickMin;
    int tickStopMax;
    double tickMinStopMax;
    /**
     * Step for tickMin. Zero or negative values fall back to 1.
     */
    double tickMinAdd;
    boolean isOver;
    boolean isPause;
    Runnable runnableOne;
    Runnable runnableTwo;
    Runnable runnableThree;
    Runnable afterOverRun;

    public UserTick() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    public UserTick(int tickStopMax) {
        this.tickMinStopMax = 0;
        this.tickStopMax = tickStopMax;
        MinecraftForge.EVENT_BUS.register(this);
    }

    public UserTick(double tickMinStopMax) {
        this.tickStopMax = 0;
        this.tickMinStopMax = tickMinStopMax;
        MinecraftForge.EVENT_BUS.register(this);
    }

    public void over() {
        this.isOver = true;
        MinecraftForge.EVENT_BUS.unregister(this);
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    public boolean isPause() {
        return isPause;
    }

    public boolean isOver() {
        return isOver;
    }

    public int getTick() {
        return tick;
    }

    public void setRunnableOne(Runnable runnable) {
        this.runnableOne = runnable;
    }

    public void setRunnableTwo(Runnable runnable) {
        this.runnableTwo = runnable;
    }

    public void setRunnableThree(Runnable runnable) {
        this.runnableThree = runnable;
    }

    public void setAfterOverRun(Runnable runnable) {
        this.afterOverRun = runnable;
    }

    public void setTickMinAdd(double tickMinAdd) {
        this.tickMinAdd = tickMinAdd;
    }

    public void tickManage() {
        // Pausing skips only the counting and callbacks. The end check below still runs.
        if (!isPause && !isOver) {
            tick++;
            tickMin += tickMinAdd > 0 ? tickMinAdd : 1;
            if (runnableOne != null) {
                runnableOne.run();
            }
            if (runnableTwo != null) {
                runnableTwo.run();
            }
            if (runnableThree != null) {
                runnableThree.run();
            }
        }
        // With tickStopMax 20 and tickMinStopMax 0, the 20th unpaused call runs the callbacks and
        // then ends. If both limits are zero, only over ends it.
        if (isOver || (tickMin >= tickMinStopMax && tickMinStopMax != 0) || (tick >= tickStopMax && tickStopMax != 0)) {
            MinecraftForge.EVENT_BUS.unregister(this);
            // over sets isOver, so any later call skips counting. The after-over callback runs
            // last, once the counter is off the bus.
            over();
            if (afterOverRun != null) {
                afterOverRun.run();
            }
        }
    }

}
