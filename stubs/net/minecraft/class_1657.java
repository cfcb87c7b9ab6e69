// Stand-in for Minecraft: the player, by its intermediary name.
package net.minecraft;

public abstract class class_1657 extends net.minecraft.world.entity.LivingEntity {
}
