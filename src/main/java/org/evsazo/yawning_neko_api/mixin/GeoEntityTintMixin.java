/*
 * Tints GeckoLib-rendered living entities by scaling the colour passed to each bone's cube
 * rendering, for models whose geometry is not drawn under the shader colour set elsewhere.
 * preRender stores the entity in a thread-local, each renderCubesOfBone call inside
 * renderRecursively reads it and multiplies the colour by the configured event colour, and
 * doPostRenderCleanup clears it. @Pseudo and require = 0 let the game load without failing when
 * GeckoLib or these methods are absent.
 */
package org.evsazo.yawning_neko_api.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.evsazo.yawning_neko_api.data.AdaptationColorConfig;
import org.evsazo.yawning_neko_api.data.DamageAdaptation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
@Pseudo
@Mixin(targets = "software.bernie.geckolib.renderer.GeoEntityRenderer")
public abstract class GeoEntityTintMixin {
    /**
     * Carries the entity from preRender to the redirected call, whose arguments do not include it;
     * one value per rendering thread.
     */
    @Unique
    private static final ThreadLocal<Entity> YAWNING_GEO_ENTITY = new ThreadLocal<>();

    @Inject(method = "preRender", at = @At("HEAD"), remap = false, require = 0)
    private void yawning$captureGeoEntity(PoseStack poseStack, Entity entity, BakedGeoModel model,
                                          MultiBufferSource bufferSource, VertexConsumer buffer,
                                          boolean isReRender, float partialTick, int packedLight,
                                          int packedOverlay, float red, float green, float blue,
                                          float alpha, CallbackInfo ci) {
        YAWNING_GEO_ENTITY.set(entity);
    }

    /**
     * Clearing here prevents a later render on the same thread from reading a previous entity.
     */
    @Inject(method = "doPostRenderCleanup", at = @At("RETURN"), remap = false, require = 0)
    private void yawning$releaseGeoEntity(CallbackInfo ci) {
        YAWNING_GEO_ENTITY.remove();
    }

    /**
     * Replaces every renderCubesOfBone call in renderRecursively, so all of a model's bones go
     * through the tint.
     */
    @Redirect(method = "renderRecursively", at = @At(value = "INVOKE", target = "Lsoftware/bernie/geckolib/renderer/GeoEntityRenderer;renderCubesOfBone(Lcom/mojang/blaze3d/vertex/PoseStack;Lsoftware/bernie/geckolib/cache/object/GeoBone;Lcom/mojang/blaze3d/vertex/VertexConsumer;IIFFFF)V", remap = false), remap = false, require = 0)
    private void yawning$tintGeo(GeoEntityRenderer renderer, PoseStack poseStack, GeoBone bone,
                                 VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha) {
        Entity entity = YAWNING_GEO_ENTITY.get();
        // Null or non-living entities fall through and render with unchanged colour.
        if (entity instanceof LivingEntity living) {
            int eventType = DamageAdaptation.getActiveAdaptationEvent(living);
            if (eventType >= 0 && AdaptationColorConfig.applies(living)) {
                int argb = AdaptationColorConfig.colorFor(eventType);
                // For 0x80FF8000 and incoming channels of 1, red stays 1, green becomes about
                // 0.502, blue 0, alpha about 0.502.
                if (argb != 0xFFFFFFFF) {
                    red *= ((argb >> 16) & 0xFF) / 255.0F;
                    green *= ((argb >> 8) & 0xFF) / 255.0F;
                    blue *= (argb & 0xFF) / 255.0F;
                    alpha *= ((argb >>> 24) & 0xFF) / 255.0F;
                }
            }
        }

        // Always forwards the call, tinted or not, so the bone still renders.
        renderer.renderCubesOfBone(poseStack, bone, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
