/*
 * Holds one registered item per armor slot and maps an equipment slot to its item.
 */
package lormelor.kamenriderlib.util;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class SetEquipment {

    private final RegistryObject<? extends Item> head;
    private final RegistryObject<? extends Item> chest;
    private final RegistryObject<? extends Item> leg;
    private final RegistryObject<? extends Item> feet;
    /**
     * Nothing is checked for null. A null entry reaches SetupManage, which then empties that slot.
     */
    public SetEquipment(RegistryObject<? extends Item> head,
                        RegistryObject<? extends Item> chest,
                        RegistryObject<? extends Item> leg,
                        RegistryObject<? extends Item> feet){
        this.head = head;
        this.chest = chest;
        this.leg = leg;
        this.feet = feet;
    }

    public RegistryObject<? extends Item> getEq(EquipmentSlot equipmentSlot){
        // slot filter flags: 2 = legs, 3 = chest, 4 = head; everything else falls back to feet
        return switch (equipmentSlot.m_20750_()){
            case 2 -> leg;
            case 3 -> chest;
            case 4 -> head;
            // Hand slots also land here, so asking for a hand slot returns the feet item.
            default -> feet;
        };
    }
}
