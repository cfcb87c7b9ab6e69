// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

public class DamageSources {
    /**
     * Gives a source with no damage type, unlike Minecraft.
     */
    public DamageSource fellOutOfWorld() { return new DamageSource(); }
}
