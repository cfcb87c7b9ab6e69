// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class GameRules extends java.util.HashMap<GameRules.Key, GameRules.BooleanValue> {
    public static final Key RULE_SHOWDEATHMESSAGES = new Key();

    /**
     * Any key starts true here, whatever its default in Minecraft.
     */
    public BooleanValue getRule(Key key) { return computeIfAbsent(key, k -> new BooleanValue()); }

    public static class Key {
    }

    public static class BooleanValue {
        private boolean value = true;

        public boolean get() { return value; }
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }
}
