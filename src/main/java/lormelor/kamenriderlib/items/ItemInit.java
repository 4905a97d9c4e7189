/*
 * Exposes one deferred item register tied to the mod's id; it declares no entries itself, and
 * entries added to it are only registered once the register is attached to an event bus.
 */
package lormelor.kamenriderlib.items;

import lormelor.kamenriderlib.KamenriderLib;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, KamenriderLib.MOD_ID);

}
