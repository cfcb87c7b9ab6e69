/*
 * Tests the mod's combat handling by driving the hit check, tick loop, pearl handler and
 * disconnect handler directly, then asserting on tag data, cooldowns and recorded messages. JUnit
 * builds a new instance for each test method, so Alex and Steve are fresh players on a fresh
 * server every time. Config values live in static fields, so each test sets the keys it relies on;
 * keys it leaves out keep whatever an earlier load gave them.
 */
package me.belnotro.combatlog;

import static me.belnotro.combatlog.util.TagData_forge.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.ChatFormatting;
import net.minecraft.class_1269;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;

import org.junit.Test;

public class CombatLogTest {
    MinecraftServer server = new MinecraftServer();
    Example.ExamplePlayer alex = new Example.ExamplePlayer(server, "Alex");
    Example.ExamplePlayer steve = new Example.ExamplePlayer(server, "Steve");

    /**
     * Writes the given lines to a temp file, loads it, and returns the file as load rewrote it,
     * which then holds every Config key.
     */
    String config(String... lines) throws Exception {
        Path path = Files.writeString(Files.createTempFile(null, null), String.join("\n", lines));
        path.toFile().deleteOnExit();
        CombatConfig.load(path);
        return Files.readString(path);
    }

    // As the hurt mixin calls it.
    boolean hitSteve(LivingEntity attacker) {
        // No damage is applied; only the attacker field is set before the check.
        steve.lastHurtByMob = attacker;
        CombatCheck_forge.CheckCombat(steve);
        return getCombat(steve);
    }

    /**
     * Runs the server tick handler the given number of times and returns Steve's last action-bar
     * message, or null if none has arrived since it was last cleared.
     */
    Object tick(int times) {
        for (int i = 0; i < times; i++) {
            CombatTicks_forge.CombatTick(server);
        }
        return steve.lastMessage;
    }

    @Test
    public void hitTagsBothPlayersAndCoolsTheirPearls() throws Exception {
        // The returned file lists mobDamage although it was not given, which shows that load
        // writes every key back. At combatTime 10 both players get 10 × 20 = 200 ticks and the
        // same pearl cooldown.
        assertTrue(config("combatTime=10", "disablePearl=true").contains("mobDamage="));
        hitSteve(alex);
        assertEquals(200, getTagTime(alex));
        assertEquals(200, getTagTime(steve));
        assertEquals(200, (int) steve.getCooldowns().get(Items.ENDER_PEARL));
        assertEquals(alex.getCooldowns(), steve.getCooldowns());
    }

    @Test
    public void hitBranches() throws Exception {
        config("allDamage=false", "mobDamage=false");
        alex.gameMode.gameType = GameType.CREATIVE;
        // assertFalse on || needs both calls to return false, so both the creative player's hit
        // and the mob's hit run and must leave Steve untagged.
        assertFalse(hitSteve(alex) || hitSteve(new LivingEntity()));
        config("mobDamage=true");
        assertTrue(hitSteve(new LivingEntity()));
        // Clears Steve's tag so the allDamage case starts untagged.
        endCombat(steve);
        config("mobDamage=false", "allDamage=true");
        // With allDamage on, even a hit with no attacker tags Steve.
        assertTrue(hitSteve(null));
    }

    @Test
    public void ticksCountDownAndEndCombatOnce() throws Exception {
        // combatTime 1 gives 20 ticks: the first tick shows 1s in red, and after 20 more ticks the
        // green end notice has arrived.
        config("combatTime=1", "combatNotice=true");
        setTagTime(steve);
        assertEquals(new MutableComponent("In combat: 1s", Style.EMPTY.withColor(ChatFormatting.RED)), tick(1));
        assertEquals(new MutableComponent("No longer in combat", Style.EMPTY.withColor(ChatFormatting.GREEN)), tick(20));
        // Clearing the message shows that a later tick sends nothing once combat has ended.
        steve.lastMessage = null;
        assertNull(tick(1));
        // With notices off, Alex is still tagged and silent after 20 ticks, and only the 21st
        // clears the flag.
        config("combatNotice=false");
        setTagTime(alex);
        tick(20);
        assertTrue(getCombat(alex) && alex.lastMessage == null);
        tick(1);
        assertFalse(getCombat(alex));
    }

    @Test
    public void pearlIsCancelledOnlyWhileTaggedWithDisablePearl() throws Exception {
        config("disablePearl=true");
        // An untagged player's pearl goes through even with disablePearl on.
        assertFalse(Example.TryPearl(steve).isCancelled());
        setTagTime(steve);
        assertEquals(class_1269.field_5814, Example.TryPearl(steve).getReturnValue());
        config("disablePearl=false");
        assertFalse(Example.TryPearl(steve).isCancelled());
    }

    @Test
    public void disconnectKillsOnlyTaggedPlayers() throws Exception {
        // The backslash keeps the leading space, which Properties would otherwise strip from the
        // value, so the broadcast reads "Steve fled".
        config("deathMessage=\\ fled");
        GameRules.BooleanValue rule = server.getGameRules().getRule(GameRules.RULE_SHOWDEATHMESSAGES);
        setTagTime(steve);
        // Only Steve is tagged, so only Steve dies; the death-message rule stays on and his tag is
        // cleared.
        CombatDisconnect_forge.OnPlayerDisconnect(steve);
        CombatDisconnect_forge.OnPlayerDisconnect(alex);
        assertTrue(steve.health <= 0 && alex.health > 0 && rule.get() && !getCombat(steve));
        assertEquals("Steve fled", server.getPlayerList().broadcasts.get(0).getString());
        // With the rule off, a tagged disconnect still kills Alex but adds no broadcast, so
        // Steve's remains the only one.
        rule.set(false, server);
        setTagTime(alex);
        CombatDisconnect_forge.OnPlayerDisconnect(alex);
        assertTrue(alex.health <= 0 && server.getPlayerList().broadcasts.size() == 1);
    }
}
