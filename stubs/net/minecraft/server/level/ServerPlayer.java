// Stand-in for Minecraft.
package net.minecraft.server.level;

public abstract class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

    /**
     * Fresh level each call, unlike Minecraft.
     */
    public ServerLevel serverLevel() { return new ServerLevel(); }
}
