/*
 * Runs the mod by hand. ExamplePlayer gives players the persistent-data interface. TryPearl
 * invokes the pearl mixin's handler through reflection. main walks one player through a hit, the
 * combat check, three ticks and a disconnect, and prints the tag, the pearl result and the final
 * health.
 */
package me.belnotro.combatlog;

import java.lang.reflect.Method;

import me.belnotro.combatlog.mixin.EnderPearlMixin_fabric;
import me.belnotro.combatlog.util.IEntityDataSaver_forge;
import me.belnotro.combatlog.util.TagData_forge;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Does the loader's part, calling the mod where its mixins would.
public class Example {
    // What the entity mixin makes of every player.
    public static class ExamplePlayer extends ServerPlayer implements IEntityDataSaver_forge {
        /**
         * Joining happens in the constructor, so every ExamplePlayer built is already on its
         * server's player list.
         */
        public ExamplePlayer(MinecraftServer server, String name) {
            this.server = server;
            this.name = name;
            server.getPlayerList().getPlayers().add(this);
        }
    }

    public static CallbackInfoReturnable<class_1269> TryPearl(class_1657 user) throws Exception {
        // The callback is cancellable, so the handler can cancel it and set a return value.
        CallbackInfoReturnable<class_1269> info = new CallbackInfoReturnable<>("use", true);
        // Index 0 is the handler only while the mixin declares a single method, since
        // getDeclaredMethods returns methods in no set order.
        Method handler = EnderPearlMixin_fabric.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // The empty anonymous subclass supplies an instance to invoke on; the arguments are a
        // world, the user, the main hand and the callback.
        handler.invoke(new EnderPearlMixin_fabric() {}, new class_1937(), user, class_1268.field_5808, info);
        return info;
    }

    public static void main(String[] args) throws Exception {
        // Constructing the mod loads config/combatlog.properties relative to the working directory
        // and writes it with defaults if it is absent.
        new CombatLog_forge();
        MinecraftServer server = new MinecraftServer();
        ExamplePlayer steve = new ExamplePlayer(server, "Steve");
        steve.lastHurtByMob = new ExamplePlayer(server, "Alex");
        // This lowers health from 20 to 16 and does not run the combat check itself, hence the
        // explicit call next.
        steve.hurtServer(steve.serverLevel(), steve.damageSources().fellOutOfWorld(), 4F);
        CombatCheck_forge.CheckCombat(steve);
        System.out.println("Steve tagged for " + TagData_forge.getTagTime(steve) + " ticks, pearl cancelled: " + TryPearl(steve).isCancelled());
        // Three ticks fall far short of the 300-tick tag that the default combatTime of 15 gives.
        for (int i = 0; i < 3; i++) {
            CombatTicks_forge.CombatTick(server);
        }
        CombatDisconnect_forge.OnPlayerDisconnect(steve);
        System.out.println("Steve's health: " + steve.health);
    }
}
