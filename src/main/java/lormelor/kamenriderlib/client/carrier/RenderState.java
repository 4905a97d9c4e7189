/*
 * Keeps the static list of active carriers: render adds one, tick ages and prunes them once per
 * client tick, and renderStates draws each in insertion order every frame.
 */
package lormelor.kamenriderlib.client.carrier;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.RenderBuffers;

import org.joml.Matrix4f;

public class RenderState {
    private static List<RenderBase> RENDERS = new ArrayList<>();
    private static int tickCount = 0;

    public static void tick() {
        RENDERS.forEach(RenderBase::tick);
        // Runs after the increments, so a carrier with tickMax 1 is removed on the first tick
        // after it is added.
        RENDERS.removeIf(p -> p.tickItem >= p.tickMax && !p.always);
        tickCount++;
    }

    public static void renderStates(Camera camera, PoseStack poseStack, Matrix4f projectionMatrix,
                                    RenderBuffers renderBuffers, int tick) {
        // Calling render from inside a carrier's render would change the list during this loop and
        // throw ConcurrentModificationException.
        for (RenderBase p : RENDERS) {
            renderState(p, camera, poseStack, projectionMatrix, renderBuffers, tick);
        }

    }

    private static void renderState(RenderBase renderer, Camera camera, PoseStack poseStack, Matrix4f projectionMatrix,
                                    RenderBuffers renderBuffers, int tick) {
        renderer.render(camera, poseStack, projectionMatrix, renderBuffers, tick);
    }

    public static void render(RenderBase renderBase) {
        RENDERS.add(renderBase);
    }
}
