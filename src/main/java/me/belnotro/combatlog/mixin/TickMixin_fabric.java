/*
 * Runs the per-player combat countdown once for every server tick.
 */
package me.belnotro.combatlog.mixin;

import me.belnotro.combatlog.CombatTicks_forge;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class TickMixin_fabric {
    @Inject(method = "tick", at = @At("TAIL"))
    private void injectTickMethod(CallbackInfo info) {
        // Because the injection is at TAIL, the countdown runs after the rest of each tick's work.
        CombatTicks_forge.CombatTick((MinecraftServer)(Object)this);
    }
}
