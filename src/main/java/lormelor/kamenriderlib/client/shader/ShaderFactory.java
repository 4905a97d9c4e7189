/*
 * Holds one shared shader instance in a static field; the getter returns null until the setter
 * stores one, and each later set replaces it.
 */
package lormelor.kamenriderlib.client.shader;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ShaderInstance;

public class ShaderFactory {
    private static ShaderInstance renderTypeEnergyShader;

    @Nullable
    public static ShaderInstance getRenderTypeEnergyShader() {
        return renderTypeEnergyShader;
    }

    public static void setRenderTypeEnergyShader(ShaderInstance instance) {
        renderTypeEnergyShader = instance;
    }
}
