// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    public final List<Component> broadcasts = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() { return players; }

    /**
     * Only records and prints; Minecraft sends the message to each player.
     */
    public void broadcastSystemMessage(Component message, boolean actionBar) {
        broadcasts.add(message);
        System.out.println("[chat] " + message.getString());
    }
}
