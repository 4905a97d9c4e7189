/*
 * Key binding that passes its name, default key code and category straight to KeyMapping, adding
 * no behaviour of its own.
 */
package lormelor.kamenriderlib.client.key;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = {Dist.CLIENT})
public class Xkey extends KeyMapping {
    public Xkey(String name, int keyCode, String category) {
        super(name, keyCode, category);
    }

}
