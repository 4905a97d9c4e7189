/*
 * Connects client events to the carrier list in RenderState and to the energy shader. init must be
 * called with the mod event bus. It hooks ticking and level rendering on the game bus, hooks
 * shader loading on the given bus, and registers the post effect path. Each tick of the local
 * player ages the carriers, and each frame draws them once after particles.
 */
package lormelor.kamenriderlib.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;

import lormelor.kamenriderlib.KamenriderLib;
import lormelor.kamenriderlib.client.carrier.RenderState;
import lormelor.kamenriderlib.client.shader.PostEffectRegistry;
import lormelor.kamenriderlib.client.shader.ShaderFactory;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    public static void init(IEventBus eventBus) {
        MinecraftForge.EVENT_BUS.addListener(ClientEvents::playerTick);
        MinecraftForge.EVENT_BUS.addListener(ClientEvents::render);
        eventBus.addListener(ClientEvents::registerShaders);
        PostEffectRegistry.registerEffect(ENERGY_SHADER);
    }

    private static void render(RenderLevelStageEvent event) {
        // Only the after-particles stage draws carriers; without this check they would be drawn
        // once for every stage the event fires in each frame.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            Camera camera = event.getCamera();
            PoseStack poseStack = event.getPoseStack();
            int tick = event.getRenderTick();
            Matrix4f matrix4f = event.getProjectionMatrix();
            RenderBuffers renderBuffers = Minecraft.m_91087_().m_91269_();
            RenderState.renderStates(camera, poseStack, matrix4f, renderBuffers, tick);
        }
    }

    private static void playerTick(TickEvent.PlayerTickEvent event) {
        // Returns on the server side, at the START phase and for other players, so carriers tick
        // only on the client, once per tick of this client's own player.
        if (!event.player.m_9236_().f_46443_ || event.phase != TickEvent.Phase.END || event.player != Minecraft.m_91087_().f_91074_) {
            return;
        }
        RenderState.tick();

    }

    /**
     * Being static and final, it is set when the class loads, before init passes it to
     * PostEffectRegistry; it names the post chain file, which is separate from the core shader
     * named energy below.
     */
    public static final ResourceLocation ENERGY_SHADER =
            ResourceLocation.fromNamespaceAndPath(KamenriderLib.MOD_ID, "shaders/post/energy.json");

    /**
     * 注册着色器
     */
    private static void registerShaders(RegisterShadersEvent event) {
        try {
            // The loaded instance is handed to ShaderFactory through the callback; a missing or
            // bad shader file raises IOException, which is rethrown unchecked so loading does not
            // continue silently.
            event.registerShader(
                    new ShaderInstance(
                            event.getResourceProvider(),
                            ResourceLocation.fromNamespaceAndPath(KamenriderLib.MOD_ID, "energy"),
                            DefaultVertexFormat.f_85812_
                    ),
                    ShaderFactory::setRenderTypeEnergyShader
            );
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

}
