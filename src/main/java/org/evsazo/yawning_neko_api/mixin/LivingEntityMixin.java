/*
 * Intercepts LivingEntity.hurt at its start for MINIMUM-type sources, takes the amount straight
 * off the m_21223_ value, and cancels the original method; other sources run normally.
 */
package org.evsazo.yawning_neko_api.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.evsazo.yawning_neko_api.damages.ModDamageTypes;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void onHurtMinimum(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (source.m_276093_(ModDamageTypes.MINIMUM)) {
            LivingEntity entity = (LivingEntity)(Object)this;
            
            // Players with m_7500_ or m_5833_ true are left unhurt, and the call returns false.
            if (entity instanceof Player player && (player.m_7500_() || player.m_5833_()))
            {
                cir.setReturnValue(false);
                return;
            }
            // Entities for which m_21224_ is already true are skipped the same way.
            if (entity.m_21224_()) {
                cir.setReturnValue(false);
                return;
            }

            // 设置新血量
            float newHealth = entity.m_21223_() - amount;
            // Clamp at zero: for example, 5 minus 8 gives -3, which is stored as 0.
            if (newHealth <= 0) {
                newHealth = 0;
            }
            entity.m_21153_(newHealth);

            // 强制显示受击效果（红模）
            entity.f_20917_ = 10; // 设置受击动画时长
            entity.f_20916_ = entity.f_20917_; // 同步受击动画计时
            entity.f_19802_ = 10; // 设置无敌帧

            // Only at zero is m_6667_ called with the source.
            if (newHealth <= 0)
            {
                entity.m_6667_(source);
            }

            // Setting a return value cancels the original hurt body.
            cir.setReturnValue(true);
        }
    }
}
