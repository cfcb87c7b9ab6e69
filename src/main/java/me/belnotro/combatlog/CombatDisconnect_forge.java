/*
 * When a player who is still flagged in combat disconnects, this kills them with out-of-world
 * damage and ends their tag. If death messages are enabled, the gamerule is turned off around the
 * kill so the vanilla message does not appear, and the configured message is broadcast instead.
 */
package me.belnotro.combatlog;

import java.util.Objects;

import me.belnotro.combatlog.util.IEntityDataSaver_forge;
import me.belnotro.combatlog.util.TagData_forge;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;

public class CombatDisconnect_forge {

    public static void OnPlayerDisconnect(ServerPlayer entity) {
        if (TagData_forge.getCombat((IEntityDataSaver_forge) entity)) {
            GameRules.BooleanValue gamerule = Objects.requireNonNull(entity.getServer()).getGameRules().getRule(GameRules.RULE_SHOWDEATHMESSAGES);
            // The config text is joined straight onto the display name with no separator, so any
            // spacing must come from the configured text.
            Component deathMessage = Component.nullToEmpty(entity.getDisplayName().getString() + CombatConfig.Config.deathMessage);
            if(gamerule.get()) {
                gamerule.set(false, entity.getServer());
                // The damage of 100000 is far above normal player health.
                entity.hurtServer(entity.serverLevel(), entity.damageSources().fellOutOfWorld(), 100000F);
                gamerule.set(true, entity.getServer());
                entity.getServer().getPlayerList().broadcastSystemMessage(deathMessage, false);
            } else {
                entity.hurtServer(entity.serverLevel(), entity.damageSources().fellOutOfWorld(), 100000F);
            }
            // The combat tag is cleared after the kill in both branches.
            TagData_forge.endCombat((IEntityDataSaver_forge) entity);
        }
    }
}
