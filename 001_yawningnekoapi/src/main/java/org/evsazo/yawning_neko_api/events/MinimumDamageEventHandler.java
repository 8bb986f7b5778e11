package org.evsazo.yawning_neko_api.events;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.evsazo.yawning_neko_api.data.MinimumDamageManager;

@Mod.EventBusSubscriber
public class MinimumDamageEventHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingAttack(LivingAttackEvent event) {
        LivingEntity target = event.getEntity();
        DamageSource source = event.getSource();

        // 获取攻击者
        LivingEntity attacker = getAttacker(source.m_7639_());
        if (attacker == null) return;

        // 检查目标是否为创造或旁观模式玩家
        if (target instanceof Player player) {
            if (player.m_7500_() || player.m_5833_()) return;
        }

        // 获取最小伤害值
        MinimumDamageManager manager = MinimumDamageManager.getInstance();
        if (manager == null) return;
        
        // A value of zero or below means this attacker has no minimum, so the attack proceeds
        // untouched.
        float minDamage = manager.getMinDamage(attacker);
        if (minDamage <= 0) return;

        // 直接应用血量变化
        float newHealth = Math.max(0, target.m_21223_() - minDamage);
        target.m_21153_(newHealth); // 设置新血量值

        // 强制触发受击效果（红模）
        target.f_20917_ = 10; // 设置受击动画时长
        target.f_20916_ = target.f_20917_; // 同步受击动画计时
        target.f_19802_ = 10; // 设置无敌帧

        // 处理死亡
        if (newHealth <= 0) {
            target.m_6667_(source);
        }
    }

    // 获取攻击者（处理投射物）
    private static LivingEntity getAttacker(Entity entity) {
        if (entity instanceof LivingEntity living) {
            return living;
        } else if (entity instanceof Projectile projectile) {
            Entity owner = projectile.m_19749_(); // 投射物的发射者
            return (owner instanceof LivingEntity) ? (LivingEntity) owner : null;
        }
        return null;
    }

}
