// Stand-in for Minecraft, with Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;

public class Entity {
    public String name;
    public MinecraftServer server;
    private final CompoundTag persistentData = new CompoundTag();

    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Plain name only, without Minecraft's team styling and hover text.
     */
    public Component getDisplayName() { return Component.literal(name); }
    public MinecraftServer getServer() { return server; }
    public DamageSources damageSources() { return new DamageSources(); }
}
