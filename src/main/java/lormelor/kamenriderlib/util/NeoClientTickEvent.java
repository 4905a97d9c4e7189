/*
 * Tick event fixed to the client type and side, carrying only the given phase.
 */
package lormelor.kamenriderlib.util;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class NeoClientTickEvent extends TickEvent {

    public NeoClientTickEvent(Phase phase){
        super(Type.CLIENT, LogicalSide.CLIENT, phase);
    }

}
