/*
 * Holds the three armor items of one set, each stored as given to the constructor.
 */
package lormelor.kamenriderlib.api;

import net.minecraft.world.item.Item;

public class ArmorSlot {
    Item head;
    Item chest;
    Item boot;
    public ArmorSlot(Item head, Item chest,Item boot){
        this.head=head;
        this.chest=chest;
        this.boot=boot;
    }
}
