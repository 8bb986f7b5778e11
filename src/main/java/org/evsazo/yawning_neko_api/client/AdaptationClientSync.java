/*
 * Records an adaptation event received for an entity id on the client: it is first stored by id,
 * then, if f_91073_ is set and resolves the id to a living entity, stored on that entity too.
 */
package org.evsazo.yawning_neko_api.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.evsazo.yawning_neko_api.data.DamageAdaptation;

public final class AdaptationClientSync {
    private AdaptationClientSync() {
    }

    public static void apply(int entityId, int eventType) {
        Minecraft mc = Minecraft.m_91087_();
        // Runs before the null check, so the id-based update happens even while f_91073_ is null.
        DamageAdaptation.updateClientAdaptationEventById(entityId, eventType, mc.f_91073_);
        if (mc.f_91073_ == null) {
            return;
        }

        Entity entity = mc.f_91073_.m_6815_(entityId);
        if (entity instanceof LivingEntity living) {
            DamageAdaptation.updateClientAdaptationEvent(living, eventType);
        }
    }
}
