/*
 * Exercises client-side features on a started game with two players: the energy shader, text
 * carriers drawn through RenderState, camera shake, and looping sounds sent from the server with
 * LibNewNet. serverPlayer is the server side of player, so messages sent to it reach the client
 * whose camera and sounds are checked. Launcher.tick advances game ticks and Launcher.frame
 * renders one frame. The screen and sound lists are read again after each step without being
 * fetched anew.
 */
package lormelor.kamenriderlib.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import lormelor.kamenriderlib.Network.LibNewNet;
import lormelor.kamenriderlib.Network.other.ShakeCameraNet;
import lormelor.kamenriderlib.Network.sound.LoopSoundPlay;
import lormelor.kamenriderlib.Network.sound.LoopSoundStop;
import lormelor.kamenriderlib.client.carrier.RenderState;
import lormelor.kamenriderlib.client.carrier.TextToRead;
import lormelor.kamenriderlib.client.shader.ShaderFactory;

import net.minecraft.client.Camera;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ClientSideTest {
    static LocalPlayer player;
    static ServerPlayer serverPlayer;

    @BeforeAll
    static void startGame() throws Exception {
        Launcher.start("Dev", "Alex");
        player = Launcher.minecraft.f_91074_;
        serverPlayer = (ServerPlayer) Launcher.server.overworld().players().get(0);
        Launcher.tick(1);
    }

    @Test
    void theLoadedClientHasTheEnergyShader() {
        assertNotNull(ShaderFactory.getRenderTypeEnergyShader());
    }

    @Test
    void aTextCarrierIsDrawnEachFrameUntilItsTicksAreSpent() {
        List<String> screen = Launcher.minecraft.f_91062_.drawn;
        RenderState.render(new TextToRead(new Vec3(0, 1, 5), "Henshin"));
        RenderState.render(new TextToRead(new Vec3(0, 1, 5), ""));
        // The carriers tick once a game tick, though the client ticks two players at two phases each: 7 * 20 ticks.
        Launcher.tick(139);
        // At 139 ticks the Henshin carrier is still drawn. One tick later only the empty-text
        // carrier remains, and that one is still drawn 100 ticks after the other has ended.
        assertTrue(screen.contains("Henshin"));
        Launcher.tick(1);
        assertEquals(List.of(""), screen);
        Launcher.tick(100);
        assertEquals(List.of(""), screen);
    }

    @Test
    void aCameraShakeTurnsTheCameraForIndexTimesThreeFrames() {
        Camera camera = Launcher.minecraft.f_91063_.m_109153_();
        // A shake aimed at a random UUID matches no player, so after a frame the camera's yaw
        // still equals the player's.
        LibNewNet.sendToPlayer(new ShakeCameraNet(UUID.randomUUID(), 2), serverPlayer);
        Launcher.frame();
        assertEquals(player.m_146908_(), camera.m_90590_());

        LibNewNet.sendToPlayer(new ShakeCameraNet(player.m_20148_(), 2), serverPlayer);
        // With index 2 the camera stays off the player's yaw and pitch for five rendered frames
        // and is back on them at the sixth.
        for (int frame = 1; frame < 6; frame++) {
            Launcher.frame();
            assertNotEquals(player.m_146908_(), camera.m_90590_());
            assertNotEquals(player.m_146909_(), camera.m_90589_());
        }
        Launcher.frame();
        assertEquals(player.m_146908_(), camera.m_90590_());
        assertEquals(player.m_146909_(), camera.m_90589_());
    }

    @Test
    void aLoopSoundFollowsThePlayerUntilItIsStopped() {
        // The persistent-data key under which the loop sound stores the playing sound's path.
        // Stopping the sound clears it to an empty string.
        String type = ModNbt.LoopSoundType.getId();
        List<AbstractSoundInstance> playing = Launcher.minecraft.m_91106_().getPlaying();
        // The sound starts as soon as the message is sent, with no tick in between, so it is the
        // first entry of playing.
        LibNewNet.sendToPlayer(new LoopSoundPlay(player.m_20148_(), "kamenriderlib", "henshin"), serverPlayer);
        AbstractSoundInstance sound = playing.get(0);
        assertEquals("kamenriderlib:henshin", sound.getLocation().toString());
        assertEquals(SoundSource.PLAYERS, sound.getSource());
        assertTrue(sound.isLooping());
        assertEquals("henshin", player.getPersistentData().getString(type));

        // Moving the player and ticking twice checks that the same instance keeps playing and that
        // its x and z follow the player.
        player.m_20256_(new Vec3(1, 0, 0.5));
        Launcher.tick(2);
        assertEquals(List.of(sound), playing);
        assertEquals(player.m_20185_(), sound.getX(), 1e-6);
        assertEquals(player.m_20189_(), sound.getZ(), 1e-6);
        // Zeroes the motion again so the player stays still afterwards.
        player.m_20256_(Vec3.ZERO);

        // Stopping with the same UUID, namespace and path removes that instance from playing and
        // clears the stored path.
        LibNewNet.sendToPlayer(new LoopSoundStop(player.m_20148_(), "kamenriderlib", "henshin"), serverPlayer);
        assertFalse(playing.contains(sound));
        assertEquals("", player.getPersistentData().getString(type));
    }
}
