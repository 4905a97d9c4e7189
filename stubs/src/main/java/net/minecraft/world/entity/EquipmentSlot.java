// Stand-in for Minecraft 1.20.1: the hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(0), OFFHAND(5), FEET(1), LEGS(2), CHEST(3), HEAD(4);

    private final int filterFlag;

    EquipmentSlot(int filterFlag) {
        this.filterFlag = filterFlag;
    }

    public int m_20750_() {
        return filterFlag;
    }
}
