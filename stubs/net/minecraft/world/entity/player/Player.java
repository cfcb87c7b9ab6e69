// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.class_1657;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemCooldowns;

public abstract class Player extends class_1657 {
    public Component lastMessage;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public ItemCooldowns getCooldowns() { return cooldowns; }

    /**
     * Stores and prints, ignoring actionBar; Minecraft shows it to the player.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
        System.out.println("[" + name + " action bar] " + message.getString());
    }
}
