/*
 * Mixin accessor that returns the post-processing chain's list of passes itself, so callers can
 * read or change the passes in place.
 */
package lormelor.kamenriderlib.mixin;

import java.util.List;

import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PostChain.class)
public interface PostChainAccessor {
    @Accessor
    List<PostPass> getPasses();
}
