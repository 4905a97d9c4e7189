/*
 * Wraps a player so that it can be fitted with a full armor set and can schedule timed tasks.
 * setUp builds the record and calls run, which does nothing here. aiTick and aiWait choose the Neo
 * task classes when StopManager reports a stop, and the tick-event tasks otherwise. Each task
 * registers itself on the Forge bus when it is constructed.
 */
package lormelor.kamenriderlib.util;

import lormelor.kamenriderlib.help.StopManager;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public record SetupManage(Player player) {

    public static SetupManage setUp(Player player){
        SetupManage setupManage = new SetupManage(player);
        setupManage.run();
        return setupManage;
    }

    public void run(){}


    /**
     * Sets the slots in head, chest, legs, feet order, replacing whatever the player wears there.
     */
    public void setASetOfEquipment(SetEquipment setEquipment){
            setEquipmentSlot(EquipmentSlot.HEAD,setEquipment.getEq(EquipmentSlot.HEAD));
            setEquipmentSlot(EquipmentSlot.CHEST,setEquipment.getEq(EquipmentSlot.CHEST));
            setEquipmentSlot(EquipmentSlot.LEGS,setEquipment.getEq(EquipmentSlot.LEGS));
            setEquipmentSlot(EquipmentSlot.FEET,setEquipment.getEq(EquipmentSlot.FEET));
    }

    public void setEquipmentSlot(EquipmentSlot slot, RegistryObject<? extends Item> item){
        // A null entry empties the slot. Otherwise a new single-item stack is created on each
        // call, and get throws if the entry is not yet registered.
        player.m_8061_(slot, item == null ? ItemStack.f_41583_ : new ItemStack(item.get()));
    }

    /**
     * max becomes the start tick and in the interval. TickTask explains how they count down.
     */
    public TickTask doATick(Runnable runnable, int max, int in){
        return new TickTask(runnable,max,in);
    }

    public WaitTask doAWait(Runnable runnable, int max){
        return new WaitTask(runnable,max);
    }

    public NeoTickTask doNeoTick(Runnable runnable, int max, int in){
        return  new NeoTickTask(runnable,max,in);
    }

    public NeoWaitTask doNeoWait(Runnable runnable, int max){
        return new NeoWaitTask(runnable,max);
    }


    /**
     * The Neo variants advance only when NeoServerTickEvent or NeoClientTickEvent is posted. The
     * others follow the game's own tick events.
     */
    public void aiTick(Runnable runnable, int max, int in){
        if (StopManager.getStop()){
            doNeoTick(runnable,max,in);
        } else {
            doATick(runnable,max,in);
        }
    }

    public void aiWait(Runnable runnable, int max){
        if (StopManager.getStop()){
            doNeoWait(runnable,max);
        } else {
            doAWait(runnable,max);
        }
    }
}
