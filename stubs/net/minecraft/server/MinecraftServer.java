// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;

/**
 * Concrete here; Minecraft's server class is abstract.
 */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final GameRules gameRules = new GameRules();

    public PlayerList getPlayerList() { return playerList; }
    public GameRules getGameRules() { return gameRules; }
}
