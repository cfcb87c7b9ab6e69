// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    public LivingEntity lastHurtByMob;
    public float health = 20F;

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    /**
     * Only subtracts health, unlike Minecraft's full damage handling.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health -= amount;
        return true;
    }
}
