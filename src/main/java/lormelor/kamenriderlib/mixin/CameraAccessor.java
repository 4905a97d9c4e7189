/*
 * Mixin accessor that exposes the camera's protected rotation setter, so client code can set the
 * camera's yaw and pitch directly.
 */
package lormelor.kamenriderlib.mixin;

import net.minecraft.client.Camera;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Camera.class)
@OnlyIn(Dist.CLIENT)
public interface CameraAccessor {
    /**
     * The generated method passes its two arguments to the target setter in the same order: yaw
     * first, then pitch.
     */
    @Invoker("setRotation")
    public void  build_setRotation(float pYRot, float pXRot);

}
