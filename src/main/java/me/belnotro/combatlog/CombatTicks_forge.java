/*
 * Runs on every server tick over all online players. It counts down each player's combat tag and
 * ends combat once the tag reaches zero. With combatNotice on, each counting tick shows a red
 * action-bar line with {timeLeft} filled in, and the end of combat shows a green line. Tag time is
 * held in ticks but shown in whole seconds.
 */
package me.belnotro.combatlog;

import java.util.Map;

import me.belnotro.combatlog.util.IEntityDataSaver_forge;
import me.belnotro.combatlog.util.TagData_forge;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class CombatTicks_forge {
    public static void CombatTick(MinecraftServer server) {
        for (Player player : server.getPlayerList().getPlayers()) {
            String inCombat = CombatConfig.Config.inCombat;
            // The value uses integer division and is read before the decrement, so 59 ticks left
            // displays as 2.
            Map<String, String> variables = Map.of("timeLeft", String.valueOf(TagData_forge.getTagTime((IEntityDataSaver_forge) player) / 20));
            for (Map.Entry<String, String> entry : variables.entrySet()) {
                // Only the {timeLeft} placeholder is replaced. Any other braces in the text are
                // left as they are.
                String placeholder = "{" + entry.getKey() + "}";
                inCombat = inCombat.replace(placeholder, entry.getValue());
            }
            if(CombatConfig.Config.combatNotice) {
                if (TagData_forge.getTagTime((IEntityDataSaver_forge) player) > 0) {
                    // The message text was built before this decrement, so it shows the value from
                    // before this tick.
                    TagData_forge.decreaseTagTime((IEntityDataSaver_forge)player);
                    player.displayClientMessage(Component.literal(inCombat).withStyle(Style.EMPTY.withColor(ChatFormatting.RED)), true);
                } else {
                    // Only players who are still flagged get endCombat and the green message.
                    if(TagData_forge.getCombat((IEntityDataSaver_forge)player)) {
                        TagData_forge.endCombat((IEntityDataSaver_forge)player);
                        player.displayClientMessage(Component.literal(CombatConfig.Config.outCombat).withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)), true);
                    }
                }
            } else {
                // This is the same countdown with no action-bar messages.
                if (TagData_forge.getTagTime((IEntityDataSaver_forge) player) > 0) {
                    TagData_forge.decreaseTagTime((IEntityDataSaver_forge) player);
                } else {
                    if (TagData_forge.getCombat((IEntityDataSaver_forge) player)) {
                        TagData_forge.endCombat((IEntityDataSaver_forge) player);
                    }
                }
            }
        }
    }

}
