/*
 * Hooks the server-side damage method of every living entity so that the combat check runs on the
 * entity that was hurt, after each call, whatever the call returns.
 */
package me.belnotro.combatlog.mixin;

import me.belnotro.combatlog.CombatCheck_forge;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class HurtMixin_forge {
    // RETURN runs after the damage, when the last attacker is known.
    @Inject(method = "hurtServer", at = @At("RETURN"))
    private void injectHurtMethod(CallbackInfoReturnable<Boolean> info) {
        // The double cast lets the mixin instance pass itself as the target Entity.
        CombatCheck_forge.CheckCombat((Entity)(Object)this);
    }
}
