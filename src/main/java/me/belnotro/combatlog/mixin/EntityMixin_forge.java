package me.belnotro.combatlog.mixin;

import me.belnotro.combatlog.util.IEntityDataSaver_forge;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

// Entity already has getPersistentData().
@Mixin(Entity.class)
public abstract class EntityMixin_forge implements IEntityDataSaver_forge {
}
