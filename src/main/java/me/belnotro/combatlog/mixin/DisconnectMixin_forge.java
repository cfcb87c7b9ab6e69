/*
 * Hooks the start of ServerPlayer.disconnect() so that the combat-log handling runs before the
 * rest of the disconnect.
 */
package me.belnotro.combatlog.mixin;

import me.belnotro.combatlog.CombatDisconnect_forge;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class DisconnectMixin_forge {
    @Inject(method = "disconnect()V", at = @At("HEAD"))
    private void injectDisconnectMethod(CallbackInfo info) {
        // The double cast through Object is needed because the mixin class is not a ServerPlayer
        // at compile time.
        CombatDisconnect_forge.OnPlayerDisconnect((ServerPlayer)(Object)this);
    }
}
