/*
 * Tick event fixed to the server type and side. It also carries a supplier that haveTime queries
 * afresh on each call.
 */
package lormelor.kamenriderlib.util;

import java.util.function.BooleanSupplier;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class NeoServerTickEvent extends TickEvent {
    private final BooleanSupplier haveTime;

    public NeoServerTickEvent(Phase phase, BooleanSupplier haveTime){
        super(Type.SERVER, LogicalSide.SERVER, phase);
        this.haveTime = haveTime;
    }

    public boolean haveTime()
    {
        return haveTime.getAsBoolean();
    }

}
