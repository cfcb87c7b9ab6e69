/*
 * Injects at the head of the use method of the target class. When the user is flagged in combat
 * and disablePearl is on, it cancels the call and returns a fixed result.
 */
package me.belnotro.combatlog.mixin;

import me.belnotro.combatlog.CombatConfig;
import me.belnotro.combatlog.util.IEntityDataSaver_forge;
import me.belnotro.combatlog.util.TagData_forge;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1776;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1776.class)
public abstract class EnderPearlMixin_fabric {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void injectEnderPearl(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> info) {
        // The user must implement IEntityDataSaver_forge, otherwise the cast fails.
        if (TagData_forge.getCombat((IEntityDataSaver_forge) user) && CombatConfig.Config.disablePearl) {
            // Setting a return value on this cancellable injection ends the call at once, so the
            // original method body is skipped.
            info.setReturnValue(class_1269.field_5814);
        }
    }

}
