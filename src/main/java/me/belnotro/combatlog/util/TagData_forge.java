/*
 * Keeps a player's combat tag in two persistent-data keys: a countdown in ticks and a combat flag.
 * Tagging sets the countdown to combatTime seconds at 20 ticks each, so the default of 15 gives
 * 300, and sets the flag. Ending clears both, and the countdown is lowered one step per call
 * without any floor.
 */
package me.belnotro.combatlog.util;

import me.belnotro.combatlog.CombatConfig;

public class TagData_forge {
    public static void setTagTime(IEntityDataSaver_forge player) {
        player.getPersistentData().putInt("tagTime", CombatConfig.Config.combatTime * 20);
        player.getPersistentData().putBoolean("combat", true);
    }

    public static int getTagTime(IEntityDataSaver_forge player) {
        return player.getPersistentData().getInt("tagTime");
    }

    public static void decreaseTagTime(IEntityDataSaver_forge player) {
        player.getPersistentData().putInt("tagTime", getTagTime(player) - 1);
    }

    public static boolean getCombat(IEntityDataSaver_forge player) {
        return player.getPersistentData().getBoolean("combat");
    }

    public static void endCombat(IEntityDataSaver_forge player) {
        player.getPersistentData().putBoolean("combat", false);
        player.getPersistentData().putInt("tagTime", 0);
    }
}
