/*
 * Gives access to an entity's persistent CompoundTag. Players are cast to this type before being
 * passed to TagData_forge.
 */
package me.belnotro.combatlog.util;

import net.minecraft.nbt.CompoundTag;

public interface IEntityDataSaver_forge {
    CompoundTag getPersistentData();
}
