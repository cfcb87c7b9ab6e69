/*
 * Marks players as in combat when they take damage, picking by attacker type and config which
 * players get a fresh tag time, and can also put ender pearls on cooldown for the same span.
 * CheckCombat chooses the case, and the two setCombat overloads write the tag through
 * TagData_forge.
 */
package me.belnotro.combatlog;

import me.belnotro.combatlog.util.IEntityDataSaver_forge;
import me.belnotro.combatlog.util.TagData_forge;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

public class CombatCheck_forge {
    public static void CheckCombat(Entity target) {
        // The cast requires a LivingEntity, and any other entity throws ClassCastException. The
        // later ServerPlayer casts also require that this runs on the server side.
        LivingEntity entity = (LivingEntity) target;
        if (entity instanceof Player) {
            LivingEntity attacker = entity.getLastHurtByMob();
            // This branch is player versus player. It applies only when both players are in
            // survival mode, and then both get tagged.
            if (attacker instanceof Player && ((ServerPlayer) entity).gameMode.getGameModeForPlayer().isSurvival() && ((ServerPlayer) attacker).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) target, (Player) attacker);
            }
            else if (CombatConfig.Config.allDamage &&  ((ServerPlayer) entity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) target);
            }
            else if (CombatConfig.Config.mobDamage && attacker instanceof LivingEntity && ((ServerPlayer) entity).gameMode.getGameModeForPlayer().isSurvival()) {
                setCombat((Player) target);
            }
        }
    }

    public static void setCombat(Player player, Player attacker) {
        TagData_forge.setTagTime((IEntityDataSaver_forge)player);
        TagData_forge.setTagTime((IEntityDataSaver_forge)attacker);
        if (CombatConfig.Config.disablePearl) {
            // combatTime is multiplied by 20 ticks per second, so a setting of 15 gives a cooldown
            // of 300 ticks.
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance(), CombatConfig.Config.combatTime * 20);
            attacker.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance(), CombatConfig.Config.combatTime * 20);
        }
    }

    public static void setCombat(Player player) {
        TagData_forge.setTagTime((IEntityDataSaver_forge)player);
        if (CombatConfig.Config.disablePearl) {
            player.getCooldowns().addCooldown(Items.ENDER_PEARL.getDefaultInstance(), CombatConfig.Config.combatTime * 20);
        }
    }
}
