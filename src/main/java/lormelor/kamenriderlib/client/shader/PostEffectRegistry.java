/*
 * Collects post-effect resource locations in a static list in the order they are registered, and
 * registering the same location twice stores it twice.
 */
package lormelor.kamenriderlib.client.shader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * The post-effect locations that the client registers.
 */
public class PostEffectRegistry {
    private static final List<ResourceLocation> EFFECTS = new ArrayList<>();

    public static void registerEffect(ResourceLocation location) {
        EFFECTS.add(location);
    }
}
