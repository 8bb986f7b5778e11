/*
 * Enforces a minimum damage per attacker through two Forge listeners that share one lookup. The
 * attacker is taken from the damage source, either directly or through a projectile's owner, and
 * MinimumDamageManager supplies a MinDamageInfo for it. When the info's force flag is set, the
 * high-priority attack listener subtracts the minimum straight from the target; otherwise the hurt
 * listener raises the event amount to the minimum. Both listeners skip players that pass either of
 * two checks, and both swallow every Throwable.
 */
package org.evsazo.yawning_neko_api.events;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.evsazo.yawning_neko_api.data.MinimumDamageManager;

@Mod.EventBusSubscriber
public class MinimumDamageEventHandler {

    /**
     * 在攻击事件中处理最小伤害（强制模式）
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingAttack(LivingAttackEvent event) {
        try {
            LivingEntity target = event.getEntity();

            DamageSource damageSource = event.getSource();
            LivingEntity attacker = getAttacker(damageSource.m_7639_());
            if (attacker == null) return;

            MinimumDamageManager manager = MinimumDamageManager.getInstance();
            if (manager == null) return;

            MinimumDamageManager.MinDamageInfo info = manager.getMinDamageInfo(attacker, target, damageSource);

            if (info == null || info.damage <= 0) return;
            // Non-forced entries are left to onLivingHurt, so each entry with a positive damage is
            // handled by exactly one of the two listeners.
            if (info.force == false) return;

            float minDamage = info.damage;
            if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) return;

            // 攻击阶段直接扣除最小伤害对应的血量
            float newHealth = Math.max(0, target.m_21223_() - minDamage);
            // For example, a reading of 3 with a minimum of 5 stores max(0, -2) = 0, which then
            // takes the death branch below.
            target.m_21153_(newHealth);

            target.f_20917_ = 10;
            target.f_20916_ = target.f_20917_;
            target.f_19802_ = 10;

            // 处理死亡
            if (newHealth <= 0) {
                target.m_6667_(damageSource);
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * 在受伤事件中处理最小伤害（非强制模式）
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        try {
            LivingEntity target = event.getEntity();

            DamageSource damageSource = event.getSource();
            LivingEntity attacker = getAttacker(damageSource.m_7639_());
            if (attacker == null) return;

            MinimumDamageManager manager = MinimumDamageManager.getInstance();
            if (manager == null) return;

            MinimumDamageManager.MinDamageInfo info = manager.getMinDamageInfo(attacker, target, damageSource);
            if (info == null || info.damage <= 0) return;

            // Forced entries belong to onLivingAttack, so returning here keeps the minimum from
            // being applied twice.
            if (info.force) {
                return;
            }

            float minDamage = info.damage;

            if (target instanceof Player player) {
                if (player.m_7500_() || player.m_5833_()) return;
            }

            float currentDamage = event.getAmount();
            // This only ever raises the amount: with a minimum of 5, an amount of 2 becomes 5,
            // while 8 stays 8.
            if (currentDamage < minDamage) {
                event.setAmount(minDamage);
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the entity itself if it is living, or else a projectile's owner if that owner is
     * living. Any other case, including null, yields null, and both callers then do nothing.
     */
    private static LivingEntity getAttacker(Entity entity) {
        if (entity instanceof LivingEntity living) {
            return living;
        }
        if (entity instanceof Projectile projectile) {
            Entity owner = projectile.m_19749_();
            if (owner instanceof LivingEntity livingOwner) {
                return livingOwner;
            }
        }
        return null;
    }
}
