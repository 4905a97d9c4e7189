// Stand-in for Forge 47's network: the targets of a message; in this one-process game, whether it reaches the one client.
package net.minecraftforge.network;

import java.util.UUID;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((player, client) -> player.m_20148_().equals(client));
    /**
     * Tracking is not checked: any entity other than the local player reaches the client.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((entity, client) -> !entity.m_20148_().equals(client));
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((entity, client) -> true);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>((none, client) -> true);

    private final BiPredicate<T, UUID> reaches;

    private PacketDistributor(BiPredicate<T, UUID> reaches) {
        this.reaches = reaches;
    }

    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(reaches.test(target.get(), Minecraft.m_91087_().f_91074_.m_20148_()));
    }

    public PacketTarget noArg() {
        return with(() -> null);
    }

    public record PacketTarget(boolean reachesClient) {
    }
}
