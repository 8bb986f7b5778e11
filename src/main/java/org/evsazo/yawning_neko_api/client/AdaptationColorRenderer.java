/*
 * Tints living entities that have an active adaptation event, using the colour configured for that
 * event. Pre sets a global shader colour and Post resets it to white, so every draw issued in
 * between is multiplied by the tint. The static tinted flag records whether Pre changed the
 * colour, so Post only flushes buffered geometry for tinted entities.
 */
package org.evsazo.yawning_neko_api.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.evsazo.yawning_neko_api.data.AdaptationColorConfig;
import org.evsazo.yawning_neko_api.data.DamageAdaptation;

@Mod.EventBusSubscriber(modid = "yawning_neko_api", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AdaptationColorRenderer {
    /**
     * True only between a Pre that applied a tint and the matching Post.
     */
    private static boolean tinted;

    private AdaptationColorRenderer() {
    }

    @SubscribeEvent
    public static void onRenderPre(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();

        int eventType = DamageAdaptation.getActiveAdaptationEvent(entity);
        // A negative event type means no adaptation is active for this entity.
        if (eventType < 0 || !AdaptationColorConfig.applies(entity)) {
            return;
        }

        int argb = AdaptationColorConfig.colorFor(eventType);
        // Opaque white would multiply every channel by 1, so it is skipped and neither flushes nor
        // sets tinted.
        if (argb == 0xFFFFFFFF) {
            return;
        }

        // For 0x80FF0000 this gives a≈0.502, r=1, g=0, b=0.
        float a = ((argb >> 24) & 0xFF) / 255.0F;
        float r = ((argb >> 16) & 0xFF) / 255.0F;
        float g = ((argb >> 8) & 0xFF) / 255.0F;
        float b = (argb & 0xFF) / 255.0F;
        // Draws what is buffered so far, untinted.
        if (event.getMultiBufferSource() instanceof MultiBufferSource.BufferSource buffers) {
            buffers.m_109911_();
        }
        tinted = true;
        RenderSystem.setShaderColor(r, g, b, a);
    }

    @SubscribeEvent
    public static void onRenderPost(RenderLivingEvent.Post<?, ?> event) {
        // Draws a tinted entity's buffered geometry before the reset.
        if (tinted && event.getMultiBufferSource() instanceof MultiBufferSource.BufferSource buffers) {
            buffers.m_109911_();
        }
        tinted = false;
        // The reset always runs, even when Pre returned early.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
